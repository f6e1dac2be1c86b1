/*
 * Binds a switch-setting row, a LinearLayout with title and summary texts plus a switch sub-layout
 * that is exposed as its own nested binding. Both inflate overloads end in bind. bind looks up the
 * two texts and the switch container in order, wraps the container with
 * ViewPrefSwitchBinding.bind, and constructs the instance only when every step succeeds. A missing
 * child throws before any binding is built.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.shared.databinding.ViewPrefSwitchBinding;
import com.sysato.widget.R;

public final class ItemWidgetSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSettingsSummary;

  @NonNull
  public final TextView txtSettingsTitle;

  /**
   * Held as a nested binding rather than a plain View; its root is the view found under
   * widget_settings_switch.
   */
  @NonNull
  public final ViewPrefSwitchBinding widgetSettingsSwitch;

  private ItemWidgetSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSettingsSummary, @NonNull TextView txtSettingsTitle,
      @NonNull ViewPrefSwitchBinding widgetSettingsSwitch) {
    this.rootView = rootView;
    this.txtSettingsSummary = txtSettingsSummary;
    this.txtSettingsTitle = txtSettingsTitle;
    this.widgetSettingsSwitch = widgetSettingsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching happens separately
    // through addView so that bind receives the new row itself.
    View root = inflater.inflate(R.layout.item_widget_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingSwitchBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookup order is summary, title, then switch; the first absent view decides the reported
      // ID. For example, if only the switch is absent, the message names widget_settings_switch.
      id = R.id.txt_settings_summary;
      TextView txtSettingsSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsSummary == null) {
        break missingId;
      }

      id = R.id.txt_settings_title;
      TextView txtSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingsTitle == null) {
        break missingId;
      }

      id = R.id.widget_settings_switch;
      View widgetSettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (widgetSettingsSwitch == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding so its inner views are reached through
      // widgetSettingsSwitch; an exception thrown by that bind passes straight out of this method.
      ViewPrefSwitchBinding binding_widgetSettingsSwitch = ViewPrefSwitchBinding.bind(widgetSettingsSwitch);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWidgetSettingSwitchBinding((LinearLayout) rootView, txtSettingsSummary,
          txtSettingsTitle, binding_widgetSettingsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
