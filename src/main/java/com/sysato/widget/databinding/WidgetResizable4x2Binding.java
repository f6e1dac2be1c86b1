/*
 * Binds the children of the widget_resizable_4x2 layout to typed final fields, following the same
 * steps as the 4x1 binding. This layout has no clock, but it adds a widget_row_1 frame and uses
 * the first horizontal divider. Both inflate overloads end in bind, which checks each required id
 * in a fixed order and nests the divider's own binding. bind constructs an instance only once all
 * views are found; otherwise it throws a NullPointerException that names the first absent id.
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

public final class WidgetResizable4x2Binding implements ViewBinding {
  /**
   * This is the same FrameLayout that widgetContent exposes; it is reachable from outside only
   * through getRoot.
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
  public final LinearLayout containerInfoData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * A nested binding built by WidgetDividerBinding.bind from the view found under
   * img_divider_horizontal_1, not the view itself.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal1;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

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
   * Comes from widget_row_1, the last id that bind checks, so a layout missing only this frame
   * gets through every earlier lookup before it fails.
   */
  @NonNull
  public final FrameLayout widgetRow1;

  /**
   * Stores the arguments as given. It is private, so the null checks in bind are the only route to
   * an instance.
   */
  private WidgetResizable4x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerInfoData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull WidgetDividerBinding imgDividerHorizontal1, @NonNull ImageView imgDividerVertical1,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
      @NonNull FrameLayout widgetContent, @NonNull TextView widgetError,
      @NonNull TextView widgetLastUpdateTime, @NonNull FrameLayout widgetRefreshBtn,
      @NonNull ImageView widgetRefreshBtnIcon, @NonNull FrameLayout widgetRow1) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.containerInfoData = containerInfoData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal1 = imgDividerHorizontal1;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
    this.widgetRow1 = widgetRow1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives ViewBinding users the inflated root FrameLayout.
    return rootView;
  }

  @NonNull
  public static WidgetResizable4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // happens separately below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.widget_resizable_4x2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable4x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step writes id before its lookup, so a break carries the failing id out of the block.
    // If widget_row_1 is missing, the eighteen earlier lookups succeed and are left unused, and
    // the throw names R.id.widget_row_1.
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

      id = R.id.container_info_data;
      LinearLayout containerInfoData = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoData == null) {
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

      id = R.id.img_divider_horizontal_1;
      View imgDividerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal1 == null) {
        break missingId;
      }
      // Binding the divider right after its lookup means that any failure inside
      // WidgetDividerBinding.bind happens before the later views are checked.
      WidgetDividerBinding binding_imgDividerHorizontal1 = WidgetDividerBinding.bind(imgDividerHorizontal1);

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

      // The root is cast here instead of being looked up, so a root that is not a FrameLayout
      // throws a ClassCastException at this point.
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

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow1 == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups have returned views; the root is cast again for
      // rootView, so it is the same object as widgetContent.
      return new WidgetResizable4x2Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerInfoData,
          containerWeatherData, imgCurrentLocation, binding_imgDividerHorizontal1,
          imgDividerVertical1, loadingSpinnerProgress, txtCurrentLocation, widgetContent,
          widgetError, widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon, widgetRow1);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view through a NullPointerException whose message names the absent id,
    // such as one ending in id/widget_row_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
