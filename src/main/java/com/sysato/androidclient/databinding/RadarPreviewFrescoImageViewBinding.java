/*
 * Binds the radar_preview_fresco_image_view layout, whose only view is a Fresco SimpleDraweeView
 * that serves as the root. bind does no child lookup: it checks the view for null and casts it,
 * and both inflate overloads end there.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sysato.androidclient.R;

import java.util.Objects;

public final class RadarPreviewFrescoImageViewBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private RadarPreviewFrescoImageViewBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarPreviewFrescoImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarPreviewFrescoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters here. addView below attaches the root when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.radar_preview_fresco_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarPreviewFrescoImageViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a SimpleDraweeView.
    return new RadarPreviewFrescoImageViewBinding((SimpleDraweeView) rootView);
  }
}
