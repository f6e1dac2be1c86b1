/*
 * Binds a show-clock row: a switch plus title and summary texts under a LinearLayout root. The
 * root is also exposed as containerShowClockLayout, so bind needs no lookup for it. bind searches
 * only for the other three children before constructing. Both inflate overloads end in bind, and
 * the private constructor keeps instances from being built with absent views.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetSettingsShowClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a change to its visibility or children through this field also
   * changes the view getRoot returns.
   */
  @NonNull
  public final LinearLayout containerShowClockLayout;

  @NonNull
  public final SwitchCompat widgetPrefShowClockSwitch;

  @NonNull
  public final TextView widgetShowClockSummary;

  @NonNull
  public final TextView widgetShowClockTitle;

  private ItemWidgetSettingsShowClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerShowClockLayout,
      @NonNull SwitchCompat widgetPrefShowClockSwitch,
      @NonNull TextView widgetShowClockSummary, @NonNull TextView widgetShowClockTitle) {
    this.rootView = rootView;
    this.containerShowClockLayout = containerShowClockLayout;
    this.widgetPrefShowClockSwitch = widgetPrefShowClockSwitch;
    this.widgetShowClockSummary = widgetShowClockSummary;
    this.widgetShowClockTitle = widgetShowClockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingsShowClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingsShowClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives fitting layout params, while addView attaches only when asked, so bind
    // receives the row itself.
    View root = inflater.inflate(R.layout.item_widget_settings_show_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingsShowClockBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      // The container is the root itself, so it can't be missing. A root of another type throws
      // ClassCastException here, before any lookup runs.
      LinearLayout containerShowClockLayout = (LinearLayout) rootView;

      // Order is switch, summary, title. For example, with only the title absent, the first two
      // lookups succeed and id is left as widget_show_clock_title.
      id = R.id.widget_pref_show_clock_switch;
      SwitchCompat widgetPrefShowClockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetPrefShowClockSwitch == null) {
        break missingId;
      }

      id = R.id.widget_show_clock_summary;
      TextView widgetShowClockSummary = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowClockSummary == null) {
        break missingId;
      }

      id = R.id.widget_show_clock_title;
      TextView widgetShowClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowClockTitle == null) {
        break missingId;
      }

      return new ItemWidgetSettingsShowClockBinding((LinearLayout) rootView,
          containerShowClockLayout, widgetPrefShowClockSwitch, widgetShowClockSummary,
          widgetShowClockTitle);
    }
    // The message carries the package:type/name of whichever ID was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
