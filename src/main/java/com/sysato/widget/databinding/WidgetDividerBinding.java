/*
 * Binds the divider layout, whose root is a single ImageView with no child fields. bind needs no
 * lookups: the root itself becomes both rootView and widgetDivider.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class WidgetDividerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView widgetDivider;

  private WidgetDividerBinding(@NonNull ImageView rootView, @NonNull ImageView widgetDivider) {
    this.rootView = rootView;
    this.widgetDivider = widgetDivider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the ImageView itself is what bind receives.
    View root = inflater.inflate(R.layout.widget_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument. A null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView widgetDivider = (ImageView) rootView;

    return new WidgetDividerBinding((ImageView) rootView, widgetDivider);
  }
}
