/*
 * Binds a colour-setting row, a LinearLayout holding a summary text, a title text and a colour
 * preview view, so callers reach them through typed final fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind also works on a row inflated elsewhere. bind finds each
 * child by ID and builds the instance through the private constructor only when all three exist. A
 * missing child makes it throw first.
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

public final class ItemWidgetSettingColorBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers get the same LinearLayout the three children were found under.
   */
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
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // left false and done by addView below. That way the new row, not the parent, is the root
    // handed to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_widget_setting_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingColorBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      // Children are checked in the order written; only the first one absent is reported. For
      // example, with title and preview both absent, the message names txt_settings_title.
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

      id = R.id.view_preview_color;
      View viewPreviewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewColor == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // when all three children were found.
      return new ItemWidgetSettingColorBinding((LinearLayout) rootView, txtSettingsSummary,
          txtSettingsTitle, viewPreviewColor);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
