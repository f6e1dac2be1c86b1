/*
 * Wraps the item_widget_setting_checkbox layout: a LinearLayout root holding a CheckBox and a name
 * TextView. Both inflate overloads inflate the layout detached and pass its root to bind, which
 * finds the two children by id, checkbox first, and constructs the binding once both are found. If
 * either is absent, the id of the first missing one goes into the NullPointerException message.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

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
    // Same as the three-argument overload with no parent and no attaching; the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_setting_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSettingCheckboxBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.checkbox_livecam;
      // findViewById also checks rootView itself, so an id on the root would match; a view of
      // another class under this id fails the cast with ClassCastException.
      CheckBox checkboxLivecam = (CheckBox) rootView.findViewById(id);
      if (checkboxLivecam == null) {
        break missingId;
      }

      id = R.id.txt_livecam_name;
      TextView txtLivecamName = (TextView) rootView.findViewById(id);
      if (txtLivecamName == null) {
        break missingId;
      }

      return new ItemWidgetSettingCheckboxBinding((LinearLayout) rootView, checkboxLivecam,
          txtLivecamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
