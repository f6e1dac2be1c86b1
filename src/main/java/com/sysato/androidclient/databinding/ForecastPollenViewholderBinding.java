/*
 * Wraps forecast_pollen_viewholder, whose whole layout is a single ComposeView, so the binding
 * holds only the root and does no child lookups.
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

public final class ForecastPollenViewholderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ForecastPollenViewholderBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastPollenViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastPollenViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_pollen_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastPollenViewholderBinding bind(@NonNull View rootView) {
    // With no children there is no labeled lookup block. The only checks are this explicit null
    // test, which throws with the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    return new ForecastPollenViewholderBinding((ComposeView) rootView);
  }
}
