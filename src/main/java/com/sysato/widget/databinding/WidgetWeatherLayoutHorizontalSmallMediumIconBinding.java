/*
 * Binds the widget_weather_layout_horizontal_small_medium_icon layout: the root LinearLayout plus
 * an ImageView and a TextView found by id. inflate turns the layout resource into views and defers
 * to bind. bind is the only path to the private constructor, so a binding exists only when both
 * children were found.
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

public final class WidgetWeatherLayoutHorizontalSmallMediumIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtCurrentTemperature;

  private WidgetWeatherLayoutHorizontalSmallMediumIconBinding(@NonNull LinearLayout rootView,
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
  public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_layout_horizontal_small_medium_icon,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutHorizontalSmallMediumIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of the two lookups decides which id the exception reports; with only
    // txt_current_temperature missing, the break happens after id was set to it, and the message
    // ends in id/txt_current_temperature.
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

      return new WidgetWeatherLayoutHorizontalSmallMediumIconBinding((LinearLayout) rootView,
          imgWeather, txtCurrentTemperature);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable;
    // id here is always one of the two R constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
