/*
 * Dagger Factory that creates a PlayStoreErrorStorage from a Context provider. Every get() call
 * fetches a Context and builds a new instance through newInstance. The Singleton scope is present
 * only as metadata.
 */
package com.sysato.androidclient.shop.billingrepo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayStoreErrorStorage_Factory implements Factory<PlayStoreErrorStorage> {
  private final Provider<Context> contextProvider;

  public PlayStoreErrorStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayStoreErrorStorage get() {
    return newInstance(contextProvider.get());
  }

  public static PlayStoreErrorStorage_Factory create(Provider<Context> contextProvider) {
    return new PlayStoreErrorStorage_Factory(contextProvider);
  }

  public static PlayStoreErrorStorage newInstance(Context context) {
    return new PlayStoreErrorStorage(context);
  }
}
