/*
 * Binds the media_item_video_small layout to typed fields, with the same flow as the in-details
 * item: inflate creates the view tree and calls bind. bind checks the five required children in a
 * fixed order and casts the root. MediaRowVideoBinding calls this bind on both its left and right
 * item views, so each cell of a video row must meet the same checks. A missing child ends binding
 * with a NullPointerException that carries the resource name of the first id not found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class MediaItemVideoSmallBinding implements ViewBinding {
  @NonNull
  private final MediaItemView rootView;

  @NonNull
  public final FrameLayout mediaItemGroupThumb;

  @NonNull
  public final ImageView mediaItemImgThumb;

  @NonNull
  public final MaterialProgressBar mediaItemProgress;

  @NonNull
  public final TextView mediaItemTxtDate;

  @NonNull
  public final TextView mediaItemTxtTitle;

  /**
   * Holds the root again under its own id, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final MediaItemView teaserMain;

  private MediaItemVideoSmallBinding(@NonNull MediaItemView rootView,
      @NonNull FrameLayout mediaItemGroupThumb, @NonNull ImageView mediaItemImgThumb,
      @NonNull MaterialProgressBar mediaItemProgress, @NonNull TextView mediaItemTxtDate,
      @NonNull TextView mediaItemTxtTitle, @NonNull MediaItemView teaserMain) {
    this.rootView = rootView;
    this.mediaItemGroupThumb = mediaItemGroupThumb;
    this.mediaItemImgThumb = mediaItemImgThumb;
    this.mediaItemProgress = mediaItemProgress;
    this.mediaItemTxtDate = mediaItemTxtDate;
    this.mediaItemTxtTitle = mediaItemTxtTitle;
    this.teaserMain = teaserMain;
  }

  @Override
  @NonNull
  public MediaItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are created, and attaching is left
    // to addView below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.media_item_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemVideoSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break the code below can name exactly the
    // view that was missing. A later child is never checked once an earlier one is absent.
    missingId: {
      id = R.id.media_item_group_thumb;
      FrameLayout mediaItemGroupThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemGroupThumb == null) {
        break missingId;
      }

      id = R.id.media_item_img_thumb;
      ImageView mediaItemImgThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemImgThumb == null) {
        break missingId;
      }

      id = R.id.media_item_progress;
      MaterialProgressBar mediaItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemProgress == null) {
        break missingId;
      }

      id = R.id.media_item_txt_date;
      TextView mediaItemTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtDate == null) {
        break missingId;
      }

      id = R.id.media_item_txt_title;
      TextView mediaItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast fails with ClassCastException
      // for any other root type.
      MediaItemView teaserMain = (MediaItemView) rootView;

      return new MediaItemVideoSmallBinding((MediaItemView) rootView, mediaItemGroupThumb,
          mediaItemImgThumb, mediaItemProgress, mediaItemTxtDate, mediaItemTxtTitle, teaserMain);
    }
    // Converts the int id to a readable name; a missing title, for example, gives a message ending
    // in package:id/media_item_txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
