/*
 * Wraps the view_map_controller layout, whose root FrameLayout is itself the map container.
 * inflate creates the view and passes it to bind, which checks for null and casts without any
 * child lookup.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ViewMapControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  private ViewMapControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapControllerBinding bind(@NonNull View rootView) {
    // A null root fails here with message rootView, since no lookup would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the container, so mapContainer and getRoot() return the same
    // FrameLayout; a non-FrameLayout root throws ClassCastException.
    FrameLayout mapContainer = (FrameLayout) rootView;

    return new ViewMapControllerBinding((FrameLayout) rootView, mapContainer);
  }
}
