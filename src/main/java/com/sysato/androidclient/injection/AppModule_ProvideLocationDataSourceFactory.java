/*
 * Supplies a LocationSink by passing a Context and a WcomlocateConfig to
 * AppModule.provideLocationDataSource. Both providers are held unresolved until get(). That call
 * reads them in parameter order, context first and then config, and calls the module once per
 * request.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationDataSourceFactory implements Factory<LocationSink> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  public AppModule_ProvideLocationDataSourceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LocationSink get() {
    // Arguments are evaluated left to right, so contextProvider.get() runs before
    // configProvider.get(); if either one throws, the module method is not called.
    return provideLocationDataSource(module, contextProvider.get(), configProvider.get());
  }

  public static AppModule_ProvideLocationDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider) {
    return new AppModule_ProvideLocationDataSourceFactory(module, contextProvider, configProvider);
  }

  public static LocationSink provideLocationDataSource(AppModule instance, Context context,
      WcomlocateConfig config) {
    // A null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationDataSource(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
