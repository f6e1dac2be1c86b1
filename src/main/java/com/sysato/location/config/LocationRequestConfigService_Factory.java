/*
 * Factory for LocationRequestConfigService, which takes no dependencies; each get builds a new
 * service through its no-argument constructor.
 */
package com.sysato.location.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationRequestConfigService_Factory implements Factory<LocationRequestConfigService> {
  @Override
  public LocationRequestConfigService get() {
    return newInstance();
  }

  public static LocationRequestConfigService_Factory create() {
    // Returns one shared factory instance, which the holder class creates lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LocationRequestConfigService newInstance() {
    return new LocationRequestConfigService();
  }

  private static final class InstanceHolder {
    private static final LocationRequestConfigService_Factory INSTANCE = new LocationRequestConfigService_Factory();
  }
}
