/*
 * Creates PremiumPersistence objects by calling its constructor with a Context taken from the
 * provider on each get(). The static newInstance holds that constructor call, so get() and direct
 * callers build the object the same way.
 */
package com.sysato.billing.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PremiumPersistence_Factory implements Factory<PremiumPersistence> {
  private final Provider<Context> contextProvider;

  public PremiumPersistence_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumPersistence get() {
    // Nothing is cached here. Despite the Singleton scope metadata, repeated get() calls construct
    // separate PremiumPersistence instances.
    return newInstance(contextProvider.get());
  }

  public static PremiumPersistence_Factory create(Provider<Context> contextProvider) {
    return new PremiumPersistence_Factory(contextProvider);
  }

  public static PremiumPersistence newInstance(Context context) {
    return new PremiumPersistence(context);
  }
}
