/*
 * Binds the info item divider layout, which has no child fields: the binding holds only its
 * FrameLayout root. inflate passes the detached root to bind, which checks it for null and casts
 * it.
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

public final class WidgetInfoItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetInfoItemDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.widget_info_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoItemDividerBinding bind(@NonNull View rootView) {
    // This is the only check on the argument, since there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new WidgetInfoItemDividerBinding((FrameLayout) rootView);
  }
}
