/*
 * Binds the Netatmo drawer favorite item, a FrameLayout root with two TextViews. It inflates the
 * layout when asked, resolves both texts by id, and fails with the missing view's resource name.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemDrawerFavoriteNetatmoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtNetatmo;

  @NonNull
  public final TextView txtTitle;

  private ItemDrawerFavoriteNetatmoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtNetatmo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtNetatmo = txtNetatmo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerFavoriteNetatmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerFavoriteNetatmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item rather than the parent, so bind sees the
    // layout itself; the manual addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_drawer_favorite_netatmo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerFavoriteNetatmoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // txt_netatmo is checked first, then txt_title; the first one absent ends the block with id
    // set to it.
    missingId: {
      id = R.id.txt_netatmo;
      TextView txtNetatmo = ViewBindings.findChildViewById(rootView, id);
      if (txtNetatmo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDrawerFavoriteNetatmoBinding((FrameLayout) rootView, txtNetatmo, txtTitle);
    }
    // This is reachable only after a break; getResourceName turns the stored id into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
