/*
 * Holds typed references to the small vertical weather widget layout's views: two images and the
 * current temperature text. Callers get an instance from bind, or from an inflate overload that
 * inflates R.layout.widget_weather_layout_vertical_small and then calls bind; bind throws a
 * NullPointerException naming the first required ID it cannot find.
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

public final class WidgetWeatherLayoutVerticalSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtCurrentTemperature;

  private WidgetWeatherLayoutVerticalSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarning, @NonNull ImageView imgWeather,
      @NonNull TextView txtCurrentTemperature) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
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

  @NonNull
  public static WidgetWeatherLayoutVerticalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated layout root, not the parent, comes back;
    // attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_weather_layout_vertical_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalSmallBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id set to that view's ID; the return inside runs
    // only when all three views were found, and it casts the root to LinearLayout.
    missingId: {
      id = R.id.img_warning;
      ImageView imgWarning = (ImageView) rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = (ImageView) rootView.findViewById(id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.txt_current_temperature;
      TextView txtCurrentTemperature = (TextView) rootView.findViewById(id);
      if (txtCurrentTemperature == null) {
        break missingId;
      }

      return new WidgetWeatherLayoutVerticalSmallBinding((LinearLayout) rootView, imgWarning,
          imgWeather, txtCurrentTemperature);
    }
    // The resource name makes the message readable, for example ending in img_weather when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
