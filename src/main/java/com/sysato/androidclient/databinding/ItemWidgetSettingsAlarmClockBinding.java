/*
 * Wraps the item_widget_settings_alarm_clock layout: a LinearLayout root holding one SwitchCompat,
 * reached through widgetPrefAlarmClockSwith. Both inflate overloads inflate the layout detached
 * and pass its root to bind, which looks up the switch by id and casts the root. A missing switch
 * raises a NullPointerException naming its id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWidgetSettingsAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat widgetPrefAlarmClockSwith;

  private ItemWidgetSettingsAlarmClockBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat widgetPrefAlarmClockSwith) {
    this.rootView = rootView;
    this.widgetPrefAlarmClockSwith = widgetPrefAlarmClockSwith;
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
    // false makes inflate return the LinearLayout itself; it is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_settings_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingsAlarmClockBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.widget_pref_alarm_clock_swith;
      // A view under this id that is not a SwitchCompat fails the cast with ClassCastException.
      SwitchCompat widgetPrefAlarmClockSwith = (SwitchCompat) rootView.findViewById(id);
      if (widgetPrefAlarmClockSwith == null) {
        break missingId;
      }

      return new ItemWidgetSettingsAlarmClockBinding((LinearLayout) rootView,
          widgetPrefAlarmClockSwith);
    }
    // Reached only when the switch is absent, so the message always names
    // widget_pref_alarm_clock_swith.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
