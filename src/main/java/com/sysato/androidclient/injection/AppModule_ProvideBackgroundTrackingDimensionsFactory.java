/*
 * Builds BackgroundTrackingDimensions for injection from a Context supplied by a provider,
 * delegating construction to the module's provideBackgroundTrackingDimensions. get resolves the
 * Context and runs the static proxy, which also enforces a non-null result.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.tracking.background.BackgroundTrackingDimensions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundTrackingDimensionsFactory implements Factory<BackgroundTrackingDimensions> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBackgroundTrackingDimensionsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundTrackingDimensions get() {
    // The Context provider is consulted on every get, and no instance is kept here between calls.
    return proxyProvideBackgroundTrackingDimensions(module, contextProvider.get());
  }

  public static AppModule_ProvideBackgroundTrackingDimensionsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBackgroundTrackingDimensionsFactory(module, contextProvider);
  }

  public static BackgroundTrackingDimensions proxyProvideBackgroundTrackingDimensions(AppModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBackgroundTrackingDimensions(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
