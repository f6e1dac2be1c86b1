/*
 * Fills the inventory and storage fields of a UserPresentReceiver once it has been created. The
 * constructor keeps the two providers, and each injectMembers call draws one value from each and
 * passes it to a static helper that assigns the field. Fields remain as constructed until this
 * runs.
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
public final class UserPresentReceiver_MembersInjector implements MembersInjector<UserPresentReceiver> {
  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<WidgetReceiverStorage> storageProvider;

  public UserPresentReceiver_MembersInjector(Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<UserPresentReceiver> create(
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<WidgetReceiverStorage> storageProvider) {
    return new UserPresentReceiver_MembersInjector(widgetInventoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(UserPresentReceiver instance) {
    // Inventory is injected before storage, with one get call on each provider per receiver.
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.UserPresentReceiver.widgetInventory")
  public static void injectWidgetInventory(UserPresentReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  // Writes the field directly, so UserPresentReceiver must keep storage visible to this package.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.UserPresentReceiver.storage")
  public static void injectStorage(UserPresentReceiver instance, WidgetReceiverStorage storage) {
    instance.storage = storage;
  }
}
