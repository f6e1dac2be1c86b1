/*
 * Binds the views of the widget_bottom_bar_narrow layout: a FrameLayout root with a settings
 * button and a refresh button, each paired with an icon ImageView. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up the four children by ID and returns a binding
 * holding them, or throws naming the first ID it could not find. Callers then read the public
 * fields directly and use getRoot() as the layout's top view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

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
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomBarNarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs; parent still supplies the layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.widget_bottom_bar_narrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomBarNarrowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_settings;
      FrameLayout btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_settings_icon;
      ImageView btnSettingsIcon = rootView.findViewById(id);
      if (btnSettingsIcon == null) {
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // four lookups have passed.
      return new WidgetBottomBarNarrowBinding((FrameLayout) rootView, btnSettings, btnSettingsIcon,
          widgetRefreshBtn, widgetRefreshBtnIcon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if only the refresh icon is absent, the first three lookups pass and its name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
