/*
 * Binds the narrow bottom bar layout, whose FrameLayout root holds a settings button and a refresh
 * button, each a FrameLayout with its own ImageView icon. inflate builds the view tree and hands
 * it to bind, which looks up the four children and fails with the name of the first one it cannot
 * find.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetBottomBarNarrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnSettings;

  @NonNull
  public final ImageView btnSettingsIcon;

  @NonNull
  public final FrameLayout widgetRefreshBtn;

  @NonNull
  public final ImageView widgetRefreshBtnIcon;

  /**
   * The constructor is private, so instances come only from bind, after every child has been found
   * non-null.
   */
  private WidgetBottomBarNarrowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnSettings, @NonNull ImageView btnSettingsIcon,
      @NonNull FrameLayout widgetRefreshBtn, @NonNull ImageView widgetRefreshBtnIcon) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.btnSettingsIcon = btnSettingsIcon;
    this.widgetRefreshBtn = widgetRefreshBtn;
    this.widgetRefreshBtnIcon = widgetRefreshBtnIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomBarNarrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomBarNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the bar's own root. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.widget_bottom_bar_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomBarNarrowBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in this order: settings button, its icon, refresh button, its icon. On the first
    // miss, id holds that view's id; a layout lacking only widget_refresh_btn_icon passes three
    // checks and then reports widget_refresh_btn_icon.
    missingId: {
      id = R.id.btn_settings;
      FrameLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsIcon == null) {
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

      return new WidgetBottomBarNarrowBinding((FrameLayout) rootView, btnSettings, btnSettingsIcon,
          widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // getResourceName converts the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
