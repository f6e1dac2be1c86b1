/*
 * Binds the views of the widget_small layout to typed final fields so callers can update them
 * without lookups. inflate creates the layout, bind finds each of the fifteen children by ID under
 * the FrameLayout root, and the private constructor stores them. If any ID is absent, bind throws
 * a NullPointerException naming it, so every instance has all fields set.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Here btnNext is a FrameLayout container, while the resizable layout's btnNext is a TextView.
   * The field type must match the view the layout declares, or the assignment from the lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnNext;

  @NonNull
  public final ImageView btnNextIcon;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnSettingsIcon;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtUnit;

  /**
   * Unlike the resizable binding, widgetContent here is a real child found by ID, a
   * RelativeLayout, not the root.
   */
  @NonNull
  public final RelativeLayout widgetContent;

  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Called only from bind with views that have already been checked; parameter order must match
   * the field list and the call in bind.
   */
  private WidgetSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull FrameLayout btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull ImageView imgCurrentLocation,
      @NonNull ImageView imgWeather, @NonNull ProgressBar loadingSpinnerProgress,
      @NonNull TextView txtCurrentLocation, @NonNull TextView txtError,
      @NonNull TextView txtTemperature, @NonNull TextView txtUnit,
      @NonNull RelativeLayout widgetContent, @NonNull FrameLayout widgetRefreshBtn,
      @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgWeather = imgWeather;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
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
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is inflated detached and added
   * afterwards, so the returned root is the inflated FrameLayout, not parent.
   */
  @NonNull
  public static WidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, but it is cast only after all fifteen lookups succeed, so a
   * wrong root type surfaces as ClassCastException at the return rather than as a missing-ID
   * error.
   */
  @NonNull
  public static WidgetSmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Any null lookup breaks here with id holding that view's ID; falling through to the return
    // means all views were found.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FrameLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_icon;
      ImageView btnNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnNextIcon == null) {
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

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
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

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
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

      id = R.id.widget_content;
      RelativeLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn;
      FrameLayout widgetRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      return new WidgetSmallBinding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnSettings, btnSettingsIcon, imgCurrentLocation, imgWeather, loadingSpinnerProgress,
          txtCurrentLocation, txtError, txtTemperature, txtUnit, widgetContent, widgetRefreshBtn,
          widgetRefreshBtnIcon);
    }
    // Converts the failing ID to its resource name, so the message names the view rather than a
    // number; for example, if txt_unit is the first missing view, the name ends in id/txt_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
