/*
 * Builds WidgetOnAppStartReceiver instances by constructor injection from an OnAppStartRegistry
 * and a WidgetInventory. get draws one value from each stored provider and passes both to
 * newInstance, which calls the constructor. The Singleton scope recorded in the annotation is not
 * enforced here. Each get call builds a new receiver, so a single shared instance depends on
 * whatever caches this factory.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetOnAppStartReceiver_Factory implements Factory<WidgetOnAppStartReceiver> {
  private final Provider<OnAppStartRegistry> registryProvider;

  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetOnAppStartReceiver_Factory(Provider<OnAppStartRegistry> registryProvider,
      Provider<WidgetInventory> inventoryProvider) {
    this.registryProvider = registryProvider;
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public WidgetOnAppStartReceiver get() {
    return newInstance(registryProvider.get(), inventoryProvider.get());
  }

  public static WidgetOnAppStartReceiver_Factory create(
      Provider<OnAppStartRegistry> registryProvider, Provider<WidgetInventory> inventoryProvider) {
    return new WidgetOnAppStartReceiver_Factory(registryProvider, inventoryProvider);
  }

  // Argument order matches the receiver's constructor: registry first, then inventory.
  public static WidgetOnAppStartReceiver newInstance(OnAppStartRegistry registry,
      WidgetInventory inventory) {
    return new WidgetOnAppStartReceiver(registry, inventory);
  }
}
