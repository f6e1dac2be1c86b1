/*
 * Binds the header layout: a LinearLayout root holding a location name TextView and three
 * ImageViews for the pin and the two location switch controls. inflate builds the view tree and
 * passes it to bind, which looks up the four children in order and throws a NullPointerException
 * naming the first absent id. widgetHeaderContainerRoot and the private rootView refer to the same
 * LinearLayout, which getRoot returns.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetModularUiComponentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout widgetHeaderContainerRoot;

  @NonNull
  public final TextView widgetHeaderLocationName;

  @NonNull
  public final ImageView widgetHeaderLocationPin;

  @NonNull
  public final ImageView widgetHeaderLocationSwitch;

  @NonNull
  public final ImageView widgetHeaderLocationSwitchPrevious;

  private WidgetModularUiComponentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout widgetHeaderContainerRoot,
      @NonNull TextView widgetHeaderLocationName, @NonNull ImageView widgetHeaderLocationPin,
      @NonNull ImageView widgetHeaderLocationSwitch,
      @NonNull ImageView widgetHeaderLocationSwitchPrevious) {
    this.rootView = rootView;
    this.widgetHeaderContainerRoot = widgetHeaderContainerRoot;
    this.widgetHeaderLocationName = widgetHeaderLocationName;
    this.widgetHeaderLocationPin = widgetHeaderLocationPin;
    this.widgetHeaderLocationSwitch = widgetHeaderLocationSwitch;
    this.widgetHeaderLocationSwitchPrevious = widgetHeaderLocationSwitchPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetModularUiComponentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is created standalone and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetModularUiComponentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root; parent, when given, only shapes
    // its layout parameters.
    final View view = inflater.inflate(R.layout.widget_modular_ui_component_header, parent, false);
    // parent must be non-null here because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetModularUiComponentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child id
      // is checked.
      LinearLayout widgetHeaderContainerRoot = (LinearLayout) rootView;

      // Order matters for the message: with both switch images missing,
      // widget_header_location_switch is reported, since it is checked before the previous switch.
      id = R.id.widget_header_location_name;
      TextView widgetHeaderLocationName = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLocationName == null) {
        break missingId;
      }

      id = R.id.widget_header_location_pin;
      ImageView widgetHeaderLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLocationPin == null) {
        break missingId;
      }

      id = R.id.widget_header_location_switch;
      ImageView widgetHeaderLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLocationSwitch == null) {
        break missingId;
      }

      id = R.id.widget_header_location_switch_previous;
      ImageView widgetHeaderLocationSwitchPrevious = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLocationSwitchPrevious == null) {
        break missingId;
      }

      return new WidgetModularUiComponentHeaderBinding((LinearLayout) rootView,
          widgetHeaderContainerRoot, widgetHeaderLocationName, widgetHeaderLocationPin,
          widgetHeaderLocationSwitch, widgetHeaderLocationSwitchPrevious);
    }
    // id is the value from the lookup that broke out, never an earlier one, since every break
    // directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
