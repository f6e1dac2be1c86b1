/*
 * Binds a settings row made of a title and a summary TextView inside a LinearLayout root. inflate
 * loads the row and delegates to bind, which looks up the summary first and then the title. Both
 * are required, and the returned holder always has both fields set.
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

import com.sysato.widget.R;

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
    // attachToRoot stays false so that inflation and attachment are separate steps. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The summary is checked before the title, so if both are missing the error names
      // txt_settings_summary.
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

      // Both lookups succeeded, and the cast requires the root to be a LinearLayout.
      return new ItemWidgetSettingBinding((LinearLayout) rootView, txtSettingsSummary,
          txtSettingsTitle);
    }
    // The reported name is the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
