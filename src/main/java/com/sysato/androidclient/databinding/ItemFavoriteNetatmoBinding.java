/*
 * Binds the item_favorite_netatmo layout, a RelativeLayout root holding two text views and a pin
 * image. Both inflate overloads end in bind, which resolves the three ids in order. bind either
 * returns a binding holding every view or throws a NullPointerException naming the first id not
 * found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemFavoriteNetatmoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavoriteNetatmoNetatmoTextView;

  @NonNull
  public final TextView itemFavoriteNetatmoTitleTextView;

  /**
   * Same id as the pin image in the location card binding; lookups are scoped to this root, so the
   * two do not clash.
   */
  @NonNull
  public final ImageView itemFavoritePinImageView;

  private ItemFavoriteNetatmoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavoriteNetatmoNetatmoTextView,
      @NonNull TextView itemFavoriteNetatmoTitleTextView,
      @NonNull ImageView itemFavoritePinImageView) {
    this.rootView = rootView;
    this.itemFavoriteNetatmoNetatmoTextView = itemFavoriteNetatmoNetatmoTextView;
    this.itemFavoriteNetatmoTitleTextView = itemFavoriteNetatmoTitleTextView;
    this.itemFavoritePinImageView = itemFavoritePinImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteNetatmoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteNetatmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_netatmo, parent, false);
    // attachToParent true calls addView on parent, so a null parent is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteNetatmoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_favorite_netatmo_netatmoTextView;
      TextView itemFavoriteNetatmoNetatmoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteNetatmoNetatmoTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_netatmo_titleTextView;
      TextView itemFavoriteNetatmoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteNetatmoTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_pinImageView;
      ImageView itemFavoritePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePinImageView == null) {
        break missingId;
      }

      return new ItemFavoriteNetatmoBinding((RelativeLayout) rootView,
          itemFavoriteNetatmoNetatmoTextView, itemFavoriteNetatmoTitleTextView,
          itemFavoritePinImageView);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
