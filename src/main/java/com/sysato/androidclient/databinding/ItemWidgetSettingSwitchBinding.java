/*
 * Wraps the item_widget_setting_switch layout: a LinearLayout root with a nested switch binding
 * and title and summary text views. bind finds the switch container first and wraps it with
 * ViewPrefSwitchBinding.bind, then finds summary and title; the binding is built only when all
 * three are found. Otherwise a NullPointerException names the first missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWidgetSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPrefSwitchBinding settingsSwitch;

  @NonNull
  public final TextView txtSettingsSummary;

  @NonNull
  public final TextView txtSettingsTitle;

  private ItemWidgetSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPrefSwitchBinding settingsSwitch, @NonNull TextView txtSettingsSummary,
      @NonNull TextView txtSettingsTitle) {
    this.rootView = rootView;
    this.settingsSwitch = settingsSwitch;
    this.txtSettingsSummary = txtSettingsSummary;
    this.txtSettingsTitle = txtSettingsTitle;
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
    // Inflated detached so the return value is the item's own root; attachToParent true calls
    // addView on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.item_widget_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingSwitchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      View settings_switch;
      id = R.id.settings_switch;
      // Found as a plain View because it is handed to the nested binding rather than stored
      // directly.
      settings_switch = rootView.findViewById(id);
      if (settings_switch == null) {
        break missingId;
      }
      // The nested binding is built before the text views are checked, so it runs even if a later
      // lookup then fails.
      ViewPrefSwitchBinding binding_settingsSwitch = ViewPrefSwitchBinding.bind(settings_switch);

      id = R.id.txt_settings_summary;
      TextView txtSettingsSummary = (TextView) rootView.findViewById(id);
      if (txtSettingsSummary == null) {
        break missingId;
      }

      id = R.id.txt_settings_title;
      TextView txtSettingsTitle = (TextView) rootView.findViewById(id);
      if (txtSettingsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWidgetSettingSwitchBinding((LinearLayout) rootView, binding_settingsSwitch,
          txtSettingsSummary, txtSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
