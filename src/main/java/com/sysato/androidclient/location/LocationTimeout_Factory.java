/*
 * Builds LocationTimeout objects, which need no dependencies. create() always returns one shared
 * factory from InstanceHolder, while get() and newInstance() build a new LocationTimeout on every
 * call.
 */
package com.sysato.androidclient.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationTimeout_Factory implements Factory<LocationTimeout> {
  @Override
  public LocationTimeout get() {
    return newInstance();
  }

  public static LocationTimeout_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationTimeout newInstance() {
    return new LocationTimeout();
  }

  // The JVM sets up this holder class the first time create() reads INSTANCE, so the shared
  // factory is built lazily.
  private static final class InstanceHolder {
    private static final LocationTimeout_Factory INSTANCE = new LocationTimeout_Factory();
  }
}
