/*
 * Builds BillingClientProvider instances for Dagger. Each get call pulls a Context and a
 * PurchasesUpdatedListener from the two stored providers and passes them to newInstance, which
 * calls the constructor. create only wraps the providers, so nothing is resolved until get runs.
 */
package com.sysato.billing.service;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingClientProvider_Factory implements Factory<BillingClientProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchasesUpdatedListener> updateListenerProvider;

  public BillingClientProvider_Factory(Provider<Context> contextProvider,
      Provider<PurchasesUpdatedListener> updateListenerProvider) {
    this.contextProvider = contextProvider;
    this.updateListenerProvider = updateListenerProvider;
  }

  @Override
  public BillingClientProvider get() {
    // Each call constructs a new provider object and this factory keeps no copy, so any reuse of
    // one instance has to come from whatever holds the factory.
    return newInstance(contextProvider.get(), updateListenerProvider.get());
  }

  public static BillingClientProvider_Factory create(Provider<Context> contextProvider,
      Provider<PurchasesUpdatedListener> updateListenerProvider) {
    return new BillingClientProvider_Factory(contextProvider, updateListenerProvider);
  }

  public static BillingClientProvider newInstance(Context context,
      PurchasesUpdatedListener updateListener) {
    return new BillingClientProvider(context, updateListener);
  }
}
