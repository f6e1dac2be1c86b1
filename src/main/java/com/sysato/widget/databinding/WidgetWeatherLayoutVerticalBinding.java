/*
 * Holds the views of the widget_weather_layout_vertical layout: a root LinearLayout and seven
 * children, one of them the nested LinearLayout groupTemperature. Views are created through
 * inflate, which loads the layout resource and forwards the root to bind. bind resolves all seven
 * children by id and fails with an exception naming the first one it cannot find. The private
 * constructor is reached only from bind, so every field is set once and is never null; unlike the
 * horizontal binding, the root is reachable only through getRoot.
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

public final class WidgetWeatherLayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTemperature;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtCurrentTemperature;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMaxTemperature;

  @NonNull
  public final TextView txtMinTemperature;

  @NonNull
  public final TextView txtSlash;

  private WidgetWeatherLayoutVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTemperature, @NonNull ImageView imgWeather,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtDay,
      @NonNull TextView txtMaxTemperature, @NonNull TextView txtMinTemperature,
      @NonNull TextView txtSlash) {
    this.rootView = rootView;
    this.groupTemperature = groupTemperature;
    this.imgWeather = imgWeather;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtDay = txtDay;
    this.txtMaxTemperature = txtMaxTemperature;
    this.txtMinTemperature = txtMinTemperature;
    this.txtSlash = txtSlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the parent from adopting the view during inflation while
   * still letting it shape the layout parameters. The explicit addView afterward does the
   * attaching and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static WidgetWeatherLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Seven lookups run in a fixed order, each setting id first, and the first null ends the
    // block. A layout lacking both txt_max_temperature and txt_slash therefore reports only
    // txt_max_temperature.
    missingId: {
      id = R.id.group_temperature;
      LinearLayout groupTemperature = ViewBindings.findChildViewById(rootView, id);
      if (groupTemperature == null) {
        break missingId;
      }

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

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_max_temperature;
      TextView txtMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTemperature == null) {
        break missingId;
      }

      id = R.id.txt_min_temperature;
      TextView txtMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtMinTemperature == null) {
        break missingId;
      }

      id = R.id.txt_slash;
      TextView txtSlash = ViewBindings.findChildViewById(rootView, id);
      if (txtSlash == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout, or this line throws
      // ClassCastException.
      return new WidgetWeatherLayoutVerticalBinding((LinearLayout) rootView, groupTemperature,
          imgWeather, txtCurrentTemperature, txtDay, txtMaxTemperature, txtMinTemperature,
          txtSlash);
    }
    // Only a break reaches this point, since the block otherwise returns; the message ends with
    // the resource name, such as com.sysato.widget:id/txt_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
