/*
 * Supplies a LivecamWidgetSelectionDao for injection: get() pulls a DaoSession from the injected
 * provider and hands it, with the stored PersistenceModule, to the static proxy method, which
 * calls the module and rejects a null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.LivecamWidgetSelectionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideLivecamDaoFactory implements Factory<LivecamWidgetSelectionDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideLivecamDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * Nothing is cached here, so every call fetches a session anew and invokes the module method
     * again.
     */
    @Override // javax.inject.Provider
    public LivecamWidgetSelectionDao get() {
        return proxyProvideLivecamDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideLivecamDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideLivecamDaoFactory(persistenceModule, provider);
    }

    /**
     * A null from provideLivecamDao makes checkNotNull throw a NullPointerException carrying the
     * given message instead of returning.
     */
    public static LivecamWidgetSelectionDao proxyProvideLivecamDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideLivecamDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
