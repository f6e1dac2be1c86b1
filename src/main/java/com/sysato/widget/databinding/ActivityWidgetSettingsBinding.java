/*
 * Gives typed access to the views of the widget settings screen, created by inflating its layout
 * or by binding an inflated tree. Each inflate overload delegates to bind, which looks up eight
 * required IDs in a fixed order, turns the three included settings sections into their own binding
 * objects, and passes the results to the private constructor. Any missing ID ends the lookups with
 * a NullPointerException naming that ID, so callers never receive a partly filled binding.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;
import com.sysato.widget.onboarding.WidgetTipsView;

public final class ActivityWidgetSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * These three fields are bindings of included layouts, each made from the view found under its
   * include ID.
   */
  @NonNull
  public final ItemWidgetSettingBinding containerBackgroundColor;

  @NonNull
  public final ItemWidgetSettingsAlarmClockBinding containerClockLinking;

  @NonNull
  public final ItemWidgetSettingsShowClockBinding containerShowClock;

  /**
   * Typed only as View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View containerShowClockSeparator;

  @NonNull
  public final View dividerBtn;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  @NonNull
  public final WidgetTipsView widgetSettingsTipsView;

  /**
   * Private, so instances come only from bind once every view is known to be non-null.
   */
  private ActivityWidgetSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ItemWidgetSettingBinding containerBackgroundColor,
      @NonNull ItemWidgetSettingsAlarmClockBinding containerClockLinking,
      @NonNull ItemWidgetSettingsShowClockBinding containerShowClock,
      @NonNull View containerShowClockSeparator, @NonNull View dividerBtn,
      @NonNull ProgressBar loadingSpinnerProgress, @NonNull WidgetTipsView widgetSettingsTipsView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerBackgroundColor = containerBackgroundColor;
    this.containerClockLinking = containerClockLinking;
    this.containerShowClock = containerShowClock;
    this.containerShowClockSeparator = containerShowClockSeparator;
    this.dividerBtn = dividerBtn;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.widgetSettingsTipsView = widgetSettingsTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation; the root is added to it
   * afterwards, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the search, so when several IDs are absent only the earliest in
   * this sequence is reported; the later ones are never checked.
   */
  @NonNull
  public static ActivityWidgetSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_background_color;
      // Found as a plain View because it is only handed on to the included layout's bind.
      View containerBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (containerBackgroundColor == null) {
        break missingId;
      }
      ItemWidgetSettingBinding binding_containerBackgroundColor = ItemWidgetSettingBinding.bind(containerBackgroundColor);

      id = R.id.container_clock_linking;
      View containerClockLinking = ViewBindings.findChildViewById(rootView, id);
      if (containerClockLinking == null) {
        break missingId;
      }
      ItemWidgetSettingsAlarmClockBinding binding_containerClockLinking = ItemWidgetSettingsAlarmClockBinding.bind(containerClockLinking);

      id = R.id.container_show_clock;
      View containerShowClock = ViewBindings.findChildViewById(rootView, id);
      if (containerShowClock == null) {
        break missingId;
      }
      ItemWidgetSettingsShowClockBinding binding_containerShowClock = ItemWidgetSettingsShowClockBinding.bind(containerShowClock);

      id = R.id.container_show_clock_separator;
      View containerShowClockSeparator = ViewBindings.findChildViewById(rootView, id);
      if (containerShowClockSeparator == null) {
        break missingId;
      }

      id = R.id.divider_btn;
      View dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      id = R.id.widget_settings_tips_view;
      WidgetTipsView widgetSettingsTipsView = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsTipsView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ActivityWidgetSettingsBinding((LinearLayout) rootView, btnClose,
          binding_containerBackgroundColor, binding_containerClockLinking,
          binding_containerShowClock, containerShowClockSeparator, dividerBtn, loadingSpinnerProgress,
          widgetSettingsTipsView);
    }
    // id still holds the failing lookup; an absent btn_close would yield a message ending in a
    // name of the form package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
