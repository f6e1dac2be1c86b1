/*
 * Holds the view tree inflated from widget_modular_ui_component_content1, whose root must be a
 * FrameLayout. Both inflate methods inflate the layout without attaching it, add it to a parent
 * only on request, and then pass the root to bind. bind rejects a null root and casts it. The root
 * is the only view held, and it is stored in two fields that refer to the same object.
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

public final class WidgetModularUiComponentContent1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetComponent1Rootview;

  private WidgetModularUiComponentContent1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetComponent1Rootview) {
    this.rootView = rootView;
    this.widgetComponent1Rootview = widgetComponent1Rootview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params suited to that
    // parent. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContent1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout widgetComponent1Rootview = (FrameLayout) rootView;

    return new WidgetModularUiComponentContent1Binding((FrameLayout) rootView,
        widgetComponent1Rootview);
  }
}
