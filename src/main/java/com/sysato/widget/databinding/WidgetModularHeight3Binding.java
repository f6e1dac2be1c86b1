/*
 * Wraps the view tree inflated from R.layout.widget_modular_height3 and exposes its required views
 * as final fields, so callers do not repeat ID lookups. Both inflate overloads end in bind. bind
 * finds every required view by ID, turns each included sub-layout into its own nested binding, and
 * passes the results to the private constructor. If a required view is missing, it throws
 * NullPointerException naming the first missing ID instead of returning a partial object. Every
 * field is final and set only in the constructor, so a built instance always points at the same
 * views, and getRoot returns the LinearLayout that was bound.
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

public final class WidgetModularHeight3Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is the view passed to bind, cast to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout temperatureContentContainer;

  /**
   * Holds a nested binding for the included date-time sub-layout rather than a View; call getRoot
   * on it to reach that sub-layout's root view.
   */
  @NonNull
  public final WidgetModularUiComponentDateTimeBinding widgetComponentDateTime;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for it, because
   * ViewBindings.findChildViewById looks only below the view it is given and never matches that
   * view.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final LinearLayout widgetContentContainerRoot;

  /**
   * Nested binding, like widgetComponentDateTime; its own required views were already checked when
   * it was built.
   */
  @NonNull
  public final WidgetModularUiComponentErrorBinding widgetErrorTextView;

  @NonNull
  public final WidgetModularUiComponentFooterBinding widgetFooterContainerRoot;

  @NonNull
  public final WidgetModularUiComponentHeaderBinding widgetHeaderContainerRoot;

  /**
   * Plain FrameLayout found directly by ID, as are the Content2 and Content3 fields below.
   */
  @NonNull
  public final FrameLayout widgetModularUiComponentContent1RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent2RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent3RightSpace;

  private WidgetModularHeight3Binding(@NonNull LinearLayout rootView,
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
  public static WidgetModularHeight3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularHeight3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself; a
    // non-null parent still lets the inflater build LayoutParams for it. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_modular_height3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularHeight3Binding bind(@NonNull View rootView) {
    // Remembers the ID of the first required view that is missing.
    int id;
    // Any failed lookup stores its ID and breaks out to the error path after this block, so
    // reaching the return inside means every view was found. The checks run in a fixed order, so
    // only the first missing ID is reported.
    missingId: {
      // The result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than the missing-view error.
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
      // The included layout is bound by its own bind, which can throw for views missing inside it
      // before the later lookups here run.
      WidgetModularUiComponentDateTimeBinding binding_widgetComponentDateTime = WidgetModularUiComponentDateTimeBinding.bind(widgetComponentDateTime);

      // Throws ClassCastException if the layout's root is not a LinearLayout.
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

      // The root goes in twice: once as rootView and once as widgetContent.
      return new WidgetModularHeight3Binding((LinearLayout) rootView, temperatureContentContainer,
          binding_widgetComponentDateTime, widgetContent, widgetContentContainerRoot,
          binding_widgetErrorTextView, binding_widgetFooterContainerRoot,
          binding_widgetHeaderContainerRoot, widgetModularUiComponentContent1RightSpace,
          widgetModularUiComponentContent2RightSpace, widgetModularUiComponentContent3RightSpace);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing widget_footer_container_root produces a message ending in
    // ":id/widget_footer_container_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
