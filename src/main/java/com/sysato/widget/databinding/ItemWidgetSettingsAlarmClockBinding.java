/*
 * Binds a LinearLayout row holding a single SwitchCompat, the link-to-clock switch. With only one
 * required child, bind checks it directly instead of using a labeled block. It still throws before
 * building an instance if the switch is missing. Both inflate overloads end in bind.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetSettingsAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat widgetPrefLinkToClockSwitch;

  private ItemWidgetSettingsAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat widgetPrefLinkToClockSwitch) {
    this.rootView = rootView;
    this.widgetPrefLinkToClockSwitch = widgetPrefLinkToClockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingsAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingsAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row fitting layout params, and addView attaches it only on request,
    // so bind always receives the row itself.
    View root = inflater.inflate(R.layout.item_widget_settings_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingsAlarmClockBinding bind(@NonNull View rootView) {
    int id = R.id.widget_pref_link_to_clock_switch;
    SwitchCompat widgetPrefLinkToClockSwitch = ViewBindings.findChildViewById(rootView, id);
    if (widgetPrefLinkToClockSwitch == null) {
      // getResourceName runs only on this failure path and puts the switch's full
      // package:type/name into the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the switch
    // lookup has already succeeded.
    return new ItemWidgetSettingsAlarmClockBinding((LinearLayout) rootView,
        widgetPrefLinkToClockSwitch);
  }
}
