/*
 * Binds the view_tourist_region_error_404_hint layout, which exposes no child fields, so the
 * binding holds only its TouristRegionError404HintViewLayout root. inflate feeds the new root to
 * bind, which checks it for null and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.tourist.TouristRegionError404HintViewLayout;

/**
 * This is the view_tourist_region_error_404_hint.xml layout.
 * */
public final class ViewTouristRegionError404HintBinding implements ViewBinding {
  @NonNull
  private final TouristRegionError404HintViewLayout rootView;

  private ViewTouristRegionError404HintBinding(
      @NonNull TouristRegionError404HintViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TouristRegionError404HintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTouristRegionError404HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTouristRegionError404HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens below only when asked. That branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tourist_region_error_404_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTouristRegionError404HintBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check. A null root fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a
    // TouristRegionError404HintViewLayout.
    return new ViewTouristRegionError404HintBinding((TouristRegionError404HintViewLayout) rootView);
  }
}
