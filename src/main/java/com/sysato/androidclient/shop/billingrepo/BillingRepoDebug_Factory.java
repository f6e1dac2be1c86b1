/*
 * Dagger Factory that builds a BillingRepoDebug from a Context provider. Each get() call takes a
 * Context from the provider and creates a new instance through newInstance. The Singleton scope is
 * recorded only as metadata.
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
public final class BillingRepoDebug_Factory implements Factory<BillingRepoDebug> {
  private final Provider<Context> contextProvider;

  public BillingRepoDebug_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingRepoDebug get() {
    return newInstance(contextProvider.get());
  }

  public static BillingRepoDebug_Factory create(Provider<Context> contextProvider) {
    return new BillingRepoDebug_Factory(contextProvider);
  }

  public static BillingRepoDebug newInstance(Context context) {
    return new BillingRepoDebug(context);
  }
}
