/*
 * Binds the item_widget_setting_update layout, whose views are inflated straight into a
 * caller-supplied parent rather than into a root of their own; inflate takes a required parent and
 * has no detached form. Its two containers, update history and update now, are each bound with
 * ItemWidgetSettingBinding.bind, so each must be a LinearLayout holding txt_settings_summary and
 * txt_settings_title.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWidgetSettingUpdateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemWidgetSettingBinding containerUpdateHistory;

  @NonNull
  public final ItemWidgetSettingBinding containerUpdateNow;

  private ItemWidgetSettingUpdateBinding(@NonNull View rootView,
      @NonNull ItemWidgetSettingBinding containerUpdateHistory,
      @NonNull ItemWidgetSettingBinding containerUpdateNow) {
    this.rootView = rootView;
    this.containerUpdateHistory = containerUpdateHistory;
    this.containerUpdateNow = containerUpdateNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so bind searches
    // parent and the binding's root is parent, not a view from this layout.
    inflater.inflate(R.layout.item_widget_setting_update, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemWidgetSettingUpdateBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      View container_update_history;
      id = R.id.container_update_history;
      container_update_history = rootView.findViewById(id);
      if (container_update_history == null) {
        break missingId;
      }
      // A container lacking its own summary or title makes this nested bind throw with that
      // child's id.
      ItemWidgetSettingBinding binding_containerUpdateHistory = ItemWidgetSettingBinding.bind(container_update_history);

      View container_update_now;
      id = R.id.container_update_now;
      container_update_now = rootView.findViewById(id);
      if (container_update_now == null) {
        break missingId;
      }
      ItemWidgetSettingBinding binding_containerUpdateNow = ItemWidgetSettingBinding.bind(container_update_now);

      return new ItemWidgetSettingUpdateBinding(rootView, binding_containerUpdateHistory,
          binding_containerUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
