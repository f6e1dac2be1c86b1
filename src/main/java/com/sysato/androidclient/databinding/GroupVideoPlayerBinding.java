/*
 * Wraps the inflated group_video_player layout so callers reach its playback toggle, time slider,
 * time labels, thumbnail, error view, player view and two nested bindings through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.group_video_player, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by id in a fixed order, then either returns a fully populated
 * instance or throws naming the first absent id. The root must be a FrameLayout, and it also
 * serves as videoContainer.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.player.VeeplayView;

public final class GroupVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton btnPlayPauseToggle;

  @NonNull
  public final LinearLayout errorViewVideo;

  /**
   * Typed as a plain View, so bind only checks that the id exists and applies no type requirement
   * to it.
   */
  @NonNull
  public final View groupVideoPlayerContainer;

  /**
   * Built from the included view found under group_video_player_revolverPlay_enabled, so callers
   * reach that include's children through a second binding rather than through fields on this one.
   */
  @NonNull
  public final RevolverOverlayEnabledBinding groupVideoPlayerRevolverPlayEnabled;

  @NonNull
  public final RelativeLayout overlayControls;

  @NonNull
  public final VeeplayView player;

  @NonNull
  public final SeekBar sbTimeSlider;

  @NonNull
  public final ImageView thumbnailViewVideo;

  @NonNull
  public final TextView tvCurrentPlaybackTime;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final VideoAdControlsBinding videoAdOverlayView;

  /**
   * Same object as the private root returned by getRoot, because bind casts rootView and assigns
   * it to both.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private GroupVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton btnPlayPauseToggle, @NonNull LinearLayout errorViewVideo,
      @NonNull View groupVideoPlayerContainer,
      @NonNull RevolverOverlayEnabledBinding groupVideoPlayerRevolverPlayEnabled,
      @NonNull RelativeLayout overlayControls, @NonNull VeeplayView player,
      @NonNull SeekBar sbTimeSlider, @NonNull ImageView thumbnailViewVideo,
      @NonNull TextView tvCurrentPlaybackTime, @NonNull TextView tvVideoDuration,
      @NonNull VideoAdControlsBinding videoAdOverlayView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnPlayPauseToggle = btnPlayPauseToggle;
    this.errorViewVideo = errorViewVideo;
    this.groupVideoPlayerContainer = groupVideoPlayerContainer;
    this.groupVideoPlayerRevolverPlayEnabled = groupVideoPlayerRevolverPlayEnabled;
    this.overlayControls = overlayControls;
    this.player = player;
    this.sbTimeSlider = sbTimeSlider;
    this.thumbnailViewVideo = thumbnailViewVideo;
    this.tvCurrentPlaybackTime = tvCurrentPlaybackTime;
    this.tvVideoDuration = tvVideoDuration;
    this.videoAdOverlayView = videoAdOverlayView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. Adding is left to the next step, so only attachToParent
    // decides it and the view is never added twice.
    View root = inflater.inflate(R.layout.group_video_player, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btnPlayPauseToggle;
      ToggleButton btnPlayPauseToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseToggle == null) {
        break missingId;
      }

      id = R.id.error_view_video;
      LinearLayout errorViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (errorViewVideo == null) {
        break missingId;
      }

      id = R.id.group_video_player_container;
      View groupVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.group_video_player_revolverPlay_enabled;
      View groupVideoPlayerRevolverPlayEnabled = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPlayerRevolverPlayEnabled == null) {
        break missingId;
      }
      // Runs only after the include root was found, so a missing include root is reported here
      // under this layout's own id.
      RevolverOverlayEnabledBinding binding_groupVideoPlayerRevolverPlayEnabled = RevolverOverlayEnabledBinding.bind(groupVideoPlayerRevolverPlayEnabled);

      id = R.id.overlayControls;
      RelativeLayout overlayControls = ViewBindings.findChildViewById(rootView, id);
      if (overlayControls == null) {
        break missingId;
      }

      id = R.id.player;
      VeeplayView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sb_time_slider;
      SeekBar sbTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sbTimeSlider == null) {
        break missingId;
      }

      id = R.id.thumbnail_view_video;
      ImageView thumbnailViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewVideo == null) {
        break missingId;
      }

      id = R.id.tv_current_playback_time;
      TextView tvCurrentPlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlaybackTime == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_ad_overlayView;
      View videoAdOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdOverlayView == null) {
        break missingId;
      }
      // Same pattern as the overlay include: the nested binding is created only once its root view
      // exists.
      VideoAdControlsBinding binding_videoAdOverlayView = VideoAdControlsBinding.bind(videoAdOverlayView);

      // The cast comes after every lookup has succeeded, so a root of the wrong type with all ids
      // present fails with ClassCastException rather than the missing-view message.
      FrameLayout videoContainer = (FrameLayout) rootView;

      return new GroupVideoPlayerBinding((FrameLayout) rootView, btnPlayPauseToggle, errorViewVideo,
          groupVideoPlayerContainer, binding_groupVideoPlayerRevolverPlayEnabled, overlayControls,
          player, sbTimeSlider, thumbnailViewVideo, tvCurrentPlaybackTime, tvVideoDuration,
          binding_videoAdOverlayView, videoContainer);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
