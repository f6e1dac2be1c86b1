/*
 * Binds the item_favorites_recycler layout: a ConstraintLayout root holding a RecyclerView and a
 * nested auto-location item. bind finds the nested view by id and binds it with
 * ItemFavoriteAutoLocationBBinding.bind, so this binding exposes that nested binding instead of
 * the bare view. A failure in either step surfaces as a NullPointerException naming a missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemFavoritesRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemFavoriteAutoLocationBBinding itemFavoriteAutoLocationView;

  @NonNull
  public final RecyclerView itemFavoriteRecyclerView;

  private ItemFavoritesRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFavoriteAutoLocationBBinding itemFavoriteAutoLocationView,
      @NonNull RecyclerView itemFavoriteRecyclerView) {
    this.rootView = rootView;
    this.itemFavoriteAutoLocationView = itemFavoriteAutoLocationView;
    this.itemFavoriteRecyclerView = itemFavoriteRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below.
    View root = inflater.inflate(R.layout.item_favorites_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_favorite_autoLocationView;
      View itemFavoriteAutoLocationView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteAutoLocationView == null) {
        break missingId;
      }
      // The nested bind throws on its own if a child of the auto-location item is missing. That
      // error is raised before the recycler view is checked, and it names the inner id.
      ItemFavoriteAutoLocationBBinding binding_itemFavoriteAutoLocationView = ItemFavoriteAutoLocationBBinding.bind(itemFavoriteAutoLocationView);

      id = R.id.item_favorite_recyclerView;
      RecyclerView itemFavoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteRecyclerView == null) {
        break missingId;
      }

      // Reached only when the nested binding and the RecyclerView both resolved.
      return new ItemFavoritesRecyclerBinding((ConstraintLayout) rootView,
          binding_itemFavoriteAutoLocationView, itemFavoriteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
