/*
 * Holds typed references to the views of the notification_sticky_view_big layout, a LinearLayout
 * root with image, text, container and progress views. inflate builds the tree detached,
 * optionally adds it to a parent, and hands the root to bind. bind resolves seventeen child ids
 * one after another inside a labeled block. The first null lookup breaks out and the method throws
 * a NullPointerException naming that id; otherwise every reference goes to the private
 * constructor. The root is stored twice, as rootView and stickyContainer.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class NotificationStickyViewBigBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind supplies it by casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewStickyNotificationRefresh;

  @NonNull
  public final ImageView imageViewWarning;

  @NonNull
  public final ImageView imageViewWeatherDetails;

  @NonNull
  public final ImageView imageViewWeatherSettings;

  @NonNull
  public final LinearLayout linearLayoutButtonsContainer;

  @NonNull
  public final LinearLayout linearLayoutWeatherDetails;

  @NonNull
  public final LinearLayout linearLayoutWeatherMain;

  @NonNull
  public final LinearLayout linearLayoutWeatherWarning;

  @NonNull
  public final ProgressBar progressbarLoading;

  /**
   * Not a child: bind assigns the root view itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout stickyContainer;

  @NonNull
  public final TextView textViewStickyNotificationForecast;

  @NonNull
  public final TextView textViewStickyNotificationRadar;

  @NonNull
  public final TextView textViewStickyNotificationTryAgain;

  @NonNull
  public final TextView textViewWarningTitle;

  @NonNull
  public final TextView textViewWeatherDetailsTitle;

  @NonNull
  public final TextView textViewWeatherTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private NotificationStickyViewBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewNotification,
      @NonNull ImageView imageViewStickyNotificationRefresh, @NonNull ImageView imageViewWarning,
      @NonNull ImageView imageViewWeatherDetails, @NonNull ImageView imageViewWeatherSettings,
      @NonNull LinearLayout linearLayoutButtonsContainer,
      @NonNull LinearLayout linearLayoutWeatherDetails, @NonNull LinearLayout linearLayoutWeatherMain,
      @NonNull LinearLayout linearLayoutWeatherWarning, @NonNull ProgressBar progressbarLoading,
      @NonNull LinearLayout stickyContainer, @NonNull TextView textViewStickyNotificationForecast,
      @NonNull TextView textViewStickyNotificationRadar,
      @NonNull TextView textViewStickyNotificationTryAgain, @NonNull TextView textViewWarningTitle,
      @NonNull TextView textViewWeatherDetailsTitle, @NonNull TextView textViewWeatherTitle) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewNotification = imageViewNotification;
    this.imageViewStickyNotificationRefresh = imageViewStickyNotificationRefresh;
    this.imageViewWarning = imageViewWarning;
    this.imageViewWeatherDetails = imageViewWeatherDetails;
    this.imageViewWeatherSettings = imageViewWeatherSettings;
    this.linearLayoutButtonsContainer = linearLayoutButtonsContainer;
    this.linearLayoutWeatherDetails = linearLayoutWeatherDetails;
    this.linearLayoutWeatherMain = linearLayoutWeatherMain;
    this.linearLayoutWeatherWarning = linearLayoutWeatherWarning;
    this.progressbarLoading = progressbarLoading;
    this.stickyContainer = stickyContainer;
    this.textViewStickyNotificationForecast = textViewStickyNotificationForecast;
    this.textViewStickyNotificationRadar = textViewStickyNotificationRadar;
    this.textViewStickyNotificationTryAgain = textViewStickyNotificationTryAgain;
    this.textViewWarningTitle = textViewWarningTitle;
    this.textViewWeatherDetailsTitle = textViewWeatherDetailsTitle;
    this.textViewWeatherTitle = textViewWeatherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that is held in stickyContainer.
    return rootView;
  }

  @NonNull
  public static NotificationStickyViewBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result is unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationStickyViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_sticky_view_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationStickyViewBigBinding bind(@NonNull View rootView) {
    // id doubles as the error cursor: each step stores the id it is about to look up, so a break
    // leaves it holding the one that failed.
    int id;
    missingId: {
      // Lookups run in the fixed order below, and when several views are missing only the first in
      // this order is reported. Example: with image_view_warning and text_view_weather_title both
      // absent, the break at image_view_warning fires first, so the message names it and the later
      // lookups never run.
      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.image_view_sticky_notification_refresh;
      ImageView imageViewStickyNotificationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStickyNotificationRefresh == null) {
        break missingId;
      }

      id = R.id.image_view_warning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = R.id.image_view_weather_details;
      ImageView imageViewWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherDetails == null) {
        break missingId;
      }

      id = R.id.image_view_weather_settings;
      ImageView imageViewWeatherSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeatherSettings == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons_container;
      LinearLayout linearLayoutButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonsContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_weather_details;
      LinearLayout linearLayoutWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeatherDetails == null) {
        break missingId;
      }

      id = R.id.linear_layout_weather_main;
      LinearLayout linearLayoutWeatherMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeatherMain == null) {
        break missingId;
      }

      id = R.id.linear_layout_weather_warning;
      LinearLayout linearLayoutWeatherWarning = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeatherWarning == null) {
        break missingId;
      }

      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup or null check, so it cannot reach the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, after
      // the eleven preceding lookups have passed.
      LinearLayout stickyContainer = (LinearLayout) rootView;

      id = R.id.text_view_sticky_notification_forecast;
      TextView textViewStickyNotificationForecast = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyNotificationForecast == null) {
        break missingId;
      }

      id = R.id.text_view_sticky_notification_radar;
      TextView textViewStickyNotificationRadar = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyNotificationRadar == null) {
        break missingId;
      }

      id = R.id.text_view_sticky_notification_try_again;
      TextView textViewStickyNotificationTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (textViewStickyNotificationTryAgain == null) {
        break missingId;
      }

      id = R.id.text_view_warning_title;
      TextView textViewWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningTitle == null) {
        break missingId;
      }

      id = R.id.text_view_weather_details_title;
      TextView textViewWeatherDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_weather_title;
      TextView textViewWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeatherTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast again for the
      // rootView argument, giving the same object as stickyContainer.
      return new NotificationStickyViewBigBinding((LinearLayout) rootView, imageViewAppIcon,
          imageViewNotification, imageViewStickyNotificationRefresh, imageViewWarning,
          imageViewWeatherDetails, imageViewWeatherSettings, linearLayoutButtonsContainer,
          linearLayoutWeatherDetails, linearLayoutWeatherMain, linearLayoutWeatherWarning,
          progressbarLoading, stickyContainer, textViewStickyNotificationForecast,
          textViewStickyNotificationRadar, textViewStickyNotificationTryAgain,
          textViewWarningTitle, textViewWeatherDetailsTitle, textViewWeatherTitle);
    }
    // Reached only via break, so id is always set to the failed lookup. getResourceName gives its
    // full resource name, which is appended to "Missing required view with ID: " in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
