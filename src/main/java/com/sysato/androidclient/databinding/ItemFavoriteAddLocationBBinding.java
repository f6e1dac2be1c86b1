/*
 * Binds the add-location favorite card layout, a CardView root that holds an add image, an inner
 * ConstraintLayout and a title text. inflate creates the card and passes it to bind. bind looks up
 * all three children by id in order and throws with the first missing id's resource name, and the
 * returned binding holds the card as its root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemFavoriteAddLocationBBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemFavoriteAddLocationAddImageView;

  @NonNull
  public final ConstraintLayout itemFavoriteAddLocationConstraintLayout;

  @NonNull
  public final TextView itemFavoriteAddLocationTitleTextView;

  private ItemFavoriteAddLocationBBinding(@NonNull CardView rootView,
      @NonNull ImageView itemFavoriteAddLocationAddImageView,
      @NonNull ConstraintLayout itemFavoriteAddLocationConstraintLayout,
      @NonNull TextView itemFavoriteAddLocationTitleTextView) {
    this.rootView = rootView;
    this.itemFavoriteAddLocationAddImageView = itemFavoriteAddLocationAddImageView;
    this.itemFavoriteAddLocationConstraintLayout = itemFavoriteAddLocationConstraintLayout;
    this.itemFavoriteAddLocationTitleTextView = itemFavoriteAddLocationTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAddLocationBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteAddLocationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so the returned root is the card, with parent used only for
    // layout params; attaching is done by hand, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_favorite_add_location_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteAddLocationBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break carries that id out; if the title text is
    // missing, id ends as R.id.item_favorite_add_location_titleTextView and the message names it.
    missingId: {
      id = R.id.item_favorite_add_location_addImageView;
      ImageView itemFavoriteAddLocationAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationAddImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_add_location_constraintLayout;
      ConstraintLayout itemFavoriteAddLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_favorite_add_location_titleTextView;
      TextView itemFavoriteAddLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAddLocationTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView, matching the type getRoot
      // returns.
      return new ItemFavoriteAddLocationBBinding((CardView) rootView,
          itemFavoriteAddLocationAddImageView, itemFavoriteAddLocationConstraintLayout,
          itemFavoriteAddLocationTitleTextView);
    }
    // This is reached only by break; a missing view surfaces as a NullPointerException rather than
    // a null field, which keeps every public field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
