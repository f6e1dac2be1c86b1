/*
 * Dagger Factory that builds MaplyPreferences from a provided Context. get() itself creates a new
 * instance on every call; reuse for the Singleton scope has to come from whatever holds this
 * factory.
 */
package com.sysato.androidclient.content.maplysupport;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MaplyPreferences_Factory implements Factory<MaplyPreferences> {
  private final Provider<Context> contextProvider;

  public MaplyPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaplyPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static MaplyPreferences_Factory create(Provider<Context> contextProvider) {
    return new MaplyPreferences_Factory(contextProvider);
  }

  /**
   * Builds an instance from a plain Context, without going through a provider.
   */
  public static MaplyPreferences newInstance(Context context) {
    return new MaplyPreferences(context);
  }
}
