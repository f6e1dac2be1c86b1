/*
 * Wraps one inflated widget_weather_layout_horizontal view tree and exposes its root LinearLayout
 * plus seven views found inside it as final fields. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id and throws if
 * any is absent; otherwise it passes every view to the private constructor. Callers therefore get
 * either a fully populated binding or an exception, never one with null fields.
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

public final class WidgetWeatherLayoutHorizontalBinding implements ViewBinding {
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

  /**
   * Holds the same object as rootView, because bind casts the root view and passes it for both, so
   * it is not a separate child.
   */
  @NonNull
  public final LinearLayout widgetWeatherLayoutHorizontal;

  private WidgetWeatherLayoutHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTemperature, @NonNull ImageView imgWeather,
      @NonNull TextView txtCurrentTemperature, @NonNull TextView txtDay,
      @NonNull TextView txtMaxTemperature, @NonNull TextView txtMinTemperature,
      @NonNull TextView txtSlash, @NonNull LinearLayout widgetWeatherLayoutHorizontal) {
    this.rootView = rootView;
    this.groupTemperature = groupTemperature;
    this.imgWeather = imgWeather;
    this.txtCurrentTemperature = txtCurrentTemperature;
    this.txtDay = txtDay;
    this.txtMaxTemperature = txtMaxTemperature;
    this.txtMinTemperature = txtMinTemperature;
    this.txtSlash = txtSlash;
    this.widgetWeatherLayoutHorizontal = widgetWeatherLayoutHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; that step calls parent.addView, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static WidgetWeatherLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_layout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutHorizontalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first absent view
    // in this order. With img_weather present but txt_day absent, the block exits with id equal to
    // R.id.txt_day, and the later views are never searched.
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

      // The cast requires the root itself to be a LinearLayout; any other view type throws
      // ClassCastException here rather than the missing-view exception below.
      LinearLayout widgetWeatherLayoutHorizontal = (LinearLayout) rootView;

      return new WidgetWeatherLayoutHorizontalBinding((LinearLayout) rootView, groupTemperature,
          imgWeather, txtCurrentTemperature, txtDay, txtMaxTemperature, txtMinTemperature, txtSlash,
          widgetWeatherLayoutHorizontal);
    }
    // Reached only through a break; the name comes back in package:type/entry form, for example
    // com.sysato.widget:id/txt_day, and is reported in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
