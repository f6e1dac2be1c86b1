/*
 * Creates a BillingRepository from three injected dependencies: a Context, a PlayStoreErrorStorage
 * and a BillingRepoDebug. Unlike the module factories, it calls the constructor directly through
 * newInstance and applies no null check. Each get() pulls all three providers in that order and
 * builds a new repository, so this class alone returns a fresh instance on every call.
 */
package com.sysato.androidclient.shop.billingrepo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayStoreErrorStorage> errorStorageProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  public BillingRepository_Factory(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider) {
    this.contextProvider = contextProvider;
    this.errorStorageProvider = errorStorageProvider;
    this.repoDebugProvider = repoDebugProvider;
  }

  @Override
  public BillingRepository get() {
    return newInstance(contextProvider.get(), errorStorageProvider.get(), repoDebugProvider.get());
  }

  public static BillingRepository_Factory create(Provider<Context> contextProvider,
      Provider<PlayStoreErrorStorage> errorStorageProvider,
      Provider<BillingRepoDebug> repoDebugProvider) {
    return new BillingRepository_Factory(contextProvider, errorStorageProvider, repoDebugProvider);
  }

  /**
   * Plain constructor call, also usable directly where the three dependencies are already in hand.
   */
  public static BillingRepository newInstance(Context context,
      PlayStoreErrorStorage errorStorage, BillingRepoDebug repoDebug) {
    return new BillingRepository(context, errorStorage, repoDebug);
  }
}
