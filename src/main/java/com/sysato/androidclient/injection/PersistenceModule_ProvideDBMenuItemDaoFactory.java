/*
 * Supplies the DBMenuItemDao by passing a DaoSession from its provider to the persistence module's
 * provideDBMenuItemDao, which reads the DAO off the session. The static proxy does that call and
 * turns a null result into an exception.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DBMenuItemDao;
import com.sysato.androidclient.persistence.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDBMenuItemDaoFactory implements Factory<DBMenuItemDao> {
  private final PersistenceModule module;
  private final Provider<DaoSession> sessionProvider;

  public PersistenceModule_ProvideDBMenuItemDaoFactory(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DBMenuItemDao get() {
    // Unscoped: every get resolves the session and fetches the DAO from it again.
    return proxyProvideDBMenuItemDao(module, sessionProvider.get());
  }

  public static PersistenceModule_ProvideDBMenuItemDaoFactory create(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    return new PersistenceModule_ProvideDBMenuItemDaoFactory(module, sessionProvider);
  }

  public static DBMenuItemDao proxyProvideDBMenuItemDao(PersistenceModule instance, DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideDBMenuItemDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
