/*
 * Sets the WidgetInventory and WidgetReceiverStorage fields of a DeviceIdleReceiver after it
 * exists. The two providers are captured at construction, and each injectMembers call takes one
 * value from each and hands it to a static helper that writes the matching field. The fields stay
 * at their construction values until injection happens.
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
public final class DeviceIdleReceiver_MembersInjector implements MembersInjector<DeviceIdleReceiver> {
  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<WidgetReceiverStorage> storageProvider;

  public DeviceIdleReceiver_MembersInjector(Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<DeviceIdleReceiver> create(
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    return new DeviceIdleReceiver_MembersInjector(widgetInventoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(DeviceIdleReceiver instance) {
    // Both providers are asked once per receiver, inventory first and storage second.
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.DeviceIdleReceiver.widgetInventory")
  public static void injectWidgetInventory(DeviceIdleReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  // The receiver's storage field is assigned from this class directly, so it needs at least
  // package access.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.DeviceIdleReceiver.storage")
  public static void injectStorage(DeviceIdleReceiver instance, WidgetReceiverStorage storage) {
    instance.storage = storage;
  }
}
