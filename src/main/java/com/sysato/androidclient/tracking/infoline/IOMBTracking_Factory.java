/*
 * Dagger factory that builds IOMBTracking from a Context taken from a provider. get resolves the
 * provider and passes the Context to newInstance, and create wraps a provider into a factory.
 */
package com.sysato.androidclient.tracking.infoline;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IOMBTracking_Factory implements Factory<IOMBTracking> {
  private final Provider<Context> contextProvider;

  public IOMBTracking_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IOMBTracking get() {
    // Builds a new IOMBTracking on every call; the Singleton scope in the metadata is not enforced
    // here.
    return newInstance(contextProvider.get());
  }

  public static IOMBTracking_Factory create(Provider<Context> contextProvider) {
    return new IOMBTracking_Factory(contextProvider);
  }

  public static IOMBTracking newInstance(Context context) {
    return new IOMBTracking(context);
  }
}
