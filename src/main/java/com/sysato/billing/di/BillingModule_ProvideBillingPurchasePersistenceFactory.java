/*
 * Supplies a BillingPurchasePersistence by forwarding a Context, taken from its provider on every
 * get(), to the module's provideBillingPurchasePersistence method. The static
 * provideBillingPurchasePersistence holds the actual module call, so get() and any direct caller
 * obtain the object the same way.
 */
package com.sysato.billing.di;

import android.content.Context;

import com.sysato.billing.preferences.BillingPurchasePersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. Repeated get() calls on this factory each
 * invoke the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideBillingPurchasePersistenceFactory implements Factory<BillingPurchasePersistence> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  public BillingModule_ProvideBillingPurchasePersistenceFactory(BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingPurchasePersistence get() {
    return provideBillingPurchasePersistence(module, contextProvider.get());
  }

  public static BillingModule_ProvideBillingPurchasePersistenceFactory create(BillingModule module,
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingPurchasePersistenceFactory(module, contextProvider);
  }

  public static BillingPurchasePersistence provideBillingPurchasePersistence(BillingModule instance,
      Context context) {
    // A null result from the module triggers a NullPointerException from checkNotNullFromProvides,
    // so callers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingPurchasePersistence(context));
  }
}
