/*
 * Connects the favourite tourist region list row to typed fields. inflate builds the view tree
 * from the layout resource and can add it to a parent, then passes the root to bind. bind looks up
 * the pin image and the title text by ID and throws as soon as one of them is absent, so a
 * returned binding always holds every view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemFavoriteTouristRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemFavoritePinImageView;

  @NonNull
  public final TextView itemFavoriteTouristRegionTitleTextView;

  /**
   * This is the same object as rootView, because bind casts the root itself into both fields
   * rather than finding a separate child.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  private ItemFavoriteTouristRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemFavoritePinImageView,
      @NonNull TextView itemFavoriteTouristRegionTitleTextView,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.itemFavoritePinImageView = itemFavoritePinImageView;
    this.itemFavoriteTouristRegionTitleTextView = itemFavoriteTouristRegionTitleTextView;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ItemFavoriteTouristRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static ItemFavoriteTouristRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done by hand below, so bind always receives the
    // inflated root and not the parent. Calling with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_tourist_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTouristRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if the pin image is found but the title is not, id holds the title ID and the
    // exception below names that resource.
    missingId: {
      id = R.id.item_favorite_pinImageView;
      ImageView itemFavoritePinImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePinImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_tourist_region_titleTextView;
      TextView itemFavoriteTouristRegionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteTouristRegionTitleTextView == null) {
        break missingId;
      }

      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFavoriteTouristRegionBinding((ConstraintLayout) rootView, itemFavoritePinImageView, itemFavoriteTouristRegionTitleTextView, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
