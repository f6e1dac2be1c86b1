/*
 * Builds WidgetSizeProvider objects for Dagger. get() pulls a Context and a DeviceManager from the
 * two stored providers and passes them to newInstance, which calls the constructor. create wraps
 * the providers into a factory, and newInstance builds one directly for callers that already hold
 * both values.
 */
package com.sysato.androidclient.widgets.general.builder.util;

import android.content.Context;

import com.sysato.shared.util.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetSizeProvider_Factory implements Factory<WidgetSizeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public WidgetSizeProvider_Factory(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Nothing is cached here, so each get() call reads both providers again and constructs a fresh
   * WidgetSizeProvider.
   */
  @Override
  public WidgetSizeProvider get() {
    return newInstance(contextProvider.get(), deviceManagerProvider.get());
  }

  public static WidgetSizeProvider_Factory create(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new WidgetSizeProvider_Factory(contextProvider, deviceManagerProvider);
  }

  public static WidgetSizeProvider newInstance(Context context, DeviceManager deviceManager) {
    return new WidgetSizeProvider(context, deviceManager);
  }
}
