/*
 * Builds the nested WidgetUpdatePeriodicJob.Factory for Dagger from a widget inventory provider.
 * get() fetches the inventory on each call and passes it to newInstance, which calls the nested
 * class's constructor. No scope is recorded, so every call gives a new object.
 */
package com.sysato.widget.update;

import com.sysato.widget.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetUpdatePeriodicJob_Factory_Factory implements Factory<WidgetUpdatePeriodicJob.Factory> {
  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetUpdatePeriodicJob_Factory_Factory(Provider<WidgetInventory> inventoryProvider) {
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public WidgetUpdatePeriodicJob.Factory get() {
    return newInstance(inventoryProvider.get());
  }

  public static WidgetUpdatePeriodicJob_Factory_Factory create(
      Provider<WidgetInventory> inventoryProvider) {
    return new WidgetUpdatePeriodicJob_Factory_Factory(inventoryProvider);
  }

  // This is static, so a caller that already holds an inventory can build the nested factory
  // without a provider.
  public static WidgetUpdatePeriodicJob.Factory newInstance(WidgetInventory inventory) {
    return new WidgetUpdatePeriodicJob.Factory(inventory);
  }
}
