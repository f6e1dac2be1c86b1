/*
 * Binds the media_row_live layout, a MediaRowView holding two item cells. bind finds the left and
 * then the right cell by id and binds each through MediaItemLiveSmallBinding.bind. Any failure in
 * those nested binds propagates unchanged. If a cell itself is absent, binding throws a
 * NullPointerException naming that cell's id.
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

public final class MediaRowLiveBinding implements ViewBinding {
  @NonNull
  private final MediaRowView rootView;

  /**
   * Both cells use the same binding type, so code can fill left and right with one routine.
   */
  @NonNull
  public final MediaItemLiveSmallBinding itemViewLeft;

  @NonNull
  public final MediaItemLiveSmallBinding itemViewRight;

  private MediaRowLiveBinding(@NonNull MediaRowView rootView,
      @NonNull MediaItemLiveSmallBinding itemViewLeft,
      @NonNull MediaItemLiveSmallBinding itemViewRight) {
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
  public static MediaRowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaRowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches the view, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.media_row_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaRowLiveBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports which cell was missing.
    missingId: {
      id = R.id.item_view_left;
      View itemViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemViewLeft == null) {
        break missingId;
      }
      // The left cell is fully bound before the right cell is searched, so an error inside the
      // left cell hides any problem on the right.
      MediaItemLiveSmallBinding binding_itemViewLeft = MediaItemLiveSmallBinding.bind(itemViewLeft);

      id = R.id.item_view_right;
      View itemViewRight = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRight == null) {
        break missingId;
      }
      MediaItemLiveSmallBinding binding_itemViewRight = MediaItemLiveSmallBinding.bind(itemViewRight);

      // Throws ClassCastException if the root is not a MediaRowView.
      return new MediaRowLiveBinding((MediaRowView) rootView, binding_itemViewLeft, binding_itemViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
