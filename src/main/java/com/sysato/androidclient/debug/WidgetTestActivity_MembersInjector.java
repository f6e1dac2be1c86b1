/*
 * Dagger-generated injector that fills WidgetTestActivity's device field. create wraps a Provider.
 * Each injectMembers call fetches a value from that Provider and passes it to injectDevice, which
 * assigns the field.
 */
package com.sysato.androidclient.debug;

import com.sysato.androidclient.utils.Device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetTestActivity_MembersInjector implements MembersInjector<WidgetTestActivity> {
  /**
   * Queried on every injectMembers call, not once at construction.
   */
  private final Provider<Device> deviceProvider;

  public WidgetTestActivity_MembersInjector(Provider<Device> deviceProvider) {
    this.deviceProvider = deviceProvider;
  }

  public static MembersInjector<WidgetTestActivity> create(Provider<Device> deviceProvider) {
    return new WidgetTestActivity_MembersInjector(deviceProvider);
  }

  @Override
  public void injectMembers(WidgetTestActivity instance) {
    injectDevice(instance, deviceProvider.get());
  }

  /**
   * The annotation records the field this static setter writes, so injection can be traced to
   * WidgetTestActivity.device.
   */
  @InjectedFieldSignature("com.sysato.androidclient.debug.WidgetTestActivity.device")
  public static void injectDevice(WidgetTestActivity instance, Device device) {
    instance.device = device;
  }
}
