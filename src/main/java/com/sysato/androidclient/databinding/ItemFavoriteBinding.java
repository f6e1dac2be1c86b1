/*
 * Wraps one inflated item_favorite layout and exposes its root LinearLayout and six child views as
 * final fields, so callers reach them without repeating lookups. Both inflate overloads end in
 * bind, which resolves each child by resource ID and builds the instance through the private
 * constructor. bind can also be called on its own for a view inflated elsewhere. The binding holds
 * only these view references and no other state.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for itemFavoriteContainer as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerRow;

  @NonNull
  public final FrameLayout itemFavorite;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemFavoriteContainer;

  @NonNull
  public final ImageView itemFavoriteDragIndicatorImageView;

  @NonNull
  public final View itemFavoriteDragIndicatorView;

  @NonNull
  public final ImageView itemFavoritePopupImageView;

  @NonNull
  public final ImageView itemFavoriteUserLocationImageView;

  private ItemFavoriteBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerRow,
      @NonNull FrameLayout itemFavorite, @NonNull LinearLayout itemFavoriteContainer,
      @NonNull ImageView itemFavoriteDragIndicatorImageView, @NonNull View itemFavoriteDragIndicatorView,
      @NonNull ImageView itemFavoritePopupImageView,
      @NonNull ImageView itemFavoriteUserLocationImageView) {
    this.rootView = rootView;
    this.containerRow = containerRow;
    this.itemFavorite = itemFavorite;
    this.itemFavoriteContainer = itemFavoriteContainer;
    this.itemFavoriteDragIndicatorImageView = itemFavoriteDragIndicatorImageView;
    this.itemFavoriteDragIndicatorView = itemFavoriteDragIndicatorView;
    this.itemFavoritePopupImageView = itemFavoritePopupImageView;
    this.itemFavoriteUserLocationImageView = itemFavoriteUserLocationImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false, so parent only supplies layout params and
    // attaching happens through the addView below. A true flag with a null parent makes that
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container_row;
      FrameLayout containerRow = ViewBindings.findChildViewById(rootView, id);
      if (containerRow == null) {
        break missingId;
      }

      id = R.id.item_favorite;
      FrameLayout itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail for a missing ID. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout itemFavoriteContainer = (LinearLayout) rootView;

      id = R.id.item_favorite_dragIndicatorImageView;
      ImageView itemFavoriteDragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteDragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_dragIndicatorView;
      View itemFavoriteDragIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteDragIndicatorView == null) {
        break missingId;
      }

      id = R.id.item_favorite_popupImageView;
      ImageView itemFavoritePopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoritePopupImageView == null) {
        break missingId;
      }

      id = R.id.item_favorite_userLocationImageView;
      ImageView itemFavoriteUserLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteUserLocationImageView == null) {
        break missingId;
      }

      return new ItemFavoriteBinding((LinearLayout) rootView, containerRow, itemFavorite,
          itemFavoriteContainer, itemFavoriteDragIndicatorImageView, itemFavoriteDragIndicatorView,
          itemFavoritePopupImageView, itemFavoriteUserLocationImageView);
    }
    // id still holds the ID whose lookup failed. getResourceName expands it to a
    // package:type/entry name, so a missing container_row gives a message ending in
    // id/container_row. An ID unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
