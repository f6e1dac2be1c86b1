/*
 * Wraps the view_forecast_loading_error_hint layout, whose root is itself a
 * ForecastLoadingErrorHintViewLayout with no bound children. inflate creates the view and hands it
 * to bind, which checks for null and casts.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastLoadingErrorHintViewLayout;

public final class ViewForecastLoadingErrorHintBinding implements ViewBinding {
  @NonNull
  private final ForecastLoadingErrorHintViewLayout rootView;

  private ViewForecastLoadingErrorHintBinding(@NonNull ForecastLoadingErrorHintViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForecastLoadingErrorHintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastLoadingErrorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastLoadingErrorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_forecast_loading_error_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastLoadingErrorHintBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, so a null root fails
    // at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ForecastLoadingErrorHintViewLayout.
    return new ViewForecastLoadingErrorHintBinding((ForecastLoadingErrorHintViewLayout) rootView);
  }
}
