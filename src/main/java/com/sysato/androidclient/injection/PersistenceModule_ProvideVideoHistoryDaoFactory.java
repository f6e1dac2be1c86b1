/*
 * Provides VideoHistoryDao to injection sites: get() resolves a DaoSession, and the static proxy
 * asks the PersistenceModule for the DAO, refusing to return null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.VideoHistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideVideoHistoryDaoFactory implements Factory<VideoHistoryDao> {
    /**
     * Module and session provider are final and set once in the constructor, so a factory instance
     * always builds from the same pair.
     */
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideVideoHistoryDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * The session is requested only when a DAO is needed, not when the factory is created.
     */
    @Override // javax.inject.Provider
    public VideoHistoryDao get() {
        return proxyProvideVideoHistoryDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideVideoHistoryDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideVideoHistoryDaoFactory(persistenceModule, provider);
    }

    /**
     * checkNotNull returns its argument unchanged when non-null, so callers receive exactly the
     * module's DAO object.
     */
    public static VideoHistoryDao proxyProvideVideoHistoryDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideVideoHistoryDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
