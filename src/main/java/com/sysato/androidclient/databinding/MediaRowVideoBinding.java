/*
 * Binds the media_row_video layout: a MediaRowView root with two cells, each bound by
 * MediaItemVideoSmallBinding. bind finds each cell by id and immediately binds it, so the small
 * item's checks run on each cell. Each cell must have a MediaItemView root and its five required
 * children. The first missing view anywhere in the row stops binding with a NullPointerException.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaRowView;

public final class MediaRowVideoBinding implements ViewBinding {
  @NonNull
  private final MediaRowView rootView;

  /**
   * Each cell is a full small-video binding, so its title, date, thumbnail and progress views are
   * reached through this field.
   */
  @NonNull
  public final MediaItemVideoSmallBinding itemViewLeft;

  @NonNull
  public final MediaItemVideoSmallBinding itemViewRight;

  private MediaRowVideoBinding(@NonNull MediaRowView rootView,
      @NonNull MediaItemVideoSmallBinding itemViewLeft,
      @NonNull MediaItemVideoSmallBinding itemViewRight) {
    this.rootView = rootView;
    this.itemViewLeft = itemViewLeft;
    this.itemViewRight = itemViewRight;
  }

  @Override
  @NonNull
  public MediaRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaRowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the right layout params;
    // addView attaches it and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.media_row_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaRowVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the missing cell.
    missingId: {
      id = R.id.item_view_left;
      View itemViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLeft == null) {
        break missingId;
      }
      // If this cell lacks, say, media_item_txt_date, the nested bind throws with that id before
      // the right cell is even searched.
      MediaItemVideoSmallBinding binding_itemViewLeft = MediaItemVideoSmallBinding.bind(itemViewLeft);

      id = R.id.item_view_right;
      View itemViewRight = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRight == null) {
        break missingId;
      }
      MediaItemVideoSmallBinding binding_itemViewRight = MediaItemVideoSmallBinding.bind(itemViewRight);

      // The root must be a MediaRowView, otherwise the cast throws ClassCastException.
      return new MediaRowVideoBinding((MediaRowView) rootView, binding_itemViewLeft,
          binding_itemViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
