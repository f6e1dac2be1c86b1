/*
 * Supplies LocationTipsShareManager, which needs no dependencies, so get just calls the
 * no-argument constructor.
 */
package com.sysato.androidclient.content.favorites.newlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get itself returns a new object on every call, so
 * single-instance behavior has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationTipsShareManager_Factory implements Factory<LocationTipsShareManager> {
  @Override
  public LocationTipsShareManager get() {
    return newInstance();
  }

  public static LocationTipsShareManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationTipsShareManager newInstance() {
    return new LocationTipsShareManager();
  }

  // The factory has no state, so one shared instance is enough. The JVM creates it once, when this
  // holder class is first used by create.
  private static final class InstanceHolder {
    private static final LocationTipsShareManager_Factory INSTANCE = new LocationTipsShareManager_Factory();
  }
}
