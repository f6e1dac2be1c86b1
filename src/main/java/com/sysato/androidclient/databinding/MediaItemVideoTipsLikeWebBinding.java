/*
 * Binds a media item layout whose MediaItemView root holds a thumbnail group, a thumbnail image, a
 * MaterialProgressBar and a title text. inflate creates the tree and can attach it to a parent,
 * then passes it to bind. bind looks the four children up by ID in a fixed order and fails fast on
 * the first one missing, naming its resource ID, so every field of a returned binding is set.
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

public final class MediaItemVideoTipsLikeWebBinding implements ViewBinding {
  @NonNull
  private final MediaItemView rootView;

  @NonNull
  public final FrameLayout mediaItemGroupThumb;

  @NonNull
  public final ImageView mediaItemImgThumb;

  @NonNull
  public final MaterialProgressBar mediaItemProgress;

  @NonNull
  public final TextView mediaItemTxtTitle;

  private MediaItemVideoTipsLikeWebBinding(@NonNull MediaItemView rootView,
      @NonNull FrameLayout mediaItemGroupThumb, @NonNull ImageView mediaItemImgThumb,
      @NonNull MaterialProgressBar mediaItemProgress, @NonNull TextView mediaItemTxtTitle) {
    this.rootView = rootView;
    this.mediaItemGroupThumb = mediaItemGroupThumb;
    this.mediaItemImgThumb = mediaItemImgThumb;
    this.mediaItemProgress = mediaItemProgress;
    this.mediaItemTxtTitle = mediaItemTxtTitle;
  }

  @Override
  @NonNull
  public MediaItemView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MediaItemVideoTipsLikeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static MediaItemVideoTipsLikeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params from that parent.
    // Adding it by hand afterwards keeps the inflated root as the value bound, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.media_item_video_tips_like_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemVideoTipsLikeWebBinding bind(@NonNull View rootView) {
    int id;
    // The order is group, image, progress bar, title, and each id assignment comes before its
    // lookup. For example, a layout lacking only the progress bar breaks with id set to the
    // progress ID, skipping the title lookup, and the message names the progress bar.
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

      id = R.id.media_item_txt_title;
      TextView mediaItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtTitle == null) {
        break missingId;
      }

      // The root must be a MediaItemView for this cast to succeed.
      return new MediaItemVideoTipsLikeWebBinding((MediaItemView) rootView, mediaItemGroupThumb, mediaItemImgThumb, mediaItemProgress, mediaItemTxtTitle);
    }
    // This code runs only after a break, so id names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
