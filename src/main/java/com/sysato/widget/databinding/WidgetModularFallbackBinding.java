/*
 * Wraps the fallback widget layout, whose root FrameLayout is the only view bound. bind rejects
 * null, casts the root and stores it both as the root and as widgetContent, so the two fields hold
 * one object. The inflate overloads inflate the layout and attach it by hand only when asked.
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

public final class WidgetModularFallbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetContent;

  private WidgetModularFallbackBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetContent) {
    this.rootView = rootView;
    this.widgetContent = widgetContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_modular_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularFallbackBinding bind(@NonNull View rootView) {
    // No child lookup exists here, so a null root is the only case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout widgetContent = (FrameLayout) rootView;

    return new WidgetModularFallbackBinding((FrameLayout) rootView, widgetContent);
  }
}
