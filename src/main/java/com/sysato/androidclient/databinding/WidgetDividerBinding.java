/*
 * Binds the widget_divider layout, whose root is a single ImageView. bind makes no ID lookups: it
 * rejects null and exposes the same ImageView as both rootView and widgetDivider.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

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
    View root = inflater.inflate(R.layout.widget_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDividerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one object; a root that is not an ImageView fails here with
    // ClassCastException.
    ImageView widgetDivider = (ImageView) rootView;

    return new WidgetDividerBinding((ImageView) rootView, widgetDivider);
  }
}
