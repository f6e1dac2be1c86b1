/*
 * Builds TrackingPreferences for Dagger from a Context alone; get() resolves the Context provider
 * at call time and passes the result to newInstance, which invokes the constructor.
 */
package com.sysato.tracking.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only declared here; get() does not cache, so sharing relies on whatever wraps
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingPreferences_Factory implements Factory<TrackingPreferences> {
  private final Provider<Context> contextProvider;

  public TrackingPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static TrackingPreferences_Factory create(Provider<Context> contextProvider) {
    return new TrackingPreferences_Factory(contextProvider);
  }

  public static TrackingPreferences newInstance(Context context) {
    return new TrackingPreferences(context);
  }
}
