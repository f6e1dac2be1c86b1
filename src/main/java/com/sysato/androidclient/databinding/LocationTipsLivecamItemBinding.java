/*
 * Binds the views of the location_tips_livecam_item layout: a thumbnail image plus category and
 * title text. inflate builds the view tree and hands its root to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one absent. The root
 * must be a ConstraintLayout, because bind casts it to one.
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

public final class LocationTipsLivecamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationLivecamCategory;

  @NonNull
  public final ShapeableImageView locationLivecamTipsThumbnailView;

  @NonNull
  public final TextView locationLivecamTitle;

  private LocationTipsLivecamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationLivecamCategory,
      @NonNull ShapeableImageView locationLivecamTipsThumbnailView,
      @NonNull TextView locationLivecamTitle) {
    this.rootView = rootView;
    this.locationLivecamCategory = locationLivecamCategory;
    this.locationLivecamTipsThumbnailView = locationLivecamTipsThumbnailView;
    this.locationLivecamTitle = locationLivecamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationTipsLivecamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and without attaching it, so the root's layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationTipsLivecamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.location_tips_livecam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationTipsLivecamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks the category, then the thumbnail, then the title. The first one missing breaks out of
    // the block with id still set to it.
    missingId: {
      id = R.id.location_livecam_category;
      TextView locationLivecamCategory = ViewBindings.findChildViewById(rootView, id);
      if (locationLivecamCategory == null) {
        break missingId;
      }

      id = R.id.location_livecam_tips_thumbnail_view;
      ShapeableImageView locationLivecamTipsThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (locationLivecamTipsThumbnailView == null) {
        break missingId;
      }

      id = R.id.location_livecam_title;
      TextView locationLivecamTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationLivecamTitle == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of the wrong type throws a ClassCastException
      // only after all three children were found.
      return new LocationTipsLivecamItemBinding((ConstraintLayout) rootView,
          locationLivecamCategory, locationLivecamTipsThumbnailView, locationLivecamTitle);
    }
    // Example: if only the title is missing, id still holds location_livecam_title and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
