/*
 * Wraps the item_widget_setting layout: a LinearLayout root with a title and a summary TextView.
 * inflate builds the tree and bind finds both text views by id, throwing a NullPointerException
 * naming the first one absent. ItemWidgetSettingUpdateBinding also calls bind directly on its two
 * container views, so those containers must be LinearLayouts holding these ids.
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

public final class ItemWidgetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSettingsSummary;

  @NonNull
  public final TextView txtSettingsTitle;

  private ItemWidgetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSettingsSummary, @NonNull TextView txtSettingsTitle) {
    this.rootView = rootView;
    this.txtSettingsSummary = txtSettingsSummary;
    this.txtSettingsTitle = txtSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the returned view, so bind searches the item rather
    // than parent.
    View root = inflater.inflate(R.layout.item_widget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Summary is checked before title; if both are missing the message names the summary, ending
    // in id/txt_settings_summary.
    missingId: {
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

      return new ItemWidgetSettingBinding((LinearLayout) rootView, txtSettingsSummary,
          txtSettingsTitle);
    }
    // getResourceName maps the stored int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
