/*
 * Hands AdexTrackingApi to Dagger by passing a Context from its provider to
 * ServiceModule.Companion.providesAdexTrackingApi. No module instance is held, because the
 * companion method is reached statically.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.webservices.adex.AdexTrackingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceModule_Companion_ProvidesAdexTrackingApiFactory implements Factory<AdexTrackingApi> {
  private final Provider<Context> contextProvider;

  public ServiceModule_Companion_ProvidesAdexTrackingApiFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdexTrackingApi get() {
    // The Context is resolved on each get(), and the companion method runs again each time.
    return providesAdexTrackingApi(contextProvider.get());
  }

  public static ServiceModule_Companion_ProvidesAdexTrackingApiFactory create(
      Provider<Context> contextProvider) {
    return new ServiceModule_Companion_ProvidesAdexTrackingApiFactory(contextProvider);
  }

  public static AdexTrackingApi providesAdexTrackingApi(Context context) {
    // If the companion method returns null, a NullPointerException is thrown here rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providesAdexTrackingApi(context));
  }
}
