/*
 * Wraps the view tree inflated from R.layout.widget_modular_height5 and exposes its required views
 * as final fields, including the extra widgetBodyContainerRoot container. Both inflate overloads
 * end in bind. bind looks up each required view by ID, builds nested bindings for the included
 * header, footer, date-time and error sub-layouts, and passes all results to the private
 * constructor. If any required view is missing, it throws NullPointerException naming the first
 * missing ID, so a binding is only ever returned complete. Fields are final and assigned once, and
 * getRoot returns the LinearLayout given to bind.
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

public final class WidgetModularHeight5Binding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the view passed to bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout temperatureContentContainer;

  /**
   * Plain LinearLayout found by ID; bind checks it right after temperatureContentContainer, and it
   * is the third constructor argument.
   */
  @NonNull
  public final LinearLayout widgetBodyContainerRoot;

  /**
   * Nested binding rather than a View; getRoot on it gives the included date-time root.
   */
  @NonNull
  public final WidgetModularUiComponentDateTimeBinding widgetComponentDateTime;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final LinearLayout widgetContentContainerRoot;

  /**
   * Nested bindings for the included error, footer and header sub-layouts; each validated its own
   * views in its bind.
   */
  @NonNull
  public final WidgetModularUiComponentErrorBinding widgetErrorTextView;

  @NonNull
  public final WidgetModularUiComponentFooterBinding widgetFooterContainerRoot;

  @NonNull
  public final WidgetModularUiComponentHeaderBinding widgetHeaderContainerRoot;

  /**
   * FrameLayouts found directly by ID, as are Content2 and Content3 below.
   */
  @NonNull
  public final FrameLayout widgetModularUiComponentContent1RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent2RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent3RightSpace;

  private WidgetModularHeight5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout temperatureContentContainer,
      @NonNull LinearLayout widgetBodyContainerRoot,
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
    this.widgetBodyContainerRoot = widgetBodyContainerRoot;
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
  public static WidgetModularHeight5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularHeight5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root; parent is still
    // passed so LayoutParams can be generated for it. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_modular_height5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetModularHeight5Binding bind(@NonNull View rootView) {
    // Remembers the ID of the first required view that is missing.
    int id;
    // A failed lookup assigns its ID and breaks to the throw after this block; only a run in which
    // every check passes reaches the return. Because the order is fixed, the error names the
    // earliest missing view in this order.
    missingId: {
      // The looked-up view is cast to the variable's type, so a view with the right ID but a
      // different class throws ClassCastException instead of NullPointerException.
      LinearLayout temperatureContentContainer = ViewBindings.findChildViewById(rootView, R.id.temperature_content_container);
      if (temperatureContentContainer == null) {
        id = R.id.temperature_content_container;
        break missingId;
      }

      // Checked second; if both this and temperature_content_container are missing, only
      // temperature_content_container is reported.
      LinearLayout widgetBodyContainerRoot = ViewBindings.findChildViewById(rootView, R.id.widget_body_container_root);
      if (widgetBodyContainerRoot == null) {
        id = R.id.widget_body_container_root;
        break missingId;
      }

      View widgetComponentDateTime = ViewBindings.findChildViewById(rootView, R.id.widget_component_date_time);
      if (widgetComponentDateTime == null) {
        id = R.id.widget_component_date_time;
        break missingId;
      }
      // The nested bind runs immediately and may throw for a view missing inside the included
      // layout before the remaining lookups here.
      WidgetModularUiComponentDateTimeBinding binding_widgetComponentDateTime = WidgetModularUiComponentDateTimeBinding.bind(widgetComponentDateTime);

      // ViewBindings.findChildViewById never matches the view it searches from, so the root is
      // cast directly; this throws ClassCastException if it is not a LinearLayout.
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

      // Arguments follow the constructor's parameter order, with widgetBodyContainerRoot third;
      // the root is passed both as rootView and as widgetContent.
      return new WidgetModularHeight5Binding((LinearLayout) rootView, temperatureContentContainer,
          widgetBodyContainerRoot, binding_widgetComponentDateTime, widgetContent,
          widgetContentContainerRoot, binding_widgetErrorTextView,
          binding_widgetFooterContainerRoot, binding_widgetHeaderContainerRoot,
          widgetModularUiComponentContent1RightSpace, widgetModularUiComponentContent2RightSpace,
          widgetModularUiComponentContent3RightSpace);
    }
    // getResourceName yields the full package:id/entry name. For example, a missing
    // widget_body_container_root produces a message ending in ":id/widget_body_container_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
