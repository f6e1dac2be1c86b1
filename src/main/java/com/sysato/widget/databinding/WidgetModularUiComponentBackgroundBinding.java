/*
 * Binds the view tree from R.layout.widget_modular_ui_component_background, a FrameLayout root
 * whose ImageView and TextView are looked up by ID. Both inflate overloads end in bind, which
 * returns a binding only when both views exist and otherwise throws NullPointerException naming
 * the first missing ID.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularUiComponentBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView debugTextView;

  private WidgetModularUiComponentBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull TextView debugTextView) {
    this.rootView = rootView;
    this.background = background;
    this.debugTextView = debugTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_ui_component_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentBackgroundBinding bind(@NonNull View rootView) {
    // Remembers the ID of the first required view that is missing.
    int id;
    missingId: {
      // background is checked before debug_text_view, so if both are missing only background is
      // named. A view with this ID that is not an ImageView throws ClassCastException.
      ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      TextView debugTextView = ViewBindings.findChildViewById(rootView, R.id.debug_text_view);
      if (debugTextView == null) {
        id = R.id.debug_text_view;
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new WidgetModularUiComponentBackgroundBinding((FrameLayout) rootView, background,
          debugTextView);
    }
    // For example, a missing debug_text_view gives a message ending in ":id/debug_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
