/*
 * Binds the views of the widget_resizable_2x2 layout to typed, final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up each required child by ID and stops at the first one that is absent.
 * It calls the private constructor only when every lookup succeeds, so a returned binding has each
 * field set. The two horizontal dividers are wrapped in WidgetDividerBinding objects, and
 * widgetContent is the root view itself rather than a looked-up child.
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
 * The fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life; a new view tree needs a fresh inflate or bind.
 */
public final class WidgetResizable2x2Binding implements ViewBinding {
  /**
   * This is the same object as widgetContent, because bind passes the cast root view for both;
   * getRoot returns it.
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
  public final LinearLayout containerWeatherData;

  @NonNull
  public final ImageView imgCurrentLocation;

  /**
   * Exposed as a nested WidgetDividerBinding built from the divider's view, not as a plain View.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal1;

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
   * Private, so instances come only from bind after all lookups have passed; the arguments are
   * positional and same-typed views sit side by side, so a swapped pair would still compile.
   */
  private WidgetResizable2x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull LinearLayout containerWeatherData,
      @NonNull ImageView imgCurrentLocation, @NonNull WidgetDividerBinding imgDividerHorizontal1,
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
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal1 = imgDividerHorizontal1;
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
  public static WidgetResizable2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attachToRoot is false; the attaching is done by hand
    // below, and when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.widget_resizable_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these IDs, not only one made by inflate; findViewById searches
   * rootView and its descendants, and rootView must be a FrameLayout or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static WidgetResizable2x2Binding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be named in the error.
    int id;
    // break missingId jumps past the return to the error lines after the block, so the constructor
    // is reached only on a full pass.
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
      View imgDividerHorizontal1 = rootView.findViewById(id);
      if (imgDividerHorizontal1 == null) {
        break missingId;
      }
      // Bound only after its null check, so WidgetDividerBinding.bind gets a found view.
      WidgetDividerBinding binding_imgDividerHorizontal1 = WidgetDividerBinding.bind(imgDividerHorizontal1);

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

      // Taken from the root without a lookup, so it has no null check and no entry in the error
      // path.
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

      // Argument order must match the constructor's parameter list exactly.
      return new WidgetResizable2x2Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, containerWeatherData, imgCurrentLocation,
          binding_imgDividerHorizontal1, binding_imgDividerHorizontal2, loadingSpinnerProgress,
          txtCurrentLocation, widgetContent, widgetError, widgetLastUpdateTime, widgetRow1);
    }
    // id still holds the ID of the failed lookup; if btn_prev were absent, getResourceName would
    // give a name in package:id/btn_prev form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, instead of showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
