/*
 * Binds the ski area activity layout, whose root FrameLayout is exposed again as
 * frameLayoutSkiContainer. inflate builds the layout and hands the root to bind, which checks for
 * null and casts without searching for children.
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

public final class SkiAreaActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so content placed in this container goes directly into the root.
   */
  @NonNull
  public final FrameLayout frameLayoutSkiContainer;

  private SkiAreaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutSkiContainer) {
    this.rootView = rootView;
    this.frameLayoutSkiContainer = frameLayoutSkiContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkiAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkiAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ski_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkiAreaActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout frameLayoutSkiContainer = (FrameLayout) rootView;

    return new SkiAreaActivityBinding((FrameLayout) rootView, frameLayoutSkiContainer);
  }
}
