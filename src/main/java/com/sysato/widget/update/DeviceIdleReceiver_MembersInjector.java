/*
 * Fills the fields of an existing DeviceIdleReceiver: three inherited from WidgetReceiver and one
 * declared on DeviceIdleReceiver. injectMembers sets storage, global scope and IO dispatcher
 * through the static setters of WidgetReceiver_MembersInjector, reusing that class's field writes.
 * It then sets the device state change consumer. Each call pulls one value from every provider.
 */
package com.sysato.widget.update;

import com.sysato.widget.update.DeviceIdleReceiver.DeviceStateChangeConsumer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier list here is empty, yet the scope and dispatcher values taken below are passed to
 * setters whose parameters carry the GlobalScope and DispatcherIO qualifiers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceIdleReceiver_MembersInjector implements MembersInjector<DeviceIdleReceiver> {
  private final Provider<WidgetReceiverStorage> storageProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<DeviceStateChangeConsumer> consumerProvider;

  public DeviceIdleReceiver_MembersInjector(Provider<WidgetReceiverStorage> storageProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<DeviceStateChangeConsumer> consumerProvider) {
    this.storageProvider = storageProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.consumerProvider = consumerProvider;
  }

  public static MembersInjector<DeviceIdleReceiver> create(
      Provider<WidgetReceiverStorage> storageProvider, Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<DeviceStateChangeConsumer> consumerProvider) {
    return new DeviceIdleReceiver_MembersInjector(storageProvider, globalScopeProvider, dispatcherIOProvider, consumerProvider);
  }

  @Override
  public void injectMembers(DeviceIdleReceiver instance) {
    // Handing a DeviceIdleReceiver to setters typed for WidgetReceiver compiles only because it is
    // a WidgetReceiver subtype. The parent's fields are filled first, then the subclass field.
    WidgetReceiver_MembersInjector.injectStorage(instance, storageProvider.get());
    WidgetReceiver_MembersInjector.injectGlobalScope(instance, globalScopeProvider.get());
    WidgetReceiver_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectConsumer(instance, consumerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.update.DeviceIdleReceiver.consumer")
  public static void injectConsumer(DeviceIdleReceiver instance, DeviceStateChangeConsumer consumer) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as it is.
    instance.consumer = consumer;
  }
}
