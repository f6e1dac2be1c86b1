/*
 * Dagger factory for MaplyPreferences: each get() fetches a Context from its provider and builds a
 * new instance, caching nothing itself.
 */
package com.sysato.androidclient.content.maply_support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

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
   * Builds an instance from a Context directly, without going through a provider.
   */
  public static MaplyPreferences newInstance(Context con) {
    return new MaplyPreferences(con);
  }
}
