/*
 * Binds the map controller layout, whose only referenced view is its root FrameLayout, exposed
 * both through getRoot() and as maplyContainer. No child lookup happens, so bind cannot fail on a
 * missing id. It fails only on a null root or on a root that is not a FrameLayout.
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

public final class ViewMaplyControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout maplyContainer;

  private ViewMaplyControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout maplyContainer) {
    this.rootView = rootView;
    this.maplyContainer = maplyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaplyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaplyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the parent only provides layout parameters. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_maply_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaplyControllerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout maplyContainer = (FrameLayout) rootView;

    return new ViewMaplyControllerBinding((FrameLayout) rootView, maplyContainer);
  }
}
