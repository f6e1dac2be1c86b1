/*
 * Gives typed access to the three child views of the pollen_detail_teaser_item_view layout, whose
 * root must be a PollenTeaserItemView. inflate builds the layout, optionally adds it to a parent,
 * and passes it to bind. bind looks up the action text, the thumbnail and the title in that order,
 * and throws with the resource name of the first one absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenTeaserItemView;

public final class PollenDetailTeaserItemViewBinding implements ViewBinding {
  @NonNull
  private final PollenTeaserItemView rootView;

  @NonNull
  public final TextView pollenDetailTeaserItemAction;

  @NonNull
  public final ImageView pollenDetailTeaserItemThumbnail;

  @NonNull
  public final TextView pollenDetailTeaserItemTitle;

  private PollenDetailTeaserItemViewBinding(@NonNull PollenTeaserItemView rootView,
      @NonNull TextView pollenDetailTeaserItemAction,
      @NonNull ImageView pollenDetailTeaserItemThumbnail,
      @NonNull TextView pollenDetailTeaserItemTitle) {
    this.rootView = rootView;
    this.pollenDetailTeaserItemAction = pollenDetailTeaserItemAction;
    this.pollenDetailTeaserItemThumbnail = pollenDetailTeaserItemThumbnail;
    this.pollenDetailTeaserItemTitle = pollenDetailTeaserItemTitle;
  }

  @Override
  @NonNull
  public PollenTeaserItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenDetailTeaserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailTeaserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without attaching it; the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.pollen_detail_teaser_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailTeaserItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Action is checked first, so a layout missing both action and title reports the action id.
      id = R.id.pollen_detail_teaser_item_action;
      TextView pollenDetailTeaserItemAction = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTeaserItemAction == null) {
        break missingId;
      }

      id = R.id.pollen_detail_teaser_item_thumbnail;
      ImageView pollenDetailTeaserItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTeaserItemThumbnail == null) {
        break missingId;
      }

      id = R.id.pollen_detail_teaser_item_title;
      TextView pollenDetailTeaserItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollenDetailTeaserItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a PollenTeaserItemView, even
      // when all three children were found.
      return new PollenDetailTeaserItemViewBinding((PollenTeaserItemView) rootView,
          pollenDetailTeaserItemAction, pollenDetailTeaserItemThumbnail,
          pollenDetailTeaserItemTitle);
    }
    // Reached only through a break, so id always holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
