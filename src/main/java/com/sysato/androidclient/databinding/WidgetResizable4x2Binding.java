/*
 * Holds typed references to the views of the widget_resizable_4x2 layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which resolves each required view by ID in a fixed order and passes them all to the private
 * constructor. The root itself doubles as the widgetContent field, and the horizontal divider is
 * exposed as a nested WidgetDividerBinding rather than a raw view. If any required ID is absent,
 * bind stops at the first missing one and throws, so an instance exists only when every view was
 * found.
 */
package com.sysato.androidclient.databinding;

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

import com.sysato.androidclient.R;

/**
 * Instances never change: every field is final and assigned once by the private constructor, which
 * only bind calls.
 */
public final class WidgetResizable4x2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind stores the same object here and in widgetContent, so both
   * fields refer to one FrameLayout.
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
   * Nested binding for the included divider, made by wrapping the view found under
   * img_divider_horizontal_1.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal1;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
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

  @NonNull
  public final FrameLayout widgetRow1;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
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
    // Returns the view bind received, so it is the same reference as widgetContent.
    return rootView;
  }

  @NonNull
  public static WidgetResizable4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here; attaching separately keeps root as the layout's own root instead of the
    // parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.widget_resizable_4x2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable4x2Binding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so that, after a break, the error message names the
    // view that was not found.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the rest; only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.background;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment.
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

      id = R.id.container_info_data;
      LinearLayout containerInfoData = rootView.findViewById(id);
      if (containerInfoData == null) {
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

      id = R.id.img_divider_horizontal_1;
      // Kept as a plain View because it is handed to WidgetDividerBinding.bind instead of being
      // stored directly.
      View imgDividerHorizontal1 = rootView.findViewById(id);
      if (imgDividerHorizontal1 == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerHorizontal1 = WidgetDividerBinding.bind(imgDividerHorizontal1);

      id = R.id.img_divider_vertical_1;
      ImageView imgDividerVertical1 = rootView.findViewById(id);
      if (imgDividerVertical1 == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.txt_current_location;
      TextView txtCurrentLocation = rootView.findViewById(id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a FrameLayout fails here
      // with a ClassCastException instead of the missing-view error.
      FrameLayout widgetContent = (FrameLayout) rootView;

      id = R.id.widget_error;
      TextView widgetError = rootView.findViewById(id);
      if (widgetError == null) {
        break missingId;
      }

      id = R.id.widget_last_update_time;
      TextView widgetLastUpdateTime = rootView.findViewById(id);
      if (widgetLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn;
      FrameLayout widgetRefreshBtn = rootView.findViewById(id);
      if (widgetRefreshBtn == null) {
        break missingId;
      }

      id = R.id.widget_refresh_btn_icon;
      ImageView widgetRefreshBtnIcon = rootView.findViewById(id);
      if (widgetRefreshBtnIcon == null) {
        break missingId;
      }

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = rootView.findViewById(id);
      if (widgetRow1 == null) {
        break missingId;
      }

      return new WidgetResizable4x2Binding((FrameLayout) rootView, background, btnNext,
          btnNextIcon, btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerInfoData,
          containerWeatherData, imgCurrentLocation, binding_imgDividerHorizontal1,
          imgDividerVertical1, loadingSpinnerProgress, txtCurrentLocation, widgetContent,
          widgetError, widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon, widgetRow1);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so a missing
    // btn_next shows up as a name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as this NullPointerException, carrying the resource
    // name of the first ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
