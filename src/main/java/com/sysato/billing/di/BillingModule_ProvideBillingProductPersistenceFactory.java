/*
 * Supplies a BillingProductPersistence by handing a Context, read from its provider at each get(),
 * to the module's provideBillingProductPersistence method. get() and the static
 * provideBillingProductPersistence share that path, so a caller with a ready Context can skip the
 * provider and call the static method.
 */
package com.sysato.billing.di;

import android.content.Context;

import com.sysato.billing.preferences.BillingProductPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. This class stores no instance, and each get() asks the
 * module for a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideBillingProductPersistenceFactory implements Factory<BillingProductPersistence> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  public BillingModule_ProvideBillingProductPersistenceFactory(BillingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingProductPersistence get() {
    return provideBillingProductPersistence(module, contextProvider.get());
  }

  public static BillingModule_ProvideBillingProductPersistenceFactory create(BillingModule module,
      Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingProductPersistenceFactory(module, contextProvider);
  }

  public static BillingProductPersistence provideBillingProductPersistence(BillingModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingProductPersistence(context));
  }
}
