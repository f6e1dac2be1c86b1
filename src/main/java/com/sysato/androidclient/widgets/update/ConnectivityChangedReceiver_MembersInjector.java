/*
 * Fills the two injectable fields of a ConnectivityChangedReceiver after something else has
 * constructed it. injectMembers asks each stored provider for one value per call and passes it to
 * a static helper, which assigns it straight to the receiver's field. Until injectMembers runs,
 * both fields keep whatever the receiver held at construction.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityChangedReceiver_MembersInjector implements MembersInjector<ConnectivityChangedReceiver> {
  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<WidgetReceiverStorage> storageProvider;

  public ConnectivityChangedReceiver_MembersInjector(Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<ConnectivityChangedReceiver> create(
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    return new ConnectivityChangedReceiver_MembersInjector(widgetInventoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(ConnectivityChangedReceiver instance) {
    // The inventory is assigned before the storage; each provider's get runs once for every
    // receiver injected.
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  // Static, so a generated component can set this field directly without building an injector; the
  // field is written from this same-package class, so it cannot be private.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver.widgetInventory")
  public static void injectWidgetInventory(ConnectivityChangedReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver.storage")
  public static void injectStorage(ConnectivityChangedReceiver instance,
      WidgetReceiverStorage storage) {
    instance.storage = storage;
  }
}
