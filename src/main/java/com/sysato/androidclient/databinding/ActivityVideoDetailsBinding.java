/*
 * Binds the views of the activity_video_details layout, whose root is a DrawerLayout, to typed
 * fields so callers reach them without their own lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child by id, wraps five included sections in
 * their own binding classes, and passes everything to the private constructor. A missing child
 * stops bind with a NullPointerException that names its id, so any returned instance holds every
 * view. Fields are final and set once, and getRoot returns the same DrawerLayout object that
 * drawerLayout holds.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.ObservableScrollView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind stores this same object in
   * drawerLayout too.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View abOverlay;

  @NonNull
  public final LinearLayout abOverlays;

  @NonNull
  public final View abShadow;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Held as the binding of the included group_video_player view rather than as a raw View; the
   * four media fields below are held the same way.
   */
  @NonNull
  public final GroupVideoPlayerBinding groupVideoPlayer;

  @NonNull
  public final LinearLayout infoItemContainer;

  @NonNull
  public final MediaMetadataLiveViewBinding mediaMetadataLiveView;

  @NonNull
  public final MediaMetadataVideoViewBinding mediaMetadataVideoView;

  @NonNull
  public final MediaTipsLiveViewBinding mediaTipsLiveView;

  @NonNull
  public final MediaTipsVideoViewBinding mediaTipsVideoView;

  @NonNull
  public final FragmentContainerView navigationDrawer;

  @NonNull
  public final View placeholderContent;

  @NonNull
  public final View placeholderVideo;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout tempScrollableContentPlaceholder;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null and the
   * references are stored without further checks.
   */
  private ActivityVideoDetailsBinding(@NonNull DrawerLayout rootView, @NonNull View abOverlay,
      @NonNull LinearLayout abOverlays, @NonNull View abShadow, @NonNull DrawerLayout drawerLayout,
      @NonNull GroupVideoPlayerBinding groupVideoPlayer, @NonNull LinearLayout infoItemContainer,
      @NonNull MediaMetadataLiveViewBinding mediaMetadataLiveView,
      @NonNull MediaMetadataVideoViewBinding mediaMetadataVideoView,
      @NonNull MediaTipsLiveViewBinding mediaTipsLiveView,
      @NonNull MediaTipsVideoViewBinding mediaTipsVideoView,
      @NonNull FragmentContainerView navigationDrawer, @NonNull View placeholderContent,
      @NonNull View placeholderVideo, @NonNull ObservableScrollView scrollview,
      @NonNull View shadow, @NonNull LinearLayout tempScrollableContentPlaceholder) {
    this.rootView = rootView;
    this.abOverlay = abOverlay;
    this.abOverlays = abOverlays;
    this.abShadow = abShadow;
    this.drawerLayout = drawerLayout;
    this.groupVideoPlayer = groupVideoPlayer;
    this.infoItemContainer = infoItemContainer;
    this.mediaMetadataLiveView = mediaMetadataLiveView;
    this.mediaMetadataVideoView = mediaMetadataVideoView;
    this.mediaTipsLiveView = mediaTipsLiveView;
    this.mediaTipsVideoView = mediaTipsVideoView;
    this.navigationDrawer = navigationDrawer;
    this.placeholderContent = placeholderContent;
    this.placeholderVideo = placeholderVideo;
    this.scrollview = scrollview;
    this.shadow = shadow;
    this.tempScrollableContentPlaceholder = tempScrollableContentPlaceholder;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is done
    // separately below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing, the exception
    // comes after root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes a view from any source, not only from inflate; rootView must be a DrawerLayout and must
   * contain every id below, or a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found;
    // e.g. if ab_overlay is found but ab_overlays is not, id equals R.id.ab_overlays. The success
    // path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ab_overlay;
      View abOverlay = ViewBindings.findChildViewById(rootView, id);
      if (abOverlay == null) {
        break missingId;
      }

      id = R.id.ab_overlays;
      LinearLayout abOverlays = ViewBindings.findChildViewById(rootView, id);
      if (abOverlays == null) {
        break missingId;
      }

      id = R.id.ab_shadow;
      View abShadow = ViewBindings.findChildViewById(rootView, id);
      if (abShadow == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout instead of a lookup; this cast runs before the
      // remaining lookups, so a root of another type fails here with ClassCastException even if
      // the later views exist.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.group_video_player;
      View groupVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (groupVideoPlayer == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's own bind, and the four media views below
      // follow the same pattern.
      GroupVideoPlayerBinding binding_groupVideoPlayer = GroupVideoPlayerBinding.bind(groupVideoPlayer);

      id = R.id.info_item_container;
      LinearLayout infoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoItemContainer == null) {
        break missingId;
      }

      id = R.id.media_metadata_live_view;
      View mediaMetadataLiveView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveView == null) {
        break missingId;
      }
      MediaMetadataLiveViewBinding binding_mediaMetadataLiveView = MediaMetadataLiveViewBinding.bind(mediaMetadataLiveView);

      id = R.id.media_metadata_video_view;
      View mediaMetadataVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataVideoView == null) {
        break missingId;
      }
      MediaMetadataVideoViewBinding binding_mediaMetadataVideoView = MediaMetadataVideoViewBinding.bind(mediaMetadataVideoView);

      id = R.id.media_tips_live_view;
      View mediaTipsLiveView = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsLiveView == null) {
        break missingId;
      }
      MediaTipsLiveViewBinding binding_mediaTipsLiveView = MediaTipsLiveViewBinding.bind(mediaTipsLiveView);

      id = R.id.media_tips_video_view;
      View mediaTipsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsVideoView == null) {
        break missingId;
      }
      MediaTipsVideoViewBinding binding_mediaTipsVideoView = MediaTipsVideoViewBinding.bind(mediaTipsVideoView);

      id = R.id.navigation_drawer;
      FragmentContainerView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.placeholder_content;
      View placeholderContent = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContent == null) {
        break missingId;
      }

      id = R.id.placeholder_video;
      View placeholderVideo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderVideo == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.temp_scrollable_content_placeholder;
      LinearLayout tempScrollableContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tempScrollableContentPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again and passed both as the
      // root and as drawerLayout.
      return new ActivityVideoDetailsBinding((DrawerLayout) rootView, abOverlay, abOverlays,
          abShadow, drawerLayout, binding_groupVideoPlayer, infoItemContainer,
          binding_mediaMetadataLiveView, binding_mediaMetadataVideoView, binding_mediaTipsLiveView,
          binding_mediaTipsVideoView, navigationDrawer, placeholderContent, placeholderVideo,
          scrollview, shadow, tempScrollableContentPlaceholder);
    }
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is named; getResourceName turns the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
