/*
 * Wraps the widget_space_view layout, whose root is a single TextView with no child views to look
 * up, so bind only checks for null and casts the root.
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

public final class WidgetSpaceViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WidgetSpaceViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same order of detached inflate, then add; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpaceViewBinding bind(@NonNull View rootView) {
    // rootView must also be a TextView, or the cast below fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetSpaceViewBinding((TextView) rootView);
  }
}
