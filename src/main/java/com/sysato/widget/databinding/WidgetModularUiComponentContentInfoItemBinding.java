/*
 * Binds the content info item layout, a FrameLayout root holding an ImageView and a TextView, into
 * typed fields. Both inflate overloads end in bind, which looks up each required child by id and
 * throws when one is absent, so a returned binding has no null field. getRoot and
 * widgetContentInfoItemRoot return the same FrameLayout.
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

public final class WidgetModularUiComponentContentInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetContentInfoItemIcon;

  @NonNull
  public final FrameLayout widgetContentInfoItemRoot;

  @NonNull
  public final TextView widgetContentInfoItemText;

  private WidgetModularUiComponentContentInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetContentInfoItemIcon, @NonNull FrameLayout widgetContentInfoItemRoot,
      @NonNull TextView widgetContentInfoItemText) {
    this.rootView = rootView;
    this.widgetContentInfoItemIcon = widgetContentInfoItemIcon;
    this.widgetContentInfoItemRoot = widgetContentInfoItemRoot;
    this.widgetContentInfoItemText = widgetContentInfoItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContentInfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContentInfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false lets the root's layout parameters be built for
    // that parent. The returned view stays the inflated root rather than the parent, and attaching
    // is then done by hand.
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_content_info_item, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentContentInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.widget_content_info_item_icon;
      ImageView widgetContentInfoItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentInfoItemIcon == null) {
        break missingId;
      }

      // The root itself serves as the item's root field; a root that is not a FrameLayout fails
      // here with a ClassCastException.
      FrameLayout widgetContentInfoItemRoot = (FrameLayout) rootView;

      id = R.id.widget_content_info_item_text;
      TextView widgetContentInfoItemText = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentInfoItemText == null) {
        break missingId;
      }

      return new WidgetModularUiComponentContentInfoItemBinding((FrameLayout) rootView,
          widgetContentInfoItemIcon, widgetContentInfoItemRoot, widgetContentInfoItemText);
    }
    // id still holds the id of the lookup that broke out. For example, when the icon is found but
    // the text is not, it holds the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
