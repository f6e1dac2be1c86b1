/*
 * Wraps the root of the pollen_detail_tips_video_view layout, which is a PollenVideoTipsView;
 * there are no child references, so bind just null-checks and casts the root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenVideoTipsView;

public final class PollenDetailTipsVideoViewBinding implements ViewBinding {
  @NonNull
  private final PollenVideoTipsView rootView;

  private PollenDetailTipsVideoViewBinding(@NonNull PollenVideoTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PollenVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenDetailTipsVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDetailTipsVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only on request, so the returned view is
    // always the tips view itself.
    View root = inflater.inflate(R.layout.pollen_detail_tips_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDetailTipsVideoViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, for example when bind is passed a
    // view from another layout.
    return new PollenDetailTipsVideoViewBinding((PollenVideoTipsView) rootView);
  }
}
