/*
 * Binds the item_netatmo_dashboard layout to typed references for its divider, station image and
 * label and text views, so callers can fill a dashboard item without repeated findViewById calls.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or hand an existing view to bind directly. bind looks up every required view under the root and
 * builds the object only when all are present. Otherwise it throws with the name of the first
 * missing ID. The result holds only final references to views that belong to the view tree.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.LabelProgressBarValueView;
import com.sysato.androidclient.views.LabelValueView;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was actually found.
 */
public final class ItemNetatmoDashboardBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of another type fails with a
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgNetatmoStation;

  @NonNull
  public final LabelValueView lblAbsolutePressure;

  /**
   * lblCo2 is the only LabelProgressBarValueView here, while lblCurrent and the two date labels
   * are plain TextViews despite the lbl prefix, so code that fills them must use each field's own
   * type.
   */
  @NonNull
  public final LabelProgressBarValueView lblCo2;

  @NonNull
  public final TextView lblCurrent;

  @NonNull
  public final LabelValueView lblGustAngle;

  @NonNull
  public final LabelValueView lblGustStrength;

  @NonNull
  public final LabelValueView lblHumidity;

  @NonNull
  public final LabelValueView lblMaxTemperature;

  @NonNull
  public final TextView lblMaxTemperatureDate;

  @NonNull
  public final LabelValueView lblMinTemperature;

  @NonNull
  public final TextView lblMinTemperatureDate;

  @NonNull
  public final LabelValueView lblNoise;

  @NonNull
  public final LabelValueView lblPressure;

  @NonNull
  public final LabelValueView lblRain;

  @NonNull
  public final LabelValueView lblRain1day;

  @NonNull
  public final LabelValueView lblRain1hour;

  @NonNull
  public final LabelValueView lblWindAngle;

  @NonNull
  public final LabelValueView lblWindStrength;

  @NonNull
  public final TextView txtHeadline;

  @NonNull
  public final TextView txtModuleName;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTemperature;

  private ItemNetatmoDashboardBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView imgNetatmoStation, @NonNull LabelValueView lblAbsolutePressure,
      @NonNull LabelProgressBarValueView lblCo2, @NonNull TextView lblCurrent,
      @NonNull LabelValueView lblGustAngle, @NonNull LabelValueView lblGustStrength,
      @NonNull LabelValueView lblHumidity, @NonNull LabelValueView lblMaxTemperature,
      @NonNull TextView lblMaxTemperatureDate, @NonNull LabelValueView lblMinTemperature,
      @NonNull TextView lblMinTemperatureDate, @NonNull LabelValueView lblNoise,
      @NonNull LabelValueView lblPressure, @NonNull LabelValueView lblRain,
      @NonNull LabelValueView lblRain1day, @NonNull LabelValueView lblRain1hour,
      @NonNull LabelValueView lblWindAngle, @NonNull LabelValueView lblWindStrength,
      @NonNull TextView txtHeadline, @NonNull TextView txtModuleName, @NonNull TextView txtState,
      @NonNull TextView txtTemperature) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgNetatmoStation = imgNetatmoStation;
    this.lblAbsolutePressure = lblAbsolutePressure;
    this.lblCo2 = lblCo2;
    this.lblCurrent = lblCurrent;
    this.lblGustAngle = lblGustAngle;
    this.lblGustStrength = lblGustStrength;
    this.lblHumidity = lblHumidity;
    this.lblMaxTemperature = lblMaxTemperature;
    this.lblMaxTemperatureDate = lblMaxTemperatureDate;
    this.lblMinTemperature = lblMinTemperature;
    this.lblMinTemperatureDate = lblMinTemperatureDate;
    this.lblNoise = lblNoise;
    this.lblPressure = lblPressure;
    this.lblRain = lblRain;
    this.lblRain1day = lblRain1day;
    this.lblRain1hour = lblRain1hour;
    this.lblWindAngle = lblWindAngle;
    this.lblWindStrength = lblWindStrength;
    this.txtHeadline = txtHeadline;
    this.txtModuleName = txtModuleName;
    this.txtState = txtState;
    this.txtTemperature = txtTemperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemNetatmoDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetatmoDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_netatmo_dashboard, parent, false);
    // Example: inflate(inflater, list, true) appends the root as the last child of list and still
    // binds the item root, not list. Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks a required ID fails at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemNetatmoDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it with id still set.
    // Only the full success path returns from inside.
    missingId: {
      // id is assigned before each lookup, so at a break it names exactly the view that was not
      // found.
      id = R.id.divider;
      // findChildViewById searches the root's descendants, not the root itself. If the given view
      // is not a ViewGroup, this first lookup returns null and divider is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_netatmo_station;
      ImageView imgNetatmoStation = ViewBindings.findChildViewById(rootView, id);
      if (imgNetatmoStation == null) {
        break missingId;
      }

      id = R.id.lbl_absolute_pressure;
      LabelValueView lblAbsolutePressure = ViewBindings.findChildViewById(rootView, id);
      if (lblAbsolutePressure == null) {
        break missingId;
      }

      id = R.id.lbl_co2;
      LabelProgressBarValueView lblCo2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCo2 == null) {
        break missingId;
      }

      id = R.id.lbl_current;
      TextView lblCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrent == null) {
        break missingId;
      }

      id = R.id.lbl_gust_angle;
      LabelValueView lblGustAngle = ViewBindings.findChildViewById(rootView, id);
      if (lblGustAngle == null) {
        break missingId;
      }

      id = R.id.lbl_gust_strength;
      LabelValueView lblGustStrength = ViewBindings.findChildViewById(rootView, id);
      if (lblGustStrength == null) {
        break missingId;
      }

      id = R.id.lbl_humidity;
      LabelValueView lblHumidity = ViewBindings.findChildViewById(rootView, id);
      if (lblHumidity == null) {
        break missingId;
      }

      id = R.id.lbl_max_temperature;
      LabelValueView lblMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lblMaxTemperature == null) {
        break missingId;
      }

      id = R.id.lbl_max_temperature_date;
      TextView lblMaxTemperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (lblMaxTemperatureDate == null) {
        break missingId;
      }

      id = R.id.lbl_min_temperature;
      LabelValueView lblMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lblMinTemperature == null) {
        break missingId;
      }

      id = R.id.lbl_min_temperature_date;
      TextView lblMinTemperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (lblMinTemperatureDate == null) {
        break missingId;
      }

      id = R.id.lbl_noise;
      LabelValueView lblNoise = ViewBindings.findChildViewById(rootView, id);
      if (lblNoise == null) {
        break missingId;
      }

      id = R.id.lbl_pressure;
      LabelValueView lblPressure = ViewBindings.findChildViewById(rootView, id);
      if (lblPressure == null) {
        break missingId;
      }

      id = R.id.lbl_rain;
      LabelValueView lblRain = ViewBindings.findChildViewById(rootView, id);
      if (lblRain == null) {
        break missingId;
      }

      id = R.id.lbl_rain_1day;
      LabelValueView lblRain1day = ViewBindings.findChildViewById(rootView, id);
      if (lblRain1day == null) {
        break missingId;
      }

      id = R.id.lbl_rain_1hour;
      LabelValueView lblRain1hour = ViewBindings.findChildViewById(rootView, id);
      if (lblRain1hour == null) {
        break missingId;
      }

      id = R.id.lbl_wind_angle;
      LabelValueView lblWindAngle = ViewBindings.findChildViewById(rootView, id);
      if (lblWindAngle == null) {
        break missingId;
      }

      id = R.id.lbl_wind_strength;
      LabelValueView lblWindStrength = ViewBindings.findChildViewById(rootView, id);
      if (lblWindStrength == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.txt_module_name;
      TextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly, because many neighbouring
      // parameters share the LabelValueView type and a swap would still compile.
      return new ItemNetatmoDashboardBinding((FrameLayout) rootView, divider, imgNetatmoStation,
          lblAbsolutePressure, lblCo2, lblCurrent, lblGustAngle, lblGustStrength, lblHumidity,
          lblMaxTemperature, lblMaxTemperatureDate, lblMinTemperature, lblMinTemperatureDate,
          lblNoise, lblPressure, lblRain, lblRain1day, lblRain1hour, lblWindAngle, lblWindStrength,
          txtHeadline, txtModuleName, txtState, txtTemperature);
    }
    // Example: if lbl_co2 is absent, id still holds R.id.lbl_co2, and getResourceName yields its
    // full package:type/entry name. A later missing view such as txt_state is not reported in the
    // same error.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
