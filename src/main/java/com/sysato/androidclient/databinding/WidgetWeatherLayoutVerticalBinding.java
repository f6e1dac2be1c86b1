/*
 * Holds typed references to the views of the vertical weather widget layout so callers avoid
 * repeated findViewById lookups. Instances come only from bind, reached either directly with an
 * already inflated view or through an inflate overload that first inflates
 * R.layout.widget_weather_layout_vertical. bind checks every required child in a fixed order and
 * throws a NullPointerException naming the first missing ID, so a returned object never carries a
 * null view.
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

public final class WidgetWeatherLayoutVerticalBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTemperature;

  @NonNull
  public final ImageView imgWarning;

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
   * Private so that only bind can build an instance, and only after every child lookup succeeded.
   */
  private WidgetWeatherLayoutVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupTemperature, @NonNull ImageView imgWarning,
      @NonNull ImageView imgWeather, @NonNull TextView txtCurrentTemperature,
      @NonNull TextView txtDay, @NonNull TextView txtMaxTemperature,
      @NonNull TextView txtMinTemperature, @NonNull TextView txtSlash) {
    this.rootView = rootView;
    this.groupTemperature = groupTemperature;
    this.imgWarning = imgWarning;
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
    // A null parent with false means the view is inflated without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the returned view is the layout root rather than the
    // parent, then attaches by hand below; passing attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_weather_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherLayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // missing, which the code after the block reports; the return inside is reached only when all
    // eight child views were found.
    missingId: {
      id = R.id.group_temperature;
      LinearLayout groupTemperature = (LinearLayout) rootView.findViewById(id);
      if (groupTemperature == null) {
        break missingId;
      }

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

      id = R.id.txt_day;
      TextView txtDay = (TextView) rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_max_temperature;
      TextView txtMaxTemperature = (TextView) rootView.findViewById(id);
      if (txtMaxTemperature == null) {
        break missingId;
      }

      id = R.id.txt_min_temperature;
      TextView txtMinTemperature = (TextView) rootView.findViewById(id);
      if (txtMinTemperature == null) {
        break missingId;
      }

      id = R.id.txt_slash;
      TextView txtSlash = (TextView) rootView.findViewById(id);
      if (txtSlash == null) {
        break missingId;
      }

      return new WidgetWeatherLayoutVerticalBinding((LinearLayout) rootView, groupTemperature,
          imgWarning, imgWeather, txtCurrentTemperature, txtDay, txtMaxTemperature,
          txtMinTemperature, txtSlash);
    }
    // Turns the numeric ID into its full resource name so the exception message shows a name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
