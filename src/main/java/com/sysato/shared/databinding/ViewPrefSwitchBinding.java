/*
 * Wraps a layout whose root is a SwitchCompat, exposed both as the root and as customWidgetSwitch,
 * which refer to the same view. inflate passes the new view to bind, which only checks it for null
 * and casts it.
 */
package com.sysato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sysato.shared.R;

public final class ViewPrefSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat customWidgetSwitch;

  private ViewPrefSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat customWidgetSwitch) {
    this.rootView = rootView;
    this.customWidgetSwitch = customWidgetSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor uses a parent, so the view gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pref_switch, parent, false);
    // With attachToParent true, parent must be non-null for this call to succeed.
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
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    SwitchCompat customWidgetSwitch = (SwitchCompat) rootView;

    // Binding a view that is not a SwitchCompat throws a ClassCastException at the cast.
    return new ViewPrefSwitchBinding((SwitchCompat) rootView, customWidgetSwitch);
  }
}
