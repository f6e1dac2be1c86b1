/*
 * Supplies a DeviceIdleReceiver.DeviceStateChangeConsumer for Dagger by calling a WidgetModule
 * method on a WidgetInventoryImpl. get() resolves the inventory from its provider and passes it,
 * together with the stored module instance, to the static helper, which invokes the module method
 * and rejects a null result through Preconditions.checkNotNullFromProvides, throwing
 * NullPointerException.
 */
package com.sysato.widget;

import com.sysato.widget.update.DeviceIdleReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetModule_ProvideDeviceStateChangeConsumer$widget_weatherReleaseFactory implements Factory<DeviceIdleReceiver.DeviceStateChangeConsumer> {
  /**
   * Held directly rather than through a provider, because its instance method produces the
   * binding.
   */
  private final WidgetModule module;

  private final Provider<WidgetInventoryImpl> implProvider;

  public WidgetModule_ProvideDeviceStateChangeConsumer$widget_weatherReleaseFactory(
      WidgetModule module, Provider<WidgetInventoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DeviceIdleReceiver.DeviceStateChangeConsumer get() {
    return provideDeviceStateChangeConsumer$widget_weatherRelease(module, implProvider.get());
  }

  public static WidgetModule_ProvideDeviceStateChangeConsumer$widget_weatherReleaseFactory create(
      WidgetModule module, Provider<WidgetInventoryImpl> implProvider) {
    return new WidgetModule_ProvideDeviceStateChangeConsumer$widget_weatherReleaseFactory(module, implProvider);
  }

  public static DeviceIdleReceiver.DeviceStateChangeConsumer provideDeviceStateChangeConsumer$widget_weatherRelease(
      WidgetModule instance, WidgetInventoryImpl impl) {
    // A null from the module method fails here at injection time instead of reaching a receiver
    // later.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStateChangeConsumer$widget_weatherRelease(impl));
  }
}
