/*
 * Binds the views of the widget_modular_height2 layout: a LinearLayout root holding plain
 * containers and four component views, each wrapped in its own component binding. bind looks up
 * every required id under the root. For each component view it passes the found view to the
 * matching component binding's bind, so the result carries those nested bindings as fields. The
 * first missing id ends the lookups and is thrown with its resource name. The inflate overloads
 * only inflate and optionally attach before delegating to bind, and the root is also exposed as
 * widgetContent.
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

public final class WidgetModularHeight2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout temperatureContentContainer;

  /**
   * A nested binding rather than a view, built by passing the view found under
   * widget_component_date_time to that class's bind; the same holds for the error, footer and
   * header fields.
   */
  @NonNull
  public final WidgetModularUiComponentDateTimeBinding widgetComponentDateTime;

  /**
   * Same object as the root, since bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final LinearLayout widgetContentContainerRoot;

  @NonNull
  public final WidgetModularUiComponentErrorBinding widgetErrorTextView;

  @NonNull
  public final WidgetModularUiComponentFooterBinding widgetFooterContainerRoot;

  @NonNull
  public final WidgetModularUiComponentHeaderBinding widgetHeaderContainerRoot;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent1RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent2RightSpace;

  @NonNull
  public final FrameLayout widgetModularUiComponentContent3RightSpace;

  /**
   * Private; only bind calls it, and only with the four component bindings already built.
   */
  private WidgetModularHeight2Binding(@NonNull LinearLayout rootView,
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
  public static WidgetModularHeight2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularHeight2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, with a non-null parent only supplying layout
    // params; attaching is done by hand below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_modular_height2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast for widgetContent comes right after the date-time
   * component is bound, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public static WidgetModularHeight2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.temperature_content_container;
      LinearLayout temperatureContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (temperatureContentContainer == null) {
        break missingId;
      }

      id = R.id.widget_component_date_time;
      // Kept as a plain View because it is handed whole to the component binding's bind as that
      // binding's root.
      View widgetComponentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetComponentDateTime == null) {
        break missingId;
      }
      // Called at once, before the later lookups, so anything this bind throws propagates out and
      // the ids after it are never checked.
      WidgetModularUiComponentDateTimeBinding binding_widgetComponentDateTime = WidgetModularUiComponentDateTimeBinding.bind(widgetComponentDateTime);

      // The root itself, with no lookup or null check.
      LinearLayout widgetContent = (LinearLayout) rootView;

      id = R.id.widget_content_container_root;
      LinearLayout widgetContentContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetContentContainerRoot == null) {
        break missingId;
      }

      id = R.id.widget_error_text_view;
      View widgetErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorTextView == null) {
        break missingId;
      }
      WidgetModularUiComponentErrorBinding binding_widgetErrorTextView = WidgetModularUiComponentErrorBinding.bind(widgetErrorTextView);

      id = R.id.widget_footer_container_root;
      View widgetFooterContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetFooterContainerRoot == null) {
        break missingId;
      }
      WidgetModularUiComponentFooterBinding binding_widgetFooterContainerRoot = WidgetModularUiComponentFooterBinding.bind(widgetFooterContainerRoot);

      id = R.id.widget_header_container_root;
      View widgetHeaderContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderContainerRoot == null) {
        break missingId;
      }
      WidgetModularUiComponentHeaderBinding binding_widgetHeaderContainerRoot = WidgetModularUiComponentHeaderBinding.bind(widgetHeaderContainerRoot);

      id = R.id.widget_modular_ui_component_content1_right_space;
      FrameLayout widgetModularUiComponentContent1RightSpace = ViewBindings.findChildViewById(rootView, id);
      if (widgetModularUiComponentContent1RightSpace == null) {
        break missingId;
      }

      id = R.id.widget_modular_ui_component_content2_right_space;
      FrameLayout widgetModularUiComponentContent2RightSpace = ViewBindings.findChildViewById(rootView, id);
      if (widgetModularUiComponentContent2RightSpace == null) {
        break missingId;
      }

      id = R.id.widget_modular_ui_component_content3_right_space;
      FrameLayout widgetModularUiComponentContent3RightSpace = ViewBindings.findChildViewById(rootView, id);
      if (widgetModularUiComponentContent3RightSpace == null) {
        break missingId;
      }

      // Reached only if all nine lookups and the four component binds succeeded; the root cast
      // here yields the same object as widgetContent.
      return new WidgetModularHeight2Binding((LinearLayout) rootView, temperatureContentContainer,
          binding_widgetComponentDateTime, widgetContent, widgetContentContainerRoot,
          binding_widgetErrorTextView, binding_widgetFooterContainerRoot,
          binding_widgetHeaderContainerRoot, widgetModularUiComponentContent1RightSpace,
          widgetModularUiComponentContent2RightSpace, widgetModularUiComponentContent3RightSpace);
    }
    // Only ids searched in this method reach this point; an exception thrown by a component's bind
    // leaves the method earlier without passing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
