/*
 * Dagger Factory for the AnalyticsTracking binding. get() takes a Context from its provider, calls
 * AppModule.provideAnalyticsTracking, and passes the result through a null check.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.tracking.firebase.AnalyticsTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsTrackingFactory
    implements Factory<AnalyticsTracking> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsTrackingFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracking get() {
    // Each call constructs a new AnalyticsTrackingImpl. Only a scoped wrapper around this factory
    // gives the one-per-component instance.
    return provideAnalyticsTracking(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsTrackingFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsTrackingFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static AnalyticsTracking provideAnalyticsTracking(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsTracking(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
