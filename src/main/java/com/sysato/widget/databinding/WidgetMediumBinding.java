/*
 * Binds the views of the medium widget layout to typed final fields, so callers can reach each
 * view without looking it up again. Instances come only from bind, and both inflate overloads
 * reach it after inflating the layout. bind looks up every required id under the root and stops at
 * the first one it cannot find, throwing with that id's resource name; otherwise it passes every
 * view to the private constructor. The root must be a FrameLayout, and it is also exposed as
 * widgetContent, so those two fields hold one object.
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

public final class WidgetMediumBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in widgetContent.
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
  public final FrameLayout containerData1;

  @NonNull
  public final LinearLayout containerData2;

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
   * A TextClock formats the current time itself, as does txtDate, rather than showing fixed text.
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
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtUnit;

  /**
   * Filled by casting the root, not by a child lookup, so this equals getRoot().
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  private WidgetMediumBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull FrameLayout containerData1,
      @NonNull LinearLayout containerData2, @NonNull LinearLayout containerWeatherData,
      @NonNull ImageView imgCurrentLocation, @NonNull ImageView imgDividerHorizontal,
      @NonNull ImageView imgDividerVertical1, @NonNull ImageView imgDividerVertical2,
      @NonNull ImageView imgDividerVertical3, @NonNull ImageView imgWeather,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextClock txtClock,
      @NonNull TextView txtCurrentLocation, @NonNull TextClock txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtError,
      @NonNull TextView txtTemperature, @NonNull TextView txtUnit, @NonNull FrameLayout widgetContent,
      @NonNull TextView widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerData1 = containerData1;
    this.containerData2 = containerData2;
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
    this.txtTemperature = txtTemperature;
    this.txtUnit = txtUnit;
    this.widgetContent = widgetContent;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not applied as layout params; use
    // the three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.widget_medium, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast for widgetContent runs once the lookups through
   * txt_unit have passed, and a root of another type fails there with ClassCastException.
   */
  @NonNull
  public static WidgetMediumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks to the throw after this block, while the success path returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in field order, and id always holds the id just tried; if both btn_prev and
      // txt_error are absent, btn_prev is tried first, the block exits with id set to it, and
      // txt_error is never checked.
      id = R.id.background;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; the result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of being reported as missing.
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

      id = R.id.container_data_1;
      FrameLayout containerData1 = ViewBindings.findChildViewById(rootView, id);
      if (containerData1 == null) {
        break missingId;
      }

      id = R.id.container_data_2;
      LinearLayout containerData2 = ViewBindings.findChildViewById(rootView, id);
      if (containerData2 == null) {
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

      // This field is the root itself, so there is no search or null check, only a cast that
      // throws ClassCastException if rootView is not a FrameLayout.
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

      // Reached only when all required views were found; casting rootView again gives the same
      // object already stored as widgetContent.
      return new WidgetMediumBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerData1, containerData2,
          containerWeatherData, imgCurrentLocation, imgDividerHorizontal, imgDividerVertical1,
          imgDividerVertical2, imgDividerVertical3, imgWeather, loadingSpinnerProgress, txtClock,
          txtCurrentLocation, txtDate, txtDescription, txtError, txtTemperature, txtUnit,
          widgetContent, widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, which callers must catch under that type if they handle a
    // mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
