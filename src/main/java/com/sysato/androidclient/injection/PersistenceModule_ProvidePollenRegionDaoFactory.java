/*
 * Produces DBPollenRegionDao objects: the constructor only stores the module and session provider,
 * and the DAO is first requested in get(), which passes a freshly obtained DaoSession to
 * providePollenRegionDao through the static proxy.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DBPollenRegionDao;
import com.sysato.androidclient.persistence.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvidePollenRegionDaoFactory implements Factory<DBPollenRegionDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvidePollenRegionDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    @Override // javax.inject.Provider
    public DBPollenRegionDao get() {
        return proxyProvidePollenRegionDao(this.module, this.sessionProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; neither argument is checked, so a null
     * module or provider only shows up later as a NullPointerException from get().
     */
    public static PersistenceModule_ProvidePollenRegionDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvidePollenRegionDaoFactory(persistenceModule, provider);
    }

    /**
     * Guards the module's result: null is turned into a NullPointerException rather than injected.
     */
    public static DBPollenRegionDao proxyProvidePollenRegionDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.providePollenRegionDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
