/*
 * Binds the widget_modular_ui_component_content5 layout: a LinearLayout root exposed twice, plus
 * one required child LinearLayout found by id. inflate inflates the layout unattached, optionally
 * adds it to a parent, and delegates to bind. bind either returns a complete binding or throws a
 * NullPointerException that names the id it could not find.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularUiComponentContent5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetComponent5Rootview;

  @NonNull
  public final LinearLayout widgetContentInfoItemsContainer;

  private WidgetModularUiComponentContent5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetComponent5Rootview,
      @NonNull LinearLayout widgetContentInfoItemsContainer) {
    this.rootView = rootView;
    this.widgetComponent5Rootview = widgetComponent5Rootview;
    this.widgetContentInfoItemsContainer = widgetContentInfoItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentContent5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentContent5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_modular_ui_component_content5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularUiComponentContent5Binding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout widgetComponent5Rootview = (LinearLayout) rootView;

      id = R.id.widget_content_info_items_container;
      // The container is searched for under rootView, and null means absent. On null, control
      // leaves the labelled block with id still holding this container's id.
      LinearLayout widgetContentInfoItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentInfoItemsContainer == null) {
        break missingId;
      }

      return new WidgetModularUiComponentContent5Binding((LinearLayout) rootView,
          widgetComponent5Rootview, widgetContentInfoItemsContainer);
    }
    // This line is reached only through the break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
