/*
 * Builds WidgetRepair for Dagger from a registry provider and an inventory provider. The
 * WidgetRepair constructor registers itself with the registry, so each get() call also adds one
 * startup receiver. newInstance() does the same without providers.
 */
package com.sysato.androidclient.widgets.neu;

import com.sysato.androidclient.app.OnAppStartRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetRepair_Factory implements Factory<WidgetRepair> {
  private final Provider<OnAppStartRegistry> registryProvider;

  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetRepair_Factory(Provider<OnAppStartRegistry> registryProvider,
      Provider<WidgetInventory> inventoryProvider) {
    this.registryProvider = registryProvider;
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public WidgetRepair get() {
    // The registry is fetched before the inventory, and the repair is registered as soon as it is
    // built.
    return newInstance(registryProvider.get(), inventoryProvider.get());
  }

  public static WidgetRepair_Factory create(Provider<OnAppStartRegistry> registryProvider,
      Provider<WidgetInventory> inventoryProvider) {
    return new WidgetRepair_Factory(registryProvider, inventoryProvider);
  }

  public static WidgetRepair newInstance(OnAppStartRegistry registry, WidgetInventory inventory) {
    return new WidgetRepair(registry, inventory);
  }
}
