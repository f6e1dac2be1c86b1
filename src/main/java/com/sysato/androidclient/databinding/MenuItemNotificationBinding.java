/*
 * Binds the menu_item_notification layout: a ConstraintLayout root with a badge TextView and an
 * icon ImageView. inflate produces the root and delegates to bind. bind resolves both children by
 * id in a fixed order and builds the holder, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class MenuItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ImageView notificationIcon;

  private MenuItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationBadge, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, then added by hand when requested;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNotificationBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it names the view that failed.
    int id;
    missingId: {
      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // Example: if the badge is found but the icon is not, the break leaves id as
      // R.id.notification_icon and the exception message reports that name.
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, only after both children are found.
      return new MenuItemNotificationBinding((ConstraintLayout) rootView, notificationBadge,
          notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
