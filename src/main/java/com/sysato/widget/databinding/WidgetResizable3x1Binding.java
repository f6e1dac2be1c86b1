/*
 * Binds the views of the widget_resizable_3x1 layout to typed final fields, so callers reach each
 * view without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which then call bind, or pass an already inflated root straight to bind. bind finds
 * every required child by id, wraps the included divider in its own binding, and hands everything
 * to the private constructor. A single missing view stops the process with an exception naming
 * that id, so any binding that is returned has every field set.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetResizable3x1Binding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is the same object as widgetContent, because
   * bind fills both from the one root view.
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
  public final LinearLayout containerDateTimeWeather;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * This is not a view but the binding of an included layout, built by WidgetDividerBinding.bind
   * from the view found under img_divider_horizontal_2; the divider's inner views are reached
   * through this object.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * Holds the root view itself rather than a child, since bind casts the root to FrameLayout
   * instead of searching for this id.
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private WidgetResizable3x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerDateTimeWeather,
      @NonNull ImageView imgCurrentLocation, @NonNull WidgetDividerBinding imgDividerHorizontal2,
      @NonNull ImageView imgDividerVertical1, @NonNull ProgressBar loadingSpinnerProgress,
      @NonNull TextView txtCurrentLocation, @NonNull FrameLayout widgetContent,
      @NonNull TextView widgetError, @NonNull TextView widgetLastUpdateTime,
      @NonNull FrameLayout widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerDateTimeWeather = containerDateTimeWeather;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal2 = imgDividerHorizontal2;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static WidgetResizable3x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent and is left
    // unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable3x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout params; the root is then added by hand when requested.
    View root = inflater.inflate(R.layout.widget_resizable_3x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws only after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetResizable3x1Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; breaks out with the id of the first one missing.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched, so
    // the code after the block can report exactly which view was missing; the success path returns
    // from inside and never reaches that code.
    missingId: {
      id = R.id.background;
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

      id = R.id.container_date_time_weather;
      LinearLayout containerDateTimeWeather = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTimeWeather == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      // The divider comes from an included layout, so the view found here is passed to
      // WidgetDividerBinding.bind to get a nested binding; whatever that binding needs inside the
      // include is checked there, not here.
      WidgetDividerBinding binding_imgDividerHorizontal2 = WidgetDividerBinding.bind(imgDividerHorizontal2);

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerVertical1 == null) {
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

      // No lookup here, because this view is the root itself; a root that is not a FrameLayout
      // fails with a ClassCastException rather than the missing-view message.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_error;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_last_update_time;
      TextView widgetLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetLastUpdateTime == null) {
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

      // Reached only when all lookups succeeded; the root is cast again for the rootView field,
      // giving the same object as widgetContent.
      return new WidgetResizable3x1Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerDateTimeWeather,
          imgCurrentLocation, binding_imgDividerHorizontal2, imgDividerVertical1,
          loadingSpinnerProgress, txtCurrentLocation, widgetContent, widgetError,
          widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // widget_error produces a message ending in id/widget_error rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, the fixed order of lookups above decides which id is
    // reported: only the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
