/*
 * Binds the UV index screen layout: a LinearLayout root with a banner ad view and a frame that
 * holds the UV content. bind resolves both children by ID, banner first, and throws naming the
 * first one that is missing. inflate builds the tree before delegating to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.ads.banner.BannerAdView;

public final class UvIndexActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * Only the container is exposed, so whatever content goes inside it is added and found by
   * callers, not by this binding.
   */
  @NonNull
  public final FrameLayout frameLayoutUvContainer;

  private UvIndexActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView bannerAdView, @NonNull FrameLayout frameLayoutUvContainer) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.frameLayoutUvContainer = frameLayoutUvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UvIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UvIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater; with it true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.uv_index_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UvIndexActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The banner is checked before the container, so a layout missing both reports the banner
      // ID.
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.frame_layout_uv_container;
      FrameLayout frameLayoutUvContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUvContainer == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new UvIndexActivityBinding((LinearLayout) rootView, bannerAdView,
          frameLayoutUvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
