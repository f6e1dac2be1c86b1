/*
 * Binds widget_modular_ui_component_footer, a layout with a FrameLayout root and no child views
 * exposed, so the binding holds only that root. inflate inflates the layout without attaching it,
 * optionally adds the root to parent, and then calls bind, which null-checks and casts the root.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

@SuppressWarnings("UnusedDeclaration")
public final class WidgetModularUiComponentFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetModularUiComponentFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the addView below attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is enforced; a view that is not a FrameLayout throws ClassCastException.
    return new WidgetModularUiComponentFooterBinding((FrameLayout) rootView);
  }
}
