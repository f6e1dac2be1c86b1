/*
 * Binds the widget_modular_ui_component_placeholder_weather_info layout, requires its root to be a
 * FrameLayout and exposes no child views.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class WidgetModularUiComponentPlaceholderWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetModularUiComponentPlaceholderWeatherInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderWeatherInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderWeatherInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent supply layout params without
    // attaching. The view is added explicitly below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_placeholder_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderWeatherInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is any other view type.
    return new WidgetModularUiComponentPlaceholderWeatherInfoBinding((FrameLayout) rootView);
  }
}
