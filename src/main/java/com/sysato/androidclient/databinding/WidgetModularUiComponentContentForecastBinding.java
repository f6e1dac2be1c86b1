/*
 * Wraps the widget_modular_ui_component_content_forecast layout: a LinearLayout root whose two
 * ImageView and two TextView descendants are exposed as final fields. inflate builds the view tree
 * and hands it to bind. bind checks the four views in the order img_warning, img_weather,
 * widget_forecast_label, widget_forecast_temperature, and constructs the binding only if every
 * lookup succeeds. Callers that already hold an inflated view can call bind directly.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("UnusedDeclaration")
public final class WidgetModularUiComponentContentForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView widgetForecastLabel;

  @NonNull
  public final TextView widgetForecastTemperature;

  private WidgetModularUiComponentContentForecastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarning, @NonNull ImageView imgWeather,
      @NonNull TextView widgetForecastLabel, @NonNull TextView widgetForecastTemperature) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
    this.imgWeather = imgWeather;
    this.widgetForecastLabel = widgetForecastLabel;
    this.widgetForecastTemperature = widgetForecastTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent, if given, is used only
    // for layout parameters. The optional addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContentForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The first null result breaks out with
      // id naming that view, and the views after it are never looked up.
      id = R.id.img_warning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.widget_forecast_label;
      TextView widgetForecastLabel = rootView.findViewById(id);
      if (widgetForecastLabel == null) {
        break missingId;
      }

      id = R.id.widget_forecast_temperature;
      TextView widgetForecastTemperature = rootView.findViewById(id);
      if (widgetForecastTemperature == null) {
        break missingId;
      }

      // The LinearLayout cast enforces the layout's root type; any other root type throws
      // ClassCastException here.
      return new WidgetModularUiComponentContentForecastBinding((LinearLayout) rootView, imgWarning,
          imgWeather, widgetForecastLabel, widgetForecastTemperature);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
