/*
 * Builds SunDurationDisplayManager instances from a single Context provider: create() wraps the
 * provider in a new factory, and get() resolves the Context and hands it to newInstance(), which
 * only calls the constructor.
 */
package com.sysato.androidclient.content.weatherdisplay;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SunDurationDisplayManager_Factory implements Factory<SunDurationDisplayManager> {
  private final Provider<Context> contextProvider;

  public SunDurationDisplayManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept here; each call resolves the Context again and returns a new manager.
   */
  @Override
  public SunDurationDisplayManager get() {
    return newInstance(contextProvider.get());
  }

  public static SunDurationDisplayManager_Factory create(Provider<Context> contextProvider) {
    return new SunDurationDisplayManager_Factory(contextProvider);
  }

  public static SunDurationDisplayManager newInstance(Context context) {
    return new SunDurationDisplayManager(context);
  }
}
