/*
 * Binds the item_news_row layout, a LinearLayout holding two small news teasers found by the ids
 * item_view_left and item_view_right. bind finds each teaser's root view and hands it to
 * ItemNewsTeaserSmallBinding.bind, so the row exposes two child bindings rather than raw views.
 * The inflate overloads build the layout and then call bind on its root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemNewsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding over the teaser under item_view_left. Its fields are looked up only inside that
   * teaser's subtree.
   */
  @NonNull
  public final ItemNewsTeaserSmallBinding itemViewLeft;

  @NonNull
  public final ItemNewsTeaserSmallBinding itemViewRight;

  private ItemNewsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNewsTeaserSmallBinding itemViewLeft,
      @NonNull ItemNewsTeaserSmallBinding itemViewRight) {
    this.rootView = rootView;
    this.itemViewLeft = itemViewLeft;
    this.itemViewRight = itemViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_view_left;
      View itemViewLeft = rootView.findViewById(id);
      if (itemViewLeft == null) {
        break missingId;
      }
      // Binding the child on its own root keeps its lookups inside that subtree. This is how the
      // left and right teasers each get their own img_thumb, txt_date and txt_title even though
      // both use the same ids. If the child lacks one of these, the child's bind throws and names
      // that id.
      ItemNewsTeaserSmallBinding binding_itemViewLeft = ItemNewsTeaserSmallBinding.bind(itemViewLeft);

      id = R.id.item_view_right;
      View itemViewRight = rootView.findViewById(id);
      if (itemViewRight == null) {
        break missingId;
      }
      ItemNewsTeaserSmallBinding binding_itemViewRight = ItemNewsTeaserSmallBinding.bind(itemViewRight);

      return new ItemNewsRowBinding((LinearLayout) rootView, binding_itemViewLeft,
          binding_itemViewRight);
    }
    // Reached only through a break, with id holding item_view_left or item_view_right, whichever
    // was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
