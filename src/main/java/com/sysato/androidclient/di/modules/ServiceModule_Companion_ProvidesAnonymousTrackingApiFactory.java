/*
 * Supplies AnonymousTrackingAPI from ServiceModule.Companion.providesAnonymousTrackingApi, which
 * takes no arguments, so the factory holds no state.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory implements Factory<AnonymousTrackingAPI> {
  @Override
  public AnonymousTrackingAPI get() {
    return providesAnonymousTrackingApi();
  }

  public static ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory create() {
    // Because there are no dependencies, one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static AnonymousTrackingAPI providesAnonymousTrackingApi() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.providesAnonymousTrackingApi());
  }

  /**
   * The holder class is initialized lazily on first access to INSTANCE, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory INSTANCE = new ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory();
  }
}
