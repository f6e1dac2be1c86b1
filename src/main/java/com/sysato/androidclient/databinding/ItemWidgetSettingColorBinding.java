/*
 * Wraps the item_widget_setting_color layout: a LinearLayout root with title and summary text
 * views and a plain View used as a colour preview. bind looks up summary, title and preview in
 * that order and builds the binding only when all three exist; the preview is kept as a View, so
 * it may be any view class. The first missing id is reported in a NullPointerException.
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

public final class ItemWidgetSettingColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSettingsSummary;

  @NonNull
  public final TextView txtSettingsTitle;

  @NonNull
  public final View viewPreviewColor;

  private ItemWidgetSettingColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSettingsSummary, @NonNull TextView txtSettingsTitle,
      @NonNull View viewPreviewColor) {
    this.rootView = rootView;
    this.txtSettingsSummary = txtSettingsSummary;
    this.txtSettingsTitle = txtSettingsTitle;
    this.viewPreviewColor = viewPreviewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout, not parent, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.item_widget_setting_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingColorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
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

      id = R.id.view_preview_color;
      // No cast here: any view carrying this id is accepted.
      View viewPreviewColor = rootView.findViewById(id);
      if (viewPreviewColor == null) {
        break missingId;
      }

      return new ItemWidgetSettingColorBinding((LinearLayout) rootView, txtSettingsSummary,
          txtSettingsTitle, viewPreviewColor);
    }
    // Example: a layout lacking only view_preview_color passes the first two checks, breaks with
    // id set to that view, and the message ends in id/view_preview_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
