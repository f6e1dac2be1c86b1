/*
 * Binds the video ad control overlay, whose root is an AdvertisementOverlayView. It exposes two
 * text buttons for opening a browser and resuming, the container holding them, and a progress
 * frame with an indicator and a text view. inflate builds the tree and passes it to bind, which
 * finds all six children by ID in declaration order and throws naming the first missing one. A
 * binding is only returned once every lookup has succeeded.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.player.views.AdvertisementOverlayView;

public final class VideoAdControlsBinding implements ViewBinding {
  @NonNull
  private final AdvertisementOverlayView rootView;

  @NonNull
  public final TextView videoAdControlsBtnBrowser;

  @NonNull
  public final TextView videoAdControlsBtnResume;

  @NonNull
  public final LinearLayout videoAdControlsContainer;

  @NonNull
  public final FrameLayout videoAdsProgressContainer;

  /**
   * Typed as a plain View, so code that needs a specific progress widget has to cast it.
   */
  @NonNull
  public final View videoAdsProgressProgressIndicator;

  @NonNull
  public final TextView videoAdsProgressTextView;

  private VideoAdControlsBinding(@NonNull AdvertisementOverlayView rootView,
      @NonNull TextView videoAdControlsBtnBrowser, @NonNull TextView videoAdControlsBtnResume,
      @NonNull LinearLayout videoAdControlsContainer,
      @NonNull FrameLayout videoAdsProgressContainer,
      @NonNull View videoAdsProgressProgressIndicator, @NonNull TextView videoAdsProgressTextView) {
    // Field order matches the constructor parameters; swapping two TextView arguments would still
    // compile, so the order in bind must stay aligned.
    this.rootView = rootView;
    this.videoAdControlsBtnBrowser = videoAdControlsBtnBrowser;
    this.videoAdControlsBtnResume = videoAdControlsBtnResume;
    this.videoAdControlsContainer = videoAdControlsContainer;
    this.videoAdsProgressContainer = videoAdsProgressContainer;
    this.videoAdsProgressProgressIndicator = videoAdsProgressProgressIndicator;
    this.videoAdsProgressTextView = videoAdsProgressTextView;
  }

  @Override
  @NonNull
  public AdvertisementOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAdControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does when attachToParent is true, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.video_ad_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Six sequential lookups; each assigns id first so that a break carries the ID of the view
      // that failed.
      id = R.id.video_ad_controls_btn_browser;
      TextView videoAdControlsBtnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (videoAdControlsBtnBrowser == null) {
        break missingId;
      }

      id = R.id.video_ad_controls_btn_resume;
      TextView videoAdControlsBtnResume = ViewBindings.findChildViewById(rootView, id);
      if (videoAdControlsBtnResume == null) {
        break missingId;
      }

      id = R.id.video_ad_controls_container;
      LinearLayout videoAdControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAdControlsContainer == null) {
        break missingId;
      }

      id = R.id.video_ads_progress_container;
      FrameLayout videoAdsProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAdsProgressContainer == null) {
        break missingId;
      }

      // The ID keeps a camelCase suffix unlike its neighbours, so renaming it in the layout means
      // updating this lookup too.
      id = R.id.video_ads_progress_progressIndicator;
      View videoAdsProgressProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoAdsProgressProgressIndicator == null) {
        break missingId;
      }

      id = R.id.video_ads_progress_textView;
      TextView videoAdsProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoAdsProgressTextView == null) {
        break missingId;
      }

      // The root must be an AdvertisementOverlayView, otherwise this cast throws
      // ClassCastException before anything is returned.
      return new VideoAdControlsBinding((AdvertisementOverlayView) rootView,
          videoAdControlsBtnBrowser, videoAdControlsBtnResume, videoAdControlsContainer,
          videoAdsProgressContainer, videoAdsProgressProgressIndicator, videoAdsProgressTextView);
    }
    // Reached only through a break, with id holding the first missing view's ID, which is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
