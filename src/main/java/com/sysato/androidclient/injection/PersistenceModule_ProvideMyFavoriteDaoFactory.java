/*
 * Builds MyFavoriteDao instances for injection by pairing a stored PersistenceModule with a
 * Provider of DaoSession; get() resolves the session and delegates to the static proxy, which lets
 * the module create the DAO.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.MyFavoriteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideMyFavoriteDaoFactory implements Factory<MyFavoriteDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideMyFavoriteDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * The session provider is queried on each call; whether repeated calls share one DaoSession
     * depends on that provider, not on this class.
     */
    @Override // javax.inject.Provider
    public MyFavoriteDao get() {
        return proxyProvideMyFavoriteDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideMyFavoriteDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideMyFavoriteDaoFactory(persistenceModule, provider);
    }

    /**
     * Can be called with a module and session already at hand; a null DAO from the module raises
     * NullPointerException with the message below.
     */
    public static MyFavoriteDao proxyProvideMyFavoriteDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideMyFavoriteDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
