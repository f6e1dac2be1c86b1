/*
 * Hands out UpdateEntryDao instances: get() takes a DaoSession from its provider and lets the
 * stored PersistenceModule build the DAO through provideUpdateEntryDao, failing fast when that
 * yields null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.UpdateEntryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideUpdateEntryDaoFactory implements Factory<UpdateEntryDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideUpdateEntryDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * Each invocation repeats the full lookup with no memoisation in this class; any scoping or
     * caching has to come from the provider or from whatever wraps this factory.
     */
    @Override // javax.inject.Provider
    public UpdateEntryDao get() {
        return proxyProvideUpdateEntryDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideUpdateEntryDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideUpdateEntryDaoFactory(persistenceModule, provider);
    }

    /**
     * Callable directly with an existing module and session; the check converts a null DAO into a
     * NullPointerException.
     */
    public static UpdateEntryDao proxyProvideUpdateEntryDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideUpdateEntryDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
