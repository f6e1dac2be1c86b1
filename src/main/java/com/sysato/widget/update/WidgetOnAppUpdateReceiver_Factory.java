/*
 * Creates WidgetOnAppUpdateReceiver objects for Dagger from one widget inventory provider. get()
 * takes the inventory on every call and hands it to newInstance, which calls the receiver's
 * constructor.
 */
package com.sysato.widget.update;

import com.sysato.widget.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata. The factory itself builds a new receiver on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetOnAppUpdateReceiver_Factory implements Factory<WidgetOnAppUpdateReceiver> {
  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetOnAppUpdateReceiver_Factory(Provider<WidgetInventory> inventoryProvider) {
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public WidgetOnAppUpdateReceiver get() {
    return newInstance(inventoryProvider.get());
  }

  public static WidgetOnAppUpdateReceiver_Factory create(
      Provider<WidgetInventory> inventoryProvider) {
    return new WidgetOnAppUpdateReceiver_Factory(inventoryProvider);
  }

  public static WidgetOnAppUpdateReceiver newInstance(WidgetInventory inventory) {
    return new WidgetOnAppUpdateReceiver(inventory);
  }
}
