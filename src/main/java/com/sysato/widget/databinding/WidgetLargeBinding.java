/*
 * Holds typed references to every view in the widget_large layout so callers reach them as fields
 * instead of looking each one up. A binding is only built through bind, which both inflate
 * overloads call after inflating the layout. bind searches the given root for each required ID in
 * a fixed order and throws on the first one that is absent. The root must itself be a FrameLayout
 * and is kept twice: as the private rootView returned by getRoot and as the public widgetContent
 * field. All fields are final, so a binding keeps the views it found even if the hierarchy later
 * changes.
 */
package com.sysato.widget.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class WidgetLargeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private so callers go through getRoot, which returns it
   * typed as FrameLayout.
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
  public final ImageView imgWeather;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  /**
   * txtClock, txtDate and txtWeekday are TextClock rather than TextView, so they format and
   * refresh the current time on their own and need no text set through this binding.
   */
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
   * Not a child view: bind fills this with the root itself, so widgetContent and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout widgetContent;

  /**
   * Typed TextView here but FrameLayout in the livecam binding, so shared code that touches the
   * refresh button must treat it as a plain View or know which layout it holds.
   */
  @NonNull
  public final TextView widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The arguments
   * are stored unchanged, and their order must match the call in bind because many share the same
   * type and a swap would still compile.
   */
  private WidgetLargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerSunData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull ImageView imgDividerHorizontal, @NonNull ImageView imgDividerVertical1,
      @NonNull ImageView imgDividerVertical2, @NonNull ImageView imgDividerVertical3,
      @NonNull ImageView imgWeather, @NonNull ProgressBar loadingSpinnerProgress,
      @NonNull TextClock txtClock, @NonNull TextView txtCurrentLocation, @NonNull TextClock txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtError, @NonNull TextView txtSunrise,
      @NonNull TextView txtSunset, @NonNull TextView txtTemperature, @NonNull TextView txtUnit,
      @NonNull TextClock txtWeekday, @NonNull TextView txtWind,
      @NonNull FrameLayout widgetContent, @NonNull TextView widgetRefreshBtn,
      @NonNull ImageView widgetRefreshBtnIcon) {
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
   * Covariant return type: callers get the FrameLayout directly without casting from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied to the
   * root.
   */
  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the inflated root rather
    // than the parent. bind needs that root to search from. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.widget_large, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing hierarchy, for example one inflated elsewhere; rootView must
   * be the top FrameLayout of widget_large.
   */
  @NonNull
  public static WidgetLargeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Only a full set of views reaches the constructor.
    missingId: {
      id = R.id.background;
      // Returns null when no view with this ID is found, which ends the block. The result is cast
      // to the declared variable type, so an ID that points to a different kind of view throws
      // ClassCastException instead.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIcon == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btn_prev_icon;
      ImageView btnPrevIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevIcon == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsIcon == null) {
        break missingId;
      }

      id = R.id.container_sun_data;
      LinearLayout containerSunData = ViewBindings.findChildViewById(rootView, id);
      if (containerSunData == null) {
        break missingId;
      }

      id = R.id.container_weather_data;
      LinearLayout containerWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (containerWeatherData == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_divider_horizontal;
      ImageView imgDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_2;
      ImageView imgDividerVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical2 == null) {
        break missingId;
      }

      id = R.id.img_divider_vertical_3;
      ImageView imgDividerVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical3 == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.txt_clock;
      TextClock txtClock = ViewBindings.findChildViewById(rootView, id);
      if (txtClock == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextClock txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = ViewBindings.findChildViewById(rootView, id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = ViewBindings.findChildViewById(rootView, id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txt_weekday;
      TextClock txtWeekday = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekday == null) {
        break missingId;
      }

      id = R.id.txt_wind;
      TextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-view exception.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_refresh_btn;
      TextView widgetRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the root is cast again for the private
      // rootView field.
      return new WidgetLargeBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerSunData,
          containerWeatherData, imgCurrentLocation, imgDividerHorizontal, imgDividerVertical1,
          imgDividerVertical2, imgDividerVertical3, imgWeather, loadingSpinnerProgress, txtClock,
          txtCurrentLocation, txtDate, txtDescription, txtError, txtSunrise, txtSunset,
          txtTemperature, txtUnit, txtWeekday, txtWind, widgetContent, widgetRefreshBtn,
          widgetRefreshBtnIcon);
    }
    // Turns the numeric ID left in id into its full resource name, so the message names the view
    // instead of printing a raw integer. For example, if only the refresh icon is missing, id
    // still holds R.id.widget_refresh_btn_icon and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch layout errors must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
