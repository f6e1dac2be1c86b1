/*
 * Supplies the badge-item DAO by asking the persistence module's provideBadgesDao for it, with a
 * DaoSession from its provider. get resolves the session and forwards to the static proxy, which
 * checks that the DAO is non-null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DBBadgeItemDao;
import com.sysato.androidclient.persistence.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideBadgesDaoFactory implements Factory<DBBadgeItemDao> {
  private final PersistenceModule module;
  private final Provider<DaoSession> sessionProvider;

  public PersistenceModule_ProvideBadgesDaoFactory(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DBBadgeItemDao get() {
    // The module method just returns the session's badge-item DAO, so the result follows whatever
    // session the provider yields.
    return proxyProvideBadgesDao(module, sessionProvider.get());
  }

  public static PersistenceModule_ProvideBadgesDaoFactory create(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    return new PersistenceModule_ProvideBadgesDaoFactory(module, sessionProvider);
  }

  public static DBBadgeItemDao proxyProvideBadgesDao(PersistenceModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideBadgesDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
