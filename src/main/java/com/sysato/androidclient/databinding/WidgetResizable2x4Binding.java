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

public final class WidgetResizable2x4Binding implements ViewBinding {
  /**
   * This shares its object with widgetContent; both come from the one view handed to bind, cast to
   * FrameLayout.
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

  /**
   * This field exists in this layout but not in the 2x2 one; bind treats it as required like every
   * other child.
   */
  @NonNull
  public final LinearLayout containerInfoData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * Looked up by img_divider_horizontal_ and exposed as a WidgetDividerBinding rather than a plain
   * View.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal;

  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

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
  public final FrameLayout widgetRow1;

  /**
   * Private, so only bind creates instances; when the field list changes, keep the argument order
   * the same here and in bind's call, since same-typed neighbours can be swapped without a compile
   * error.
   */
  private WidgetResizable2x4Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull LinearLayout containerInfoData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull WidgetDividerBinding imgDividerHorizontal,
      @NonNull WidgetDividerBinding imgDividerHorizontal2,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
      @NonNull FrameLayout widgetContent, @NonNull TextView widgetError,
      @NonNull TextView widgetLastUpdateTime, @NonNull FrameLayout widgetRow1) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.containerInfoData = containerInfoData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal = imgDividerHorizontal;
    this.imgDividerHorizontal2 = imgDividerHorizontal2;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
    this.widgetRow1 = widgetRow1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetResizable2x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent: nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable2x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params; the addView below
    // does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.widget_resizable_2x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs; rootView is cast to FrameLayout twice, so any
   * other root type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static WidgetResizable2x4Binding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be named in the error.
    int id;
    // Every failed check breaks out of this block, skipping the return and landing on the error
    // lines that follow it.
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

      id = R.id.img_divider_horizontal_;
      View imgDividerHorizontal = rootView.findViewById(id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }
      // The divider's view is checked before it is wrapped, so WidgetDividerBinding.bind is not
      // given null.
      WidgetDividerBinding binding_imgDividerHorizontal = WidgetDividerBinding.bind(imgDividerHorizontal);

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = rootView.findViewById(id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerHorizontal2 = WidgetDividerBinding.bind(imgDividerHorizontal2);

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

      // The root itself, with no lookup and no null check; it is the same object as rootView.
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

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = rootView.findViewById(id);
      if (widgetRow1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the positional order must match the
      // constructor.
      return new WidgetResizable2x4Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, containerInfoData, containerWeatherData, imgCurrentLocation,
          binding_imgDividerHorizontal, binding_imgDividerHorizontal2, loadingSpinnerProgress,
          txtCurrentLocation, widgetContent, widgetError, widgetLastUpdateTime, widgetRow1);
    }
    // id is left at the ID of the failed lookup; for example, a missing container_info_data yields
    // a name in package:id/container_info_data form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout that lacks a required view is caught before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
