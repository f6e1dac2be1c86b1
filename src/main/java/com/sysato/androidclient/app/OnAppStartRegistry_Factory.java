/*
 * Supplies OnAppStartRegistry objects to Dagger, built from a PrivacySettingsInventory, a
 * NotificationChannelInit, a WidgetOnAppStartReceiver and a NotificationStorage. Each dependency
 * is held as a Provider and is only resolved when get() runs. get() then delegates to newInstance,
 * which calls the OnAppStartRegistry constructor. The static create method builds the factory from
 * the same four providers.
 */
package com.sysato.androidclient.app;

import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.widget.update.WidgetOnAppStartReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded only as metadata; nothing in this class caches the registry, so
 * every get() produces a new OnAppStartRegistry.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnAppStartRegistry_Factory implements Factory<OnAppStartRegistry> {
  private final Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

  private final Provider<NotificationChannelInit> notificationChannelInitProvider;

  private final Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider;

  private final Provider<NotificationStorage> notificationStorageProvider;

  public OnAppStartRegistry_Factory(
      Provider<PrivacySettingsInventory> privacySettingsInventoryProvider,
      Provider<NotificationChannelInit> notificationChannelInitProvider,
      Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider,
      Provider<NotificationStorage> notificationStorageProvider) {
    this.privacySettingsInventoryProvider = privacySettingsInventoryProvider;
    this.notificationChannelInitProvider = notificationChannelInitProvider;
    this.widgetOnAppStartReceiverProvider = widgetOnAppStartReceiverProvider;
    this.notificationStorageProvider = notificationStorageProvider;
  }

  @Override
  public OnAppStartRegistry get() {
    // All four providers are asked on every call, in the same order as the constructor's
    // parameters: privacy inventory, then channel init, then widget receiver, then notification
    // storage. If one of them throws, the later ones are skipped and no registry is created.
    return newInstance(privacySettingsInventoryProvider.get(), notificationChannelInitProvider.get(), widgetOnAppStartReceiverProvider.get(), notificationStorageProvider.get());
  }

  public static OnAppStartRegistry_Factory create(
      Provider<PrivacySettingsInventory> privacySettingsInventoryProvider,
      Provider<NotificationChannelInit> notificationChannelInitProvider,
      Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider,
      Provider<NotificationStorage> notificationStorageProvider) {
    return new OnAppStartRegistry_Factory(privacySettingsInventoryProvider, notificationChannelInitProvider, widgetOnAppStartReceiverProvider, notificationStorageProvider);
  }

  // The parameter order mirrors OnAppStartRegistry's constructor, and get() supplies its values in
  // that same order. Any change to the constructor's parameters has to be made here, in get(), in
  // create and in the factory's constructor.
  public static OnAppStartRegistry newInstance(
      PrivacySettingsInventory privacySettingsInventory,
      NotificationChannelInit notificationChannelInit,
      WidgetOnAppStartReceiver widgetOnAppStartReceiver, NotificationStorage notificationStorage) {
    // No argument is checked; nulls reach the OnAppStartRegistry constructor as they are.
    return new OnAppStartRegistry(privacySettingsInventory, notificationChannelInit, widgetOnAppStartReceiver, notificationStorage);
  }
}
