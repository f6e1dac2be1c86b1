/*
 * Binds the widget_modular_ui_component_content_weather_info layout, whose root is itself a
 * TextView with no child views. inflate creates the view and delegates to bind, which casts it and
 * exposes it twice.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class WidgetModularUiComponentContentWeatherInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView: the layout's single view serves both as the root and as the
   * weather condition warning text.
   */
  @NonNull
  public final TextView widgetContentWeatherConditionWarning;

  private WidgetModularUiComponentContentWeatherInfoBinding(@NonNull TextView rootView,
      @NonNull TextView widgetContentWeatherConditionWarning) {
    this.rootView = rootView;
    this.widgetContentWeatherConditionWarning = widgetContentWeatherConditionWarning;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContentWeatherInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContentWeatherInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content_weather_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContentWeatherInfoBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite @NonNull, so this check throws a named
    // NullPointerException rather than producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView widgetContentWeatherConditionWarning = (TextView) rootView;

    return new WidgetModularUiComponentContentWeatherInfoBinding((TextView) rootView, widgetContentWeatherConditionWarning);
  }
}
