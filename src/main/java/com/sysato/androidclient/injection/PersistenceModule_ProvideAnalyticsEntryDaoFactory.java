/*
 * Supplies the AnalyticsEntryBO through the persistence module's provideAnalyticsEntryDao, giving
 * it a DaoSession from the session provider. get resolves the session and calls the static proxy,
 * which also enforces a non-null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAnalyticsEntryDaoFactory implements Factory<AnalyticsEntryBO> {
  private final PersistenceModule module;
  private final Provider<DaoSession> sessionProvider;

  public PersistenceModule_ProvideAnalyticsEntryDaoFactory(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AnalyticsEntryBO get() {
    // Each get resolves the session and calls the module method again, and because that method
    // constructs the BO with new, every call here yields a new AnalyticsEntryBO.
    return proxyProvideAnalyticsEntryDao(module, sessionProvider.get());
  }

  public static PersistenceModule_ProvideAnalyticsEntryDaoFactory create(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    return new PersistenceModule_ProvideAnalyticsEntryDaoFactory(module, sessionProvider);
  }

  public static AnalyticsEntryBO proxyProvideAnalyticsEntryDao(PersistenceModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideAnalyticsEntryDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
