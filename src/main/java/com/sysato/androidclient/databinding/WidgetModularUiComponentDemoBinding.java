/*
 * Binds widget_modular_ui_component_demo, a layout whose root is itself a TextView, so
 * demoTextView and getRoot both refer to that one view. bind does no child lookup: it only rejects
 * null and casts the root.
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
public final class WidgetModularUiComponentDemoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView demoTextView;

  private WidgetModularUiComponentDemoBinding(@NonNull TextView rootView,
      @NonNull TextView demoTextView) {
    this.rootView = rootView;
    this.demoTextView = demoTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_modular_ui_component_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentDemoBinding bind(@NonNull View rootView) {
    // Checked at run time because the NonNull annotation alone does not stop a caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so binding fails with a ClassCastException if the
    // given view is not a TextView.
    TextView demoTextView = (TextView) rootView;

    return new WidgetModularUiComponentDemoBinding((TextView) rootView, demoTextView);
  }
}
