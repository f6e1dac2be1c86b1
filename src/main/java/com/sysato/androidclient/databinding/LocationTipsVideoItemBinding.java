/*
 * Binds the views of the location_tips_video_item layout, which has a thumbnail, a category label
 * and a title. inflate creates the view tree and calls bind on its root. bind resolves each child
 * by id in a fixed order and stops with a NullPointerException that names the first one it cannot
 * find. The structure matches the livecam tips item, with only the layout and ids changed.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysato.androidclient.R;

public final class LocationTipsVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationVideoCategory;

  @NonNull
  public final ShapeableImageView locationVideoTipsThumbnailView;

  @NonNull
  public final TextView locationVideoTitle;

  private LocationTipsVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationVideoCategory,
      @NonNull ShapeableImageView locationVideoTipsThumbnailView,
      @NonNull TextView locationVideoTitle) {
    this.rootView = rootView;
    this.locationVideoCategory = locationVideoCategory;
    this.locationVideoTipsThumbnailView = locationVideoTipsThumbnailView;
    this.locationVideoTitle = locationVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationTipsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from the XML and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationTipsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching, when requested, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.location_tips_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationTipsVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Looks up the category, the thumbnail and the title, in that order. A view that is absent
    // skips the rest and goes straight to the error below.
    missingId: {
      id = R.id.location_video_category;
      TextView locationVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (locationVideoCategory == null) {
        break missingId;
      }

      id = R.id.location_video_tips_thumbnail_view;
      ShapeableImageView locationVideoTipsThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (locationVideoTipsThumbnailView == null) {
        break missingId;
      }

      id = R.id.location_video_title;
      TextView locationVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationVideoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child was found, so a root of
      // another type fails at this line.
      return new LocationTipsVideoItemBinding((ConstraintLayout) rootView, locationVideoCategory,
          locationVideoTipsThumbnailView, locationVideoTitle);
    }
    // id still holds the lookup that failed. For example, a missing thumbnail yields a message
    // naming location_video_tips_thumbnail_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
