/*
 * Binds the widget settings screen: a close button, two nested setting rows, a divider and a
 * loading spinner under a RelativeLayout root. Inflation goes through bind, which checks the
 * required IDs in a fixed order inside a labeled block and builds a nested row binding from each
 * row it finds. A missing view breaks out of the block, and the code after it turns the last tried
 * ID into a readable name for the exception, so a binding is only created with every reference
 * set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityWidgetSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ItemWidgetSettingBinding containerBackgroundColor;

  @NonNull
  public final ItemWidgetSettingsAlarmClockBinding containerClockLinking;

  @NonNull
  public final View dividerBtn;

  @NonNull
  public final ProgressBar loadingSpinnerProgress;

  private ActivityWidgetSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull ItemWidgetSettingBinding containerBackgroundColor,
      @NonNull ItemWidgetSettingsAlarmClockBinding containerClockLinking,
      @NonNull View dividerBtn, @NonNull ProgressBar loadingSpinnerProgress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerBackgroundColor = containerBackgroundColor;
    this.containerClockLinking = containerClockLinking;
    this.dividerBtn = dividerBtn;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout parameters, while attaching is left to
    // the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_background_color;
      View containerBackgroundColor = rootView.findViewById(id);
      if (containerBackgroundColor == null) {
        break missingId;
      }
      // The setting row is wrapped in its own binding right after its null check, so the nested
      // binding is never built from a null view.
      ItemWidgetSettingBinding binding_containerBackgroundColor = ItemWidgetSettingBinding.bind(containerBackgroundColor);

      id = R.id.container_clock_linking;
      View containerClockLinking = rootView.findViewById(id);
      if (containerClockLinking == null) {
        break missingId;
      }
      ItemWidgetSettingsAlarmClockBinding binding_containerClockLinking = ItemWidgetSettingsAlarmClockBinding.bind(containerClockLinking);

      id = R.id.divider_btn;
      View dividerBtn = rootView.findViewById(id);
      if (dividerBtn == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      ProgressBar loadingSpinnerProgress = rootView.findViewById(id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // raises ClassCastException here.
      return new ActivityWidgetSettingsBinding((RelativeLayout) rootView, btnClose,
          binding_containerBackgroundColor, binding_containerClockLinking, dividerBtn,
          loadingSpinnerProgress);
    }
    // Reached only through a break. id still holds the failing lookup, for example divider_btn
    // when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
