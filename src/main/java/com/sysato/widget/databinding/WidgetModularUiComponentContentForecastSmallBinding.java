/*
 * Binds the widget_modular_ui_component_content_forecast_small layout under a LinearLayout root.
 * It has eight required child views: the seven of the other forecast bindings plus an extra
 * LinearLayout container. inflate inflates the layout unattached, attaches it to a parent only
 * when asked, and hands the root to bind. bind looks the children up one by one, in the same order
 * as the fields, and returns a binding only when all eight are present. Otherwise it resolves the
 * failing id to its resource name and throws a NullPointerException.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularUiComponentContentForecastSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView widgetDayLabel;

  /**
   * This container is present only in the small forecast layout, and its lookup runs third,
   * between the day label and the placeholder.
   */
  @NonNull
  public final LinearLayout widgetForecastContainer;

  @NonNull
  public final FrameLayout widgetForecastPlaceholder;

  @NonNull
  public final LinearLayout widgetForecastTemperatureContainer;

  @NonNull
  public final TextView widgetForecastTemperatureDivider;

  @NonNull
  public final TextView widgetForecastTemperatureMax;

  @NonNull
  public final TextView widgetForecastTemperatureMin;

  private WidgetModularUiComponentContentForecastSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView widgetDayLabel,
      @NonNull LinearLayout widgetForecastContainer,
      @NonNull FrameLayout widgetForecastPlaceholder,
      @NonNull LinearLayout widgetForecastTemperatureContainer,
      @NonNull TextView widgetForecastTemperatureDivider,
      @NonNull TextView widgetForecastTemperatureMax,
      @NonNull TextView widgetForecastTemperatureMin) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.widgetDayLabel = widgetDayLabel;
    this.widgetForecastContainer = widgetForecastContainer;
    this.widgetForecastPlaceholder = widgetForecastPlaceholder;
    this.widgetForecastTemperatureContainer = widgetForecastTemperatureContainer;
    this.widgetForecastTemperatureDivider = widgetForecastTemperatureDivider;
    this.widgetForecastTemperatureMax = widgetForecastTemperatureMax;
    this.widgetForecastTemperatureMin = widgetForecastTemperatureMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false passed to the inflater, parent only shapes the layout params. The
    // explicit addView makes a non-null parent a requirement whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content_forecast_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastSmallBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids are checked in the order they are assigned here, and the first absent view ends
      // the search. With several views missing, the message names only the earliest in this
      // sequence.
      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.widget_day_label;
      TextView widgetDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayLabel == null) {
        break missingId;
      }

      id = R.id.widget_forecast_container;
      // Suppose this container is absent while the image and day label exist. The break here
      // leaves id equal to R.id.widget_forecast_container, so the thrown message ends with a
      // resource name of the form package:id/widget_forecast_container.
      LinearLayout widgetForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastContainer == null) {
        break missingId;
      }

      id = R.id.widget_forecast_placeholder;
      FrameLayout widgetForecastPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastPlaceholder == null) {
        break missingId;
      }

      id = R.id.widget_forecast_temperature_container;
      LinearLayout widgetForecastTemperatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastTemperatureContainer == null) {
        break missingId;
      }

      id = R.id.widget_forecast_temperature_divider;
      TextView widgetForecastTemperatureDivider = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastTemperatureDivider == null) {
        break missingId;
      }

      id = R.id.widget_forecast_temperature_max;
      TextView widgetForecastTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastTemperatureMax == null) {
        break missingId;
      }

      id = R.id.widget_forecast_temperature_min;
      TextView widgetForecastTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (widgetForecastTemperatureMin == null) {
        break missingId;
      }

      // All eight lookups returned non-null views. The root is cast to LinearLayout only at this
      // point, so a root of another type throws ClassCastException after the searches.
      return new WidgetModularUiComponentContentForecastSmallBinding((LinearLayout) rootView,
          imgWeather, widgetDayLabel, widgetForecastContainer, widgetForecastPlaceholder,
          widgetForecastTemperatureContainer, widgetForecastTemperatureDivider,
          widgetForecastTemperatureMax, widgetForecastTemperatureMin);
    }
    // This line runs only after a break, with id holding the failing lookup's id. getResourceName
    // turns that int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
