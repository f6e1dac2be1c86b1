/*
 * Binds the radar_preview_fallback_image_view layout, whose whole content is a single ImageView
 * that is also the root. There are no child views, so bind only checks the view for null and casts
 * it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

import java.util.Objects;

public final class RadarPreviewFallbackImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RadarPreviewFallbackImageViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarPreviewFallbackImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarPreviewFallbackImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides whether the root is added to parent, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.radar_preview_fallback_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarPreviewFallbackImageViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an ImageView throws ClassCastException here.
    return new RadarPreviewFallbackImageViewBinding((ImageView) rootView);
  }
}
