/*
 * Wraps the view_push_consent_warning layout, whose root is a LinearLayout, and keeps no child
 * references. inflate builds the view and passes it to bind, which only checks for null and casts;
 * no children are looked up, so any content inside the layout is accepted.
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

public final class ViewPushConsentWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPushConsentWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushConsentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushConsentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens separately, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.view_push_consent_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushConsentWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with a ClassCastException.
    return new ViewPushConsentWarningBinding((LinearLayout) rootView);
  }
}
