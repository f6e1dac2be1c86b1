/*
 * Binds the notification center fragment layout, whose root view is cast to a ComposeView and kept
 * as the only field. The no-parent inflate delegates to the three-argument form, which inflates,
 * attaches if asked, and then passes the root to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentNotificationCenterBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated layout's root is not a ComposeView, this throws ClassCastException.
    return new FragmentNotificationCenterBinding((ComposeView) rootView);
  }
}
