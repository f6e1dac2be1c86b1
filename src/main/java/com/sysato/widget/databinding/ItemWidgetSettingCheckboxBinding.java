/*
 * Binds a row that pairs a CheckBox with a name label inside a LinearLayout root. inflate loads
 * the row layout and passes it to bind, which requires the checkbox and then the label. If either
 * is absent, bind throws a NullPointerException naming the first missing id. The resulting holder
 * exposes both views as final fields that are never null.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetSettingCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxLivecam;

  @NonNull
  public final TextView txtLivecamName;

  private ItemWidgetSettingCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxLivecam, @NonNull TextView txtLivecamName) {
    this.rootView = rootView;
    this.checkboxLivecam = checkboxLivecam;
    this.txtLivecamName = txtLivecamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the layout parameters here. The row joins the parent
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_setting_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The checkbox lookup comes first, so a row lacking both views reports checkbox_livecam.
      id = R.id.checkbox_livecam;
      CheckBox checkboxLivecam = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLivecam == null) {
        break missingId;
      }

      id = R.id.txt_livecam_name;
      TextView txtLivecamName = ViewBindings.findChildViewById(rootView, id);
      if (txtLivecamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new ItemWidgetSettingCheckboxBinding((LinearLayout) rootView, checkboxLivecam,
          txtLivecamName);
    }
    // If only the label is missing, id equals R.id.txt_livecam_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
