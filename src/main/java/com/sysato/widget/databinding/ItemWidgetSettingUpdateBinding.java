/*
 * Binds an update-settings section made of two containers, one for update history and one for
 * updating now, each wrapped in an ItemWidgetSettingBinding. Unlike the row bindings, inflate here
 * always inflates into the caller's parent and then binds that parent. As a result, the binding's
 * root is the parent itself, not a new view.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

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
    // The explicit check keeps the non-null contract for callers that ignore the annotation, since
    // the layout can only be inflated into, and bound on, a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent directly, so no addView step
    // follows. There is no overload that leaves them detached.
    inflater.inflate(R.layout.item_widget_setting_update, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemWidgetSettingUpdateBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.container_update_history;
      View containerUpdateHistory = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdateHistory == null) {
        break missingId;
      }
      // Each container is bound as soon as it is found. If this nested bind throws, it does so
      // before container_update_now is looked up.
      ItemWidgetSettingBinding binding_containerUpdateHistory = ItemWidgetSettingBinding.bind(containerUpdateHistory);

      id = R.id.container_update_now;
      View containerUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdateNow == null) {
        break missingId;
      }
      ItemWidgetSettingBinding binding_containerUpdateNow = ItemWidgetSettingBinding.bind(containerUpdateNow);

      // rootView is the parent given to inflate, so getRoot returns that parent.
      return new ItemWidgetSettingUpdateBinding(rootView, binding_containerUpdateHistory, binding_containerUpdateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
