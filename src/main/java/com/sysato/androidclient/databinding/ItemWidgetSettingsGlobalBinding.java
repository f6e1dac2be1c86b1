/*
 * Binds the item_widget_settings_global layout, which is inflated straight into a given parent, so
 * the parent itself becomes the binding's root. Its one child is the container_update_service
 * view, which is exposed through its own ItemWidgetSettingSwitchBinding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

import java.util.Objects;

public final class ItemWidgetSettingsGlobalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemWidgetSettingSwitchBinding containerUpdateService;

  private ItemWidgetSettingsGlobalBinding(@NonNull View rootView,
      @NonNull ItemWidgetSettingSwitchBinding containerUpdateService) {
    this.rootView = rootView;
    this.containerUpdateService = containerUpdateService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSettingsGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated into parent, and parent is also the view that
    // gets bound.
    Objects.requireNonNull(parent, "parent");

    // This two-argument inflate attaches the content to parent, and bind then searches parent for
    // the child.
    inflater.inflate(R.layout.item_widget_settings_global, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemWidgetSettingsGlobalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.container_update_service;
      View containerUpdateService = rootView.findViewById(id);
      if (containerUpdateService == null) {
        break missingId;
      }
      // The view that was found is bound as the nested switch layout and exposed as
      // containerUpdateService.
      ItemWidgetSettingSwitchBinding binding_containerUpdateService = ItemWidgetSettingSwitchBinding.bind(containerUpdateService);

      return new ItemWidgetSettingsGlobalBinding(rootView, binding_containerUpdateService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
