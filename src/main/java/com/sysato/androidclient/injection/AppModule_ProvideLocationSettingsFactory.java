/*
 * Supplies LocationSettings by passing the Context from its provider to
 * AppModule.provideLocationSettings. Only references are stored at construction; the Context is
 * fetched and the module method is called anew on each get().
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.location.LocationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationSettingsFactory implements Factory<LocationSettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationSettingsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettings get() {
    return provideLocationSettings(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationSettingsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationSettingsFactory(module, contextProvider);
  }

  public static LocationSettings provideLocationSettings(AppModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than returning null to the caller.
    return Preconditions.checkNotNull(instance.provideLocationSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
