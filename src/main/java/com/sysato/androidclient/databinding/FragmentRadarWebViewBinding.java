/*
 * Holds typed references to the radar layout's views under a FrameLayout root: a WebView, a Lottie
 * animation view, a LinearLayout, two buttons and a FrameLayout container. inflate creates the
 * tree from R.layout.fragment_radar_web_view and passes it to bind. bind checks six ids in a fixed
 * order and either returns a binding with every field set or throws an exception naming the first
 * id it did not find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sysato.androidclient.R;

public final class FragmentRadarWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  /**
   * Typed LinearLayout; the element under this id in the layout must be of that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayoutRadarAnimation;

  /**
   * Exposed as LottieAnimationView so that callers can use that library's animation methods on it
   * directly.
   */
  @NonNull
  public final LottieAnimationView radarAnimationView;

  @NonNull
  public final WebView radarWebView;

  @NonNull
  public final Button updateWebView;

  @NonNull
  public final FrameLayout updateWebviewContainer;

  private FragmentRadarWebViewBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRetry,
      @NonNull LinearLayout frameLayoutRadarAnimation,
      @NonNull LottieAnimationView radarAnimationView, @NonNull WebView radarWebView,
      @NonNull Button updateWebView, @NonNull FrameLayout updateWebviewContainer) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.frameLayoutRadarAnimation = frameLayoutRadarAnimation;
    this.radarAnimationView = radarAnimationView;
    this.radarWebView = radarWebView;
    this.updateWebView = updateWebView;
    this.updateWebviewContainer = updateWebviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; the addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_radar_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any null lookup the break skips the constructor, so a binding with some fields unset is
    // never returned. Example: with buttonRetry and frame_layout_radar_animation present but
    // radar_animation_view absent, id ends as R.id.radar_animation_view and that name is reported.
    missingId: {
      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.frame_layout_radar_animation;
      LinearLayout frameLayoutRadarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRadarAnimation == null) {
        break missingId;
      }

      id = R.id.radar_animation_view;
      LottieAnimationView radarAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (radarAnimationView == null) {
        break missingId;
      }

      id = R.id.radar_webView;
      // The WebView is only located here; this method neither loads content into it nor configures
      // it.
      WebView radarWebView = ViewBindings.findChildViewById(rootView, id);
      if (radarWebView == null) {
        break missingId;
      }

      id = R.id.updateWebView;
      Button updateWebView = ViewBindings.findChildViewById(rootView, id);
      if (updateWebView == null) {
        break missingId;
      }

      id = R.id.updateWebviewContainer;
      FrameLayout updateWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateWebviewContainer == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be a FrameLayout.
      return new FragmentRadarWebViewBinding((FrameLayout) rootView, buttonRetry,
          frameLayoutRadarAnimation, radarAnimationView, radarWebView, updateWebView,
          updateWebviewContainer);
    }
    // Maps the numeric id to its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
