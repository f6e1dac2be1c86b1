/*
 * Wraps the view tree inflated from R.layout.widget_modular_height4 and exposes its required views
 * as final fields, so callers do not repeat ID lookups. Both inflate overloads end in bind. bind
 * finds each required view by ID, wraps each included sub-layout in its own nested binding, and
 * passes everything to the private constructor. A missing view causes a NullPointerException that
 * names the first absent ID, so a partly filled binding never exists. The fields are final and set
 * only once, and getRoot returns the LinearLayout given to bind.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularHeight4Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout temperatureContentContainer;

  /**
   * A nested binding, not a View; its getRoot gives the included date-time sub-layout's root.
   */
  @NonNull
  public final WidgetModularUiComponentDateTimeBinding widgetComponentDateTime;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root here instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final LinearLayout widgetContentContainerRoot;

  /**
   * Nested bindings, like widgetComponentDateTime, each checked for its own required views when
   * built.
   */
  @NonNull
  public final WidgetModularUiComponentErrorBinding widgetErrorTextView;

  @NonNull
  public final WidgetModularUiComponentFooterBinding widgetFooterContainerRoot;

  @NonNull
  public final WidgetModularUiComponentHeaderBinding widgetHeaderContainerRoot;

  /**
   * Plain FrameLayout looked up by ID; Content2 and Content3 below are found the same way.
   */
  @NonNull
  public final FrameLayout widgetModularUiComponentContent1RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent2RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent3RightSpace;

  private WidgetModularHeight4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout temperatureContentContainer,
      @NonNull WidgetModularUiComponentDateTimeBinding widgetComponentDateTime,
      @NonNull LinearLayout widgetContent, @NonNull LinearLayout widgetContentContainerRoot,
      @NonNull WidgetModularUiComponentErrorBinding widgetErrorTextView,
      @NonNull WidgetModularUiComponentFooterBinding widgetFooterContainerRoot,
      @NonNull WidgetModularUiComponentHeaderBinding widgetHeaderContainerRoot,
      @NonNull FrameLayout widgetModularUiComponentContent1RightSpace,
      @NonNull FrameLayout widgetModularUiComponentContent2RightSpace,
      @NonNull FrameLayout widgetModularUiComponentContent3RightSpace) {
    this.rootView = rootView;
    this.temperatureContentContainer = temperatureContentContainer;
    this.widgetComponentDateTime = widgetComponentDateTime;
    this.widgetContent = widgetContent;
    this.widgetContentContainerRoot = widgetContentContainerRoot;
    this.widgetErrorTextView = widgetErrorTextView;
    this.widgetFooterContainerRoot = widgetFooterContainerRoot;
    this.widgetHeaderContainerRoot = widgetHeaderContainerRoot;
    this.widgetModularUiComponentContent1RightSpace = widgetModularUiComponentContent1RightSpace;
    this.widgetModularUiComponentContent2RightSpace = widgetModularUiComponentContent2RightSpace;
    this.widgetModularUiComponentContent3RightSpace = widgetModularUiComponentContent3RightSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularHeight4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularHeight4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflater returns the layout root and not the parent, then
    // attaches it manually if asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_modular_height4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularHeight4Binding bind(@NonNull View rootView) {
    // Remembers the ID of the first required view that is missing.
    int id;
    // Each lookup either succeeds or records its ID and jumps past the return to the throw below.
    // The lookups follow a fixed order, so if several views are missing only the first is named.
    missingId: {
      // findChildViewById searches below rootView only and casts to the target type; a matching ID
      // on a view of another class throws ClassCastException here.
      LinearLayout temperatureContentContainer = ViewBindings.findChildViewById(rootView, R.id.temperature_content_container);
      if (temperatureContentContainer == null) {
        id = R.id.temperature_content_container;
        break missingId;
      }

      View widgetComponentDateTime = ViewBindings.findChildViewById(rootView, R.id.widget_component_date_time);
      if (widgetComponentDateTime == null) {
        id = R.id.widget_component_date_time;
        break missingId;
      }
      // Binding the included layout may itself throw for a view missing inside it, ahead of any
      // later lookup in this method.
      WidgetModularUiComponentDateTimeBinding binding_widgetComponentDateTime = WidgetModularUiComponentDateTimeBinding.bind(widgetComponentDateTime);

      // The root is used directly because findChildViewById never returns the view it searches
      // from; this cast fails if the root is not a LinearLayout.
      LinearLayout widgetContent = (LinearLayout) rootView;

      LinearLayout widgetContentContainerRoot = ViewBindings.findChildViewById(rootView, R.id.widget_content_container_root);
      if (widgetContentContainerRoot == null) {
        id = R.id.widget_content_container_root;
        break missingId;
      }

      View widgetErrorTextView = ViewBindings.findChildViewById(rootView, R.id.widget_error_text_view);
      if (widgetErrorTextView == null) {
        id = R.id.widget_error_text_view;
        break missingId;
      }
      WidgetModularUiComponentErrorBinding binding_widgetErrorTextView = WidgetModularUiComponentErrorBinding.bind(widgetErrorTextView);

      View widgetFooterContainerRoot = ViewBindings.findChildViewById(rootView, R.id.widget_footer_container_root);
      if (widgetFooterContainerRoot == null) {
        id = R.id.widget_footer_container_root;
        break missingId;
      }
      WidgetModularUiComponentFooterBinding binding_widgetFooterContainerRoot = WidgetModularUiComponentFooterBinding.bind(widgetFooterContainerRoot);

      View widgetHeaderContainerRoot = ViewBindings.findChildViewById(rootView, R.id.widget_header_container_root);
      if (widgetHeaderContainerRoot == null) {
        id = R.id.widget_header_container_root;
        break missingId;
      }
      WidgetModularUiComponentHeaderBinding binding_widgetHeaderContainerRoot = WidgetModularUiComponentHeaderBinding.bind(widgetHeaderContainerRoot);

      FrameLayout widgetModularUiComponentContent1RightSpace = ViewBindings.findChildViewById(rootView, R.id.widget_modular_ui_component_content1_right_space);
      if (widgetModularUiComponentContent1RightSpace == null) {
        id = R.id.widget_modular_ui_component_content1_right_space;
        break missingId;
      }

      FrameLayout widgetModularUiComponentContent2RightSpace = ViewBindings.findChildViewById(rootView, R.id.widget_modular_ui_component_content2_right_space);
      if (widgetModularUiComponentContent2RightSpace == null) {
        id = R.id.widget_modular_ui_component_content2_right_space;
        break missingId;
      }

      FrameLayout widgetModularUiComponentContent3RightSpace = ViewBindings.findChildViewById(rootView, R.id.widget_modular_ui_component_content3_right_space);
      if (widgetModularUiComponentContent3RightSpace == null) {
        id = R.id.widget_modular_ui_component_content3_right_space;
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the root appears both as
      // rootView and as widgetContent.
      return new WidgetModularHeight4Binding((LinearLayout) rootView, temperatureContentContainer,
          binding_widgetComponentDateTime, widgetContent, widgetContentContainerRoot,
          binding_widgetErrorTextView, binding_widgetFooterContainerRoot,
          binding_widgetHeaderContainerRoot, widgetModularUiComponentContent1RightSpace,
          widgetModularUiComponentContent2RightSpace, widgetModularUiComponentContent3RightSpace);
    }
    // Converts the int ID into a package:id/entry name. For example, a missing
    // widget_header_container_root gives a message ending in ":id/widget_header_container_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
