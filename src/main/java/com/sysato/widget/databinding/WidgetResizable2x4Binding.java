/*
 * Gives typed access to the widget_resizable_2x4 layout: the root plus each required child,
 * including two info and weather containers and two dividers, all held in final fields. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing tree to bind.
 * Both routes end in bind, which searches for every view, wraps the divider views in
 * WidgetDividerBinding objects, and constructs the instance. A binding does not change after it is
 * built, so it reflects only the tree it was created from.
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

public final class WidgetResizable2x4Binding implements ViewBinding {
  /**
   * Shares its object with widgetContent, because the root is stored under both names.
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
   * One of two LinearLayout containers that bind requires. The other is containerWeatherData.
   */
  @NonNull
  public final LinearLayout containerInfoData;

  @NonNull
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * Built by bind from the view with id img_divider_horizontal_, which is looked up and wrapped
   * before img_divider_horizontal_2.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal;

  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * The root cast to FrameLayout, not a child found by id.
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

  @NonNull
  public final FrameLayout widgetRow1;

  /**
   * Only bind calls this, after all lookups have succeeded, so every argument is non-null.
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
    // Returns the root that a caller attaches itself when inflate left it detached.
    return rootView;
  }

  @NonNull
  public static WidgetResizable2x4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable2x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the new root rather than parent. Any given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_resizable_2x4, parent, false);
    // Attaching is done here instead. parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable2x4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means that, after a break, id identifies the failed view.
      // For example, if container_info_data is absent, the earlier five lookups succeed and the
      // message names container_info_data.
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

      // The divider is kept as a plain View only long enough to check it for null and wrap it
      // below.
      id = R.id.img_divider_horizontal_;
      View imgDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal == null) {
        break missingId;
      }
      // Called only once the divider has been found, so WidgetDividerBinding.bind always receives
      // a non-null view.
      WidgetDividerBinding binding_imgDividerHorizontal = WidgetDividerBinding.bind(imgDividerHorizontal);

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      WidgetDividerBinding binding_imgDividerHorizontal2 = WidgetDividerBinding.bind(imgDividerHorizontal2);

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

      // The content frame is the root itself, so it is cast rather than searched for.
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

      id = R.id.widget_row_1;
      FrameLayout widgetRow1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetRow1 == null) {
        break missingId;
      }

      // The divider arguments are the WidgetDividerBinding wrappers, not the raw views.
      return new WidgetResizable2x4Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, containerInfoData, containerWeatherData, imgCurrentLocation,
          binding_imgDividerHorizontal, binding_imgDividerHorizontal2, loadingSpinnerProgress,
          txtCurrentLocation, widgetContent, widgetError, widgetLastUpdateTime, widgetRow1);
    }
    // Reached only through a break. getResourceName maps the failed id to its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
