/*
 * Binds a layout consisting of a single SwitchCompat, returned by getRoot() and also exposed as
 * customSwitchWidget; both fields reference the same object. bind performs no id lookup, so it can
 * fail in only two ways. A null root throws a NullPointerException with the message rootView, and
 * a root of another class fails the cast with a ClassCastException.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ViewPrefSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat customSwitchWidget;

  private ViewPrefSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat customSwitchWidget) {
    this.rootView = rootView;
    this.customSwitchWidget = customSwitchWidget;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is manual and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pref_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat customSwitchWidget = (SwitchCompat) rootView;

    return new ViewPrefSwitchBinding((SwitchCompat) rootView, customSwitchWidget);
  }
}
