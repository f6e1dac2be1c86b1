/*
 * Binds widget_modular_ui_component_error, whose root view is itself the TextView stored in
 * widgetErrorTextView, so that field and getRoot return the same object. inflate builds the layout
 * and calls bind, which only null-checks and casts the root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("UnusedDeclaration")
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
    // The inflater does not attach the view, so parent only supplies layout parameters. When
    // attachToParent is true, a null parent makes the addView call below fail.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done because the root is the error text itself; a root of any other type
    // fails this cast.
    TextView widgetErrorTextView = (TextView) rootView;

    return new WidgetModularUiComponentErrorBinding((TextView) rootView, widgetErrorTextView);
  }
}
