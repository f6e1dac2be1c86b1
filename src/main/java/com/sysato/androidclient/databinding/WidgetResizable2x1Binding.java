/*
 * Binds the widget_resizable_2x1 layout. Its FrameLayout root contains a background image,
 * previous and next buttons each with an icon, a weather data container, a current-location block,
 * a loading ProgressBar, and error and last-update TextViews. bind resolves twelve of these by id
 * in a fixed order and stops at the first one it cannot find, throwing with that view's resource
 * name. The widgetContent field is not looked up but taken from the root. The built binding keeps
 * all references in final fields, and getRoot returns the FrameLayout root.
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

@SuppressWarnings("UnusedDeclaration")
public final class WidgetResizable2x1Binding implements ViewBinding {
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

  @NonNull
  public final FrameLayout layoutCurrentLocation;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final TextView txtCurrentLocation;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns the root to it rather than
   * finding a child view.
   */
  @NonNull
  public final FrameLayout widgetContent;

  @NonNull
  public final TextView widgetError;

  @NonNull
  public final TextView widgetLastUpdateTime;

  private WidgetResizable2x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull LinearLayout containerWeatherData,
      @NonNull ImageView imgCurrentLocation, @NonNull FrameLayout layoutCurrentLocation,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextView txtCurrentLocation,
      @NonNull FrameLayout widgetContent, @NonNull TextView widgetError,
      @NonNull TextView widgetLastUpdateTime) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnNextIcon = btnNextIcon;
    this.btnPrev = btnPrev;
    this.btnPrevIcon = btnPrevIcon;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtCurrentLocation = txtCurrentLocation;
    this.widgetContent = widgetContent;
    this.widgetError = widgetError;
    this.widgetLastUpdateTime = widgetLastUpdateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetResizable2x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable2x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only shapes layout parameters. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_resizable_2x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable2x1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the view that failed. For
      // example, if btn_prev is absent, background, btn_next and btn_next_icon are found, id holds
      // R.id.btn_prev, and the views after it are never searched.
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

      id = R.id.layout_current_location;
      FrameLayout layoutCurrentLocation = rootView.findViewById(id);
      if (layoutCurrentLocation == null) {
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

      // No id is assigned in this step because nothing is searched: the root is cast to
      // FrameLayout. If that cast fails, a ClassCastException escapes instead of the missing-view
      // message.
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

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, such as the TextView and ImageView pairs, so a swap
      // would still compile but bind the wrong views.
      return new WidgetResizable2x1Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, containerWeatherData, imgCurrentLocation, layoutCurrentLocation,
          loadingSpinnerProgress, txtCurrentLocation, widgetContent, widgetError,
          widgetLastUpdateTime);
    }
    // getResourceName converts the failing numeric id into its full resource name, which is
    // appended to the fixed text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
