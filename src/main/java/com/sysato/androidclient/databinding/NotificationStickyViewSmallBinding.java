/*
 * Gives typed access to the notification_sticky_view_small layout, a LinearLayout root with eight
 * public view references. inflate builds the tree and passes the root to bind. bind resolves seven
 * children by id in a fixed order and throws a NullPointerException naming the first missing one;
 * on success the private constructor stores them. stickyContainer is the root itself rather than a
 * looked-up child.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class NotificationStickyViewSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final LinearLayout linearLayoutWeatherDetails;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout stickyContainer;

  @NonNull
  public final TextView textViewStickyNotificationTryAgain;

  @NonNull
  public final TextView textViewWarningTitle;

  @NonNull
  public final TextView textViewWeatherDetailsTitle;

  @NonNull
  public final TextView textViewWeatherTitle;

  /**
   * Private, so only bind creates instances, after it has confirmed that every child lookup
   * succeeded.
   */
  private NotificationStickyViewSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewNotification,
      @NonNull LinearLayout linearLayoutWeatherDetails, @NonNull LinearLayout stickyContainer,
      @NonNull TextView textViewStickyNotificationTryAgain, @NonNull TextView textViewWarningTitle,
      @NonNull TextView textViewWeatherDetailsTitle, @NonNull TextView textViewWeatherTitle) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewNotification = imageViewNotification;
    this.linearLayoutWeatherDetails = linearLayoutWeatherDetails;
    this.stickyContainer = stickyContainer;
    this.textViewStickyNotificationTryAgain = textViewStickyNotificationTryAgain;
    this.textViewWarningTitle = textViewWarningTitle;
    this.textViewWeatherDetailsTitle = textViewWeatherDetailsTitle;
    this.textViewWeatherTitle = textViewWeatherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationStickyViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationStickyViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned rather than the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_sticky_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationStickyViewSmallBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup so the error branch knows which one failed.
    int id;
    missingId: {
      // Example: if image_view_app_icon resolves but image_view_notification does not, control
      // breaks with id equal to R.id.image_view_notification and the remaining lookups are
      // skipped.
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

      id = R.id.linear_layout_weather_details;
      LinearLayout linearLayoutWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeatherDetails == null) {
        break missingId;
      }

      // This cast has no null check and cannot reach the missing-id branch; a root of another type
      // throws ClassCastException here, after three lookups have succeeded.
      LinearLayout stickyContainer = (LinearLayout) rootView;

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

      // Runs only after all seven lookups returned non-null.
      return new NotificationStickyViewSmallBinding((LinearLayout) rootView, imageViewAppIcon,
          imageViewNotification, linearLayoutWeatherDetails, stickyContainer,
          textViewStickyNotificationTryAgain, textViewWarningTitle, textViewWeatherDetailsTitle,
          textViewWeatherTitle);
    }
    // id holds the failed lookup here; getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
