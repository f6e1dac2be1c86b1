/*
 * Dagger factory that supplies the PurchasesUpdatedListener by calling BillingModule's provider
 * method on the module instance given at creation.
 */
package com.sysato.billing.di;

import com.android.billingclient.api.PurchasesUpdatedListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideGooglePurchasesUpdatedListenerFactory implements Factory<PurchasesUpdatedListener> {
  private final BillingModule module;

  public BillingModule_ProvideGooglePurchasesUpdatedListenerFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchasesUpdatedListener get() {
    // Every call asks the module again; the singleton scope in ScopeMetadata is applied by the
    // component, not here.
    return provideGooglePurchasesUpdatedListener(module);
  }

  public static BillingModule_ProvideGooglePurchasesUpdatedListenerFactory create(
      BillingModule module) {
    return new BillingModule_ProvideGooglePurchasesUpdatedListenerFactory(module);
  }

  public static PurchasesUpdatedListener provideGooglePurchasesUpdatedListener(
      BillingModule instance) {
    // A null from the module method throws here instead of being handed to the places that inject
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePurchasesUpdatedListener());
  }
}
