/*
 * Binds the footer layout, a LinearLayout root with thirteen required descendants. They form a
 * loading area with a progress bar, logo, refresh and settings images, and a sunrise/sunset block
 * with icons, time texts, a data row and a placeholder. inflate builds the tree and passes it to
 * bind, which resolves each descendant by id in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding has every field set.
 * widgetFooterContainerRoot is the same object as rootView. Fields are final and set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularUiComponentFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same LinearLayout as widgetFooterContainerRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetFooterContainerRoot;

  @NonNull
  public final LinearLayout widgetFooterLoadingContainer;

  @NonNull
  public final ProgressBar widgetFooterLoadingProgressbar;

  @NonNull
  public final ImageView widgetFooterLogo;

  @NonNull
  public final ImageView widgetFooterRefresh;

  @NonNull
  public final LinearLayout widgetFooterRefreshContainer;

  @NonNull
  public final ImageView widgetFooterSettings;

  @NonNull
  public final ImageView widgetFooterSunriseIcon;

  @NonNull
  public final RelativeLayout widgetFooterSunriseSunsetContainer;

  @NonNull
  public final LinearLayout widgetFooterSunriseSunsetData;

  @NonNull
  public final FrameLayout widgetFooterSunriseSunsetPlaceholder;

  @NonNull
  public final TextView widgetFooterSunriseTime;

  @NonNull
  public final ImageView widgetFooterSunsetIcon;

  @NonNull
  public final TextView widgetFooterSunsetTime;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private WidgetModularUiComponentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetFooterContainerRoot,
      @NonNull LinearLayout widgetFooterLoadingContainer,
      @NonNull ProgressBar widgetFooterLoadingProgressbar, @NonNull ImageView widgetFooterLogo,
      @NonNull ImageView widgetFooterRefresh, @NonNull LinearLayout widgetFooterRefreshContainer,
      @NonNull ImageView widgetFooterSettings, @NonNull ImageView widgetFooterSunriseIcon,
      @NonNull RelativeLayout widgetFooterSunriseSunsetContainer,
      @NonNull LinearLayout widgetFooterSunriseSunsetData,
      @NonNull FrameLayout widgetFooterSunriseSunsetPlaceholder,
      @NonNull TextView widgetFooterSunriseTime, @NonNull ImageView widgetFooterSunsetIcon,
      @NonNull TextView widgetFooterSunsetTime) {
    this.rootView = rootView;
    this.widgetFooterContainerRoot = widgetFooterContainerRoot;
    this.widgetFooterLoadingContainer = widgetFooterLoadingContainer;
    this.widgetFooterLoadingProgressbar = widgetFooterLoadingProgressbar;
    this.widgetFooterLogo = widgetFooterLogo;
    this.widgetFooterRefresh = widgetFooterRefresh;
    this.widgetFooterRefreshContainer = widgetFooterRefreshContainer;
    this.widgetFooterSettings = widgetFooterSettings;
    this.widgetFooterSunriseIcon = widgetFooterSunriseIcon;
    this.widgetFooterSunriseSunsetContainer = widgetFooterSunriseSunsetContainer;
    this.widgetFooterSunriseSunsetData = widgetFooterSunriseSunsetData;
    this.widgetFooterSunriseSunsetPlaceholder = widgetFooterSunriseSunsetPlaceholder;
    this.widgetFooterSunriseTime = widgetFooterSunriseTime;
    this.widgetFooterSunsetIcon = widgetFooterSunsetIcon;
    this.widgetFooterSunsetTime = widgetFooterSunsetTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout attributes that depend on a parent
    // are not applied and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the footer's own root, not parent; parent only
    // supplies layout parameters.
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_footer, parent, false);
    // parent must be non-null when this is true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
      // before any id is checked.
      LinearLayout widgetFooterContainerRoot = (LinearLayout) rootView;

      // Lookup order decides which id is reported. If both the logo and the settings image are
      // missing, the logo is named because it is checked first.
      id = R.id.widget_footer_loading_container;
      LinearLayout widgetFooterLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterLoadingContainer == null) {
        break missingId;
      }

      id = R.id.widget_footer_loading_progressbar;
      ProgressBar widgetFooterLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.widget_footer_logo;
      ImageView widgetFooterLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterLogo == null) {
        break missingId;
      }

      id = R.id.widget_footer_refresh;
      ImageView widgetFooterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterRefresh == null) {
        break missingId;
      }

      id = R.id.widget_footer_refresh_container;
      LinearLayout widgetFooterRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterRefreshContainer == null) {
        break missingId;
      }

      id = R.id.widget_footer_settings;
      ImageView widgetFooterSettings = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSettings == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunrise_icon;
      ImageView widgetFooterSunriseIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunriseIcon == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunrise_sunset_container;
      // Each lookup's type comes from the variable it is assigned to, so a view with this id that
      // is not a RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout widgetFooterSunriseSunsetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunriseSunsetContainer == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunrise_sunset_data;
      LinearLayout widgetFooterSunriseSunsetData = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunriseSunsetData == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunrise_sunset_placeholder;
      FrameLayout widgetFooterSunriseSunsetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunriseSunsetPlaceholder == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunrise_time;
      TextView widgetFooterSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunriseTime == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunset_icon;
      ImageView widgetFooterSunsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunsetIcon == null) {
        break missingId;
      }

      id = R.id.widget_footer_sunset_time;
      TextView widgetFooterSunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterSunsetTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root goes in twice, once for
      // getRoot and once as the container root field.
      return new WidgetModularUiComponentFooterBinding((LinearLayout) rootView,
          widgetFooterContainerRoot, widgetFooterLoadingContainer, widgetFooterLoadingProgressbar,
          widgetFooterLogo, widgetFooterRefresh, widgetFooterRefreshContainer, widgetFooterSettings,
          widgetFooterSunriseIcon, widgetFooterSunriseSunsetContainer,
          widgetFooterSunriseSunsetData, widgetFooterSunriseSunsetPlaceholder,
          widgetFooterSunriseTime, widgetFooterSunsetIcon, widgetFooterSunsetTime);
    }
    // id holds the id of the lookup that broke out; getResourceName turns it into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
