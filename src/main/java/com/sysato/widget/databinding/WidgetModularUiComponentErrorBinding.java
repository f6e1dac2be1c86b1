/*
 * Wraps the error layout, whose root is itself a TextView, so bind does no child lookup and both
 * fields point at that single view.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class WidgetModularUiComponentErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView widgetErrorTextView;

  private WidgetModularUiComponentErrorBinding(@NonNull TextView rootView,
      @NonNull TextView widgetErrorTextView) {
    this.rootView = rootView;
    this.widgetErrorTextView = widgetErrorTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_error, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentErrorBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass straight into the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; any TextView root is accepted.
    TextView textView = (TextView) rootView;
    // The same object fills rootView and widgetErrorTextView, so getRoot() and the field are
    // interchangeable.
    return new WidgetModularUiComponentErrorBinding(textView, textView);
  }
}
