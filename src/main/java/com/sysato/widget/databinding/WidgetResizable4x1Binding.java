/*
 * Binds the children of the widget_resizable_4x1 layout to typed final fields, so callers can
 * reach each view without doing their own id lookups. A caller either inflates the layout through
 * one of the inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and wraps the
 * included divider in its own WidgetDividerBinding. Only after all lookups succeed does it run the
 * private constructor, so every field of a returned instance is non-null. The first id not found
 * under the root stops the lookups and raises a NullPointerException that names that id.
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

public final class WidgetResizable4x1Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, while widgetContent refers to the very same
   * FrameLayout object.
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
   * Holds a nested binding rather than a view, because bind passes the view found under
   * img_divider_horizontal_2 to WidgetDividerBinding.bind.
   */
  @NonNull
  public final WidgetDividerBinding imgDividerHorizontal2;

  @NonNull
  public final ImageView imgDividerVertical1;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  /**
   * A TextClock renders the current time by itself, and nothing in this class sets its text.
   */
  @NonNull
  public final TextClock txtClock;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private WidgetResizable4x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull TextView btnNext, @NonNull ImageView btnNextIcon, @NonNull TextView btnPrev,
      @NonNull ImageView btnPrevIcon, @NonNull TextView btnSettings,
      @NonNull ImageView btnSettingsIcon, @NonNull LinearLayout containerInfoData,
      @NonNull LinearLayout containerWeatherData, @NonNull ImageView imgCurrentLocation,
      @NonNull WidgetDividerBinding imgDividerHorizontal2, @NonNull ImageView imgDividerVertical1,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull TextClock txtClock,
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
    this.containerInfoData = containerInfoData;
    this.containerWeatherData = containerWeatherData;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgDividerHorizontal2 = imgDividerHorizontal2;
    this.imgDividerVertical1 = imgDividerVertical1;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.txtClock = txtClock;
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
    // Returns the FrameLayout that was passed to bind, which is the layout's own root, not a child
    // or a parent.
    return rootView;
  }

  @NonNull
  public static WidgetResizable4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetResizable4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that the root gets layout parameters suited to it. Attaching is
    // left false here and done by addView below, because an attaching inflate returns the parent,
    // and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.widget_resizable_4x1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetResizable4x1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still names the
    // view that was not found. For example, if btn_prev is absent, the four earlier lookups
    // succeed, id stays at R.id.btn_prev, and the thrown message names that id.
    missingId: {
      id = R.id.background;
      // findChildViewById is generic, so a view that exists under this id but has a different type
      // fails with a ClassCastException on assignment rather than taking the missing-view path.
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

      id = R.id.img_divider_horizontal_2;
      View imgDividerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerHorizontal2 == null) {
        break missingId;
      }
      // The divider is found like the other views, then handed to WidgetDividerBinding.bind, and
      // the constructor receives that binding instead of the raw view.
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

      // This value is not looked up by id: the root itself is cast and reused as widgetContent. A
      // root that is not a FrameLayout therefore throws a ClassCastException here, not the
      // missing-view exception.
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

      // Reached only when every lookup has succeeded. The root is cast again for the private
      // rootView field, so rootView and widgetContent end up as the same object.
      return new WidgetResizable4x1Binding((FrameLayout) rootView, background, btnNext, btnNextIcon,
          btnPrev, btnPrevIcon, btnSettings, btnSettingsIcon, containerInfoData,
          containerWeatherData, imgCurrentLocation, binding_imgDividerHorizontal2,
          imgDividerVertical1, loadingSpinnerProgress, txtClock, txtCurrentLocation, widgetContent,
          widgetError, widgetLastUpdateTime, widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // getResourceName turns the integer id into its package:type/entry name, such as one ending in
    // id/btn_prev, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; its message carries
    // the name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
