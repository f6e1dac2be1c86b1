/*
 * Binds a layout whose root is a ComposeView, exposed both as the root and as
 * detailListComposeView. inflate creates the view and can attach it, and bind checks the root for
 * null and casts it without any child lookup.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class LocationDetailScreenNewBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * This is the same object as rootView, because bind passes the single root view in for both
   * fields.
   */
  @NonNull
  public final ComposeView detailListComposeView;

  private LocationDetailScreenNewBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView detailListComposeView) {
    this.rootView = rootView;
    this.detailListComposeView = detailListComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LocationDetailScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static LocationDetailScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; adding is done separately, so the value
    // passed to bind is always the ComposeView root.
    View root = inflater.inflate(R.layout.location_detail_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailScreenNewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with "rootView" as its message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ComposeView.
    ComposeView detailListComposeView = (ComposeView) rootView;

    return new LocationDetailScreenNewBinding((ComposeView) rootView, detailListComposeView);
  }
}
