/*
 * Creates WidgetOnAppStartReceiver objects for Dagger through its constructor, from a widget
 * inventory provider and a provider for the IO dispatcher. get() fetches both values on every call
 * and passes them, in that order, to newInstance, which calls the receiver's constructor.
 */
package com.sysato.widget.update;

import com.sysato.widget.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records singleton scope and the DispatcherIO qualifier; the qualifier tells which
 * CoroutineDispatcher binding the second provider stands for. This class keeps no instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetOnAppStartReceiver_Factory implements Factory<WidgetOnAppStartReceiver> {
  private final Provider<WidgetInventory> inventoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetOnAppStartReceiver_Factory(Provider<WidgetInventory> inventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.inventoryProvider = inventoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WidgetOnAppStartReceiver get() {
    return newInstance(inventoryProvider.get(), dispatcherIOProvider.get());
  }

  public static WidgetOnAppStartReceiver_Factory create(Provider<WidgetInventory> inventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WidgetOnAppStartReceiver_Factory(inventoryProvider, dispatcherIOProvider);
  }

  // This is static, so the receiver can be built from values already in hand without any
  // providers.
  public static WidgetOnAppStartReceiver newInstance(WidgetInventory inventory,
      CoroutineDispatcher dispatcherIO) {
    return new WidgetOnAppStartReceiver(inventory, dispatcherIO);
  }
}
