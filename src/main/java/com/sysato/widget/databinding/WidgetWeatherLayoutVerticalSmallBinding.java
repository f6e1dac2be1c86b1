/*
 * Wraps the small vertical widget layout, widget_weather_layout_vertical_small, exposing its root
 * LinearLayout, an ImageView and a TextView. inflate produces the view tree and hands it to bind.
 * bind looks up both children by id and builds the binding only if both exist, throwing otherwise.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetWeatherLayoutVerticalSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtCurrentTemperature;

  private WidgetWeatherLayoutVerticalSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView txtCurrentTemperature) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.txtCurrentTemperature = txtCurrentTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout parameters but is not attached during inflation;
   * attaching happens through addView only when attachToParent is true.
   */
  @NonNull
  public static WidgetWeatherLayoutVerticalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_layout_vertical_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the root has neither child, id still equals R.id.img_weather when the block breaks, so
    // only the image view is named in the error.
    missingId: {
      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.txt_current_temperature;
      TextView txtCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout root; otherwise ClassCastException is thrown
      // before any binding is built.
      return new WidgetWeatherLayoutVerticalSmallBinding((LinearLayout) rootView, imgWeather,
          txtCurrentTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
