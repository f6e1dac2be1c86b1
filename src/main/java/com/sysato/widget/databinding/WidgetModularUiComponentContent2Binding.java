/*
 * Holds the view tree inflated from widget_modular_ui_component_content2, a single FrameLayout
 * with no looked-up children. The inflate overloads inflate the layout unattached, optionally add
 * it to the parent, and always end in bind. bind null-checks the root and casts it. The no-parent
 * overload gives a root without parent-derived layout params.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class WidgetModularUiComponentContent2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetComponent2Rootview;

  private WidgetModularUiComponentContent2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetComponent2Rootview) {
    this.rootView = rootView;
    this.widgetComponent2Rootview = widgetComponent2Rootview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView call below does that, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContent2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound view, so this field and getRoot return the same FrameLayout.
    FrameLayout widgetComponent2Rootview = (FrameLayout) rootView;

    return new WidgetModularUiComponentContent2Binding((FrameLayout) rootView,
        widgetComponent2Rootview);
  }
}
