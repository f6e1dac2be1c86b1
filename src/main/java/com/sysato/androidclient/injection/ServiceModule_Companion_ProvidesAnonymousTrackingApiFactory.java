/*
 * Stateless factory for AnonymousTrackingAPI. Its static helper calls
 * ServiceModule.Companion.providesAnonymousTrackingApi(), which takes no arguments, and rejects a
 * null result. Because the factory holds no fields, create() always returns the one shared
 * instance from InstanceHolder instead of allocating.
 */
package com.sysato.androidclient.injection;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory implements Factory<AnonymousTrackingAPI> {
  @Override
  public AnonymousTrackingAPI get() {
    return providesAnonymousTrackingApi();
  }

  public static ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnonymousTrackingAPI providesAnonymousTrackingApi() {
    return Preconditions.checkNotNull(ServiceModule.Companion.providesAnonymousTrackingApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The JVM builds INSTANCE when InstanceHolder is first used, which is the first create() call.
  // Class initialisation locking makes that step happen once across threads.
  private static final class InstanceHolder {
    private static final ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory INSTANCE = new ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory();
  }
}
