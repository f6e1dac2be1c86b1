/*
 * Binds the view_push_notification_warning layout to a holder that keeps only its LinearLayout
 * root. Both inflate overloads end in bind, which rejects a null root and casts it. Because no
 * child IDs are resolved, changes inside the layout never make binding fail.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ViewPushNotificationWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPushNotificationWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushNotificationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushNotificationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the explicit addView attaches the same
    // root that bind then receives, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_push_notification_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushNotificationWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the root to be a LinearLayout, otherwise ClassCastException.
    return new ViewPushNotificationWarningBinding((LinearLayout) rootView);
  }
}
