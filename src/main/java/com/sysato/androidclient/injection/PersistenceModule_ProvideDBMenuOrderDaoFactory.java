/*
 * Supplies the DBMenuOrderDao by handing a DaoSession from its provider to the persistence
 * module's provideDBMenuOrderDao, which returns the session's menu-order DAO. get resolves the
 * session on each call and delegates to the static proxy, which rejects null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DBMenuOrderDao;
import com.sysato.androidclient.persistence.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDBMenuOrderDaoFactory implements Factory<DBMenuOrderDao> {
  private final PersistenceModule module;
  private final Provider<DaoSession> sessionProvider;

  public PersistenceModule_ProvideDBMenuOrderDaoFactory(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DBMenuOrderDao get() {
    // No instance is held between calls.
    return proxyProvideDBMenuOrderDao(module, sessionProvider.get());
  }

  public static PersistenceModule_ProvideDBMenuOrderDaoFactory create(PersistenceModule module, Provider<DaoSession> sessionProvider) {
    return new PersistenceModule_ProvideDBMenuOrderDaoFactory(module, sessionProvider);
  }

  public static DBMenuOrderDao proxyProvideDBMenuOrderDao(PersistenceModule instance, DaoSession daoSession) {
    // A null DAO from the session raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDBMenuOrderDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
