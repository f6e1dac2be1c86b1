/*
 * Binds the placeholder info item layout, which exposes only its FrameLayout root; there are no
 * child lookups, so bind cannot fail on a missing view.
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

public final class WidgetModularUiComponentPlaceholderInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetModularUiComponentPlaceholderInfoItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the placeholder's root rather than parent;
    // parent only supplies layout parameters.
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_placeholder_info_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentPlaceholderInfoItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new WidgetModularUiComponentPlaceholderInfoItemBinding((FrameLayout) rootView);
  }
}
