/*
 * Binds the media_metadata_video_view layout, whose root is a VeeplayVideoMetadataView, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up the three text views for
 * duration, publish info and title in that order and then casts the root. Any missing text view
 * ends binding with a NullPointerException naming its id, so a returned binding always has all
 * four views set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView;

public final class MediaMetadataVideoViewBinding implements ViewBinding {
  @NonNull
  private final VeeplayVideoMetadataView rootView;

  @NonNull
  public final TextView mediaMetadataVideoDurationView;

  @NonNull
  public final TextView mediaMetadataVideoPublishView;

  @NonNull
  public final TextView mediaMetadataVideoTitleView;

  /**
   * Refers to the root itself, the same instance getRoot returns, reached under the root's own id.
   */
  @NonNull
  public final VeeplayVideoMetadataView mediaMetadataVideoWithTipsView;

  private MediaMetadataVideoViewBinding(@NonNull VeeplayVideoMetadataView rootView,
      @NonNull TextView mediaMetadataVideoDurationView,
      @NonNull TextView mediaMetadataVideoPublishView,
      @NonNull TextView mediaMetadataVideoTitleView,
      @NonNull VeeplayVideoMetadataView mediaMetadataVideoWithTipsView) {
    this.rootView = rootView;
    this.mediaMetadataVideoDurationView = mediaMetadataVideoDurationView;
    this.mediaMetadataVideoPublishView = mediaMetadataVideoPublishView;
    this.mediaMetadataVideoTitleView = mediaMetadataVideoTitleView;
    this.mediaMetadataVideoWithTipsView = mediaMetadataVideoWithTipsView;
  }

  @Override
  @NonNull
  public VeeplayVideoMetadataView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaMetadataVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaMetadataVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params, and addView attaches afterwards;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.media_metadata_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaMetadataVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id still holds the id that was not found.
    missingId: {
      id = R.id.media_metadata_video_durationView;
      TextView mediaMetadataVideoDurationView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataVideoDurationView == null) {
        break missingId;
      }

      id = R.id.media_metadata_video_publishView;
      TextView mediaMetadataVideoPublishView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataVideoPublishView == null) {
        break missingId;
      }

      id = R.id.media_metadata_video_titleView;
      TextView mediaMetadataVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataVideoTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other view type.
      VeeplayVideoMetadataView mediaMetadataVideoWithTipsView = (VeeplayVideoMetadataView) rootView;

      return new MediaMetadataVideoViewBinding((VeeplayVideoMetadataView) rootView,
          mediaMetadataVideoDurationView, mediaMetadataVideoPublishView, mediaMetadataVideoTitleView,
          mediaMetadataVideoWithTipsView);
    }
    // For example, a missing duration view yields a message ending in
    // package:id/media_metadata_video_durationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
