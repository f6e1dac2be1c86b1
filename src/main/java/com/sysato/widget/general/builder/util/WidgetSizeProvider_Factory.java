/*
 * Builds WidgetSizeProvider objects for Dagger from three providers: a Context, a DeviceManager
 * and SharedPreferences. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor, while create() only wraps the providers.
 */
package com.sysato.widget.general.builder.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.shared.util.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so get() yields a new WidgetSizeProvider
 * each time it is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetSizeProvider_Factory implements Factory<WidgetSizeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WidgetSizeProvider_Factory(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WidgetSizeProvider get() {
    // The three providers are read left to right on every call, in the constructor's parameter
    // order, and nothing is cached here.
    return newInstance(contextProvider.get(), deviceManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static WidgetSizeProvider_Factory create(Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WidgetSizeProvider_Factory(contextProvider, deviceManagerProvider, sharedPreferencesProvider);
  }

  public static WidgetSizeProvider newInstance(Context context, DeviceManager deviceManager,
      SharedPreferences sharedPreferences) {
    return new WidgetSizeProvider(context, deviceManager, sharedPreferences);
  }
}
