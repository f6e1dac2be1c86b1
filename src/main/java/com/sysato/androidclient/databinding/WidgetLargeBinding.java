/*
 * Wraps one inflated widget_large layout and keeps a typed reference to each of its required child
 * views, so callers use fields instead of repeated lookups. Both inflate methods build the tree
 * and pass its root to bind. bind finds every view by id in a fixed order and only then calls the
 * private constructor. If the layout lacks any of these ids, bind fails at once with an exception
 * naming the first missing id, so a finished instance never holds a null view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so the set
 * of views stays fixed for the life of the binding.
 */
public final class WidgetLargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to FrameLayout, so a
   * root of any other class fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnNextIcon;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final ImageView btnPrevIcon;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnSettingsIcon;

  @NonNull
  public final LinearLayout containerSunData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final ImageView imgDividerHorizontal;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ImageView imgDividerVertical2;

  @NonNull
  public final ImageView imgDividerVertical3;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextClock txtClock;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextClock txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunset;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextClock txtWeekday;

  @NonNull
  public final TextView txtWind;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Stores each view without checking it. bind has already rejected nulls, so the constructor
   * relies on being called only from there.
   */
  private WidgetLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerSunData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull ImageView imgDividerHorizontal, @NonNull ImageView imgDividerVertical1,
      @NonNull ImageView imgDividerVertical2, @NonNull ImageView imgDividerVertical3,
      @NonNull ImageView imgWarning, @NonNull ImageView imgWeather,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextClock txtClock,
      @NonNull TextView txtCurrentLocation, @NonNull TextClock txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtError, @NonNull TextView txtSunrise,
      @NonNull TextView txtSunset, @NonNull TextView txtTemperature, @NonNull TextView txtUnit,
      @NonNull TextClock txtWeekday, @NonNull TextView txtWind, @NonNull FrameLayout widgetContent,
      @NonNull TextView widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerSunData = containerSunData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal = imgDividerHorizontal;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.imgDividerVertical2 = imgDividerVertical2;
    this.imgDividerVertical3 = imgDividerVertical3;
    this.imgWarning = imgWarning;
    this.imgWeather = imgWeather;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtClock = txtClock;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtError = txtError;
    this.txtSunrise = txtSunrise;
    this.txtSunset = txtSunset;
    this.txtTemperature = txtTemperature;
    this.txtUnit = txtUnit;
    this.txtWeekday = txtWeekday;
    this.txtWind = txtWind;
    this.widgetContent = widgetContent;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type declared by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // passed only so LayoutInflater can build layout params for the root. With attach true,
    // inflate would return the parent instead of the layout's root, and bind needs the layout's
    // own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to a tree that is already inflated and whose root must be a FrameLayout. findViewById
   * searches the root and its descendants. Each result is cast to its local's declared class, so a
   * view with the right id but the wrong class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static WidgetLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, then breaks out on null. A full pass ends with the
    // return inside the block, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = rootView.findViewById(id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_prev_icon;
      ImageView btnPrevIcon = rootView.findViewById(id);
      if (btnPrevIcon == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = rootView.findViewById(id);
      if (btnSettingsIcon == null) {
        break missingId;
      }

      id = R.id.container_sun_data;
      LinearLayout containerSunData = rootView.findViewById(id);
      if (containerSunData == null) {
        break missingId;
      }

      id = R.id.container_weather_data;
      LinearLayout containerWeatherData = rootView.findViewById(id);
      if (containerWeatherData == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = rootView.findViewById(id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_divider_horizontal;
      ImageView imgDividerHorizontal = rootView.findViewById(id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = rootView.findViewById(id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_2;
      ImageView imgDividerVertical2 = rootView.findViewById(id);
      if (imgDividerVertical2 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_3;
      ImageView imgDividerVertical3 = rootView.findViewById(id);
      if (imgDividerVertical3 == null) {
        break missingId;
      }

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

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      // txt_clock, txt_date and txt_weekday must be TextClock views. A plain TextView with one of
      // these ids would be found but would fail the cast.
      TextClock txtClock = rootView.findViewById(id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = rootView.findViewById(id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextClock txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = rootView.findViewById(id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = rootView.findViewById(id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = rootView.findViewById(id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = rootView.findViewById(id);
      if (txtWeekday == null) {
        break missingId;
      }

      id = R.id.txt_wind;
      TextView txtWind = rootView.findViewById(id);
      if (txtWind == null) {
        break missingId;
      }

      // The root is taken as widget_content without a lookup, so this step cannot break out. The
      // cast throws ClassCastException if the root is not a FrameLayout, and this happens before
      // the two refresh-button checks below.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_refresh_btn;
      TextView widgetRefreshBtn = rootView.findViewById(id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = rootView.findViewById(id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      // Reached only after all 30 lookups return non-null. The root is passed twice, as rootView
      // and as widgetContent. The arguments must keep the constructor's parameter order, because
      // many neighbours share a type and a swap would still compile.
      return new WidgetLargeBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerSunData,
          containerWeatherData, imgCurrentLocation, imgDividerHorizontal, imgDividerVertical1,
          imgDividerVertical2, imgDividerVertical3, imgWarning, imgWeather, loadingSpinnerProgress,
          txtClock, txtCurrentLocation, txtDate, txtDescription, txtError, txtSunrise, txtSunset,
          txtTemperature, txtUnit, txtWeekday, txtWind, widgetContent, widgetRefreshBtn,
          widgetRefreshBtnIcon);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // every view before txt_sunset exists but txt_sunset does not, id is R.id.txt_sunset and
    // getResourceName turns it into a name of the form package:id/txt_sunset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, so the message shows which id the
    // layout lacks instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
