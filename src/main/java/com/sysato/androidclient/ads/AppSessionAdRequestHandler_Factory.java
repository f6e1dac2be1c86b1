/*
 * Produces AppSessionAdRequestHandler, which takes no dependencies, so one shared factory object
 * serves every request while each get() still returns a new handler.
 */
package com.sysato.androidclient.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppSessionAdRequestHandler_Factory implements Factory<AppSessionAdRequestHandler> {
  @Override
  public AppSessionAdRequestHandler get() {
    return newInstance();
  }

  public static AppSessionAdRequestHandler_Factory create() {
    // Returns the single factory held by InstanceHolder, whose static field is created when that
    // class is first initialized; the JVM makes this initialization thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AppSessionAdRequestHandler newInstance() {
    return new AppSessionAdRequestHandler();
  }

  private static final class InstanceHolder {
    private static final AppSessionAdRequestHandler_Factory INSTANCE = new AppSessionAdRequestHandler_Factory();
  }
}
