/*
 * Supplies a BillingErrorPersistence by passing a Context, fetched from its provider on each
 * get(), to the module's provideBillingErrorPersistence method. Both get() and the static
 * provideBillingErrorPersistence go through that same call. A component can therefore hold this
 * factory, or call the static method directly with a Context it already has.
 */
package com.sysato.billing.di;

import android.content.Context;

import com.sysato.billing.error.BillingErrorPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. get() keeps no result and calls the
 * module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideBillingErrorPersistenceFactory implements Factory<BillingErrorPersistence> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  public BillingModule_ProvideBillingErrorPersistenceFactory(BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingErrorPersistence get() {
    return provideBillingErrorPersistence(module, contextProvider.get());
  }

  public static BillingModule_ProvideBillingErrorPersistenceFactory create(BillingModule module,
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingErrorPersistenceFactory(module, contextProvider);
  }

  public static BillingErrorPersistence provideBillingErrorPersistence(BillingModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null persistence never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingErrorPersistence(context));
  }
}
