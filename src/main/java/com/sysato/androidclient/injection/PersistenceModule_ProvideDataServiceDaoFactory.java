/*
 * Gets a DataserviceCacheDao from PersistenceModule's provideDataServiceDao, passing it the
 * DaoSession read from a Provider on each get and refusing a null result with a
 * NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DataserviceCacheDao;
import com.sysato.androidclient.persistence.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDataServiceDaoFactory implements Factory<DataserviceCacheDao> {
    private final PersistenceModule module;
    /**
     * Resolved per get call, so the session is not requested while the factory is being
     * constructed.
     */
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideDataServiceDaoFactory(PersistenceModule module, Provider<DaoSession> sessionProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DataserviceCacheDao get() {
        // Every call repeats the session lookup and the module call.
        return Preconditions.checkNotNull(module.provideDataServiceDao(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersistenceModule_ProvideDataServiceDaoFactory create(PersistenceModule module, Provider<DaoSession> sessionProvider) {
        return new PersistenceModule_ProvideDataServiceDaoFactory(module, sessionProvider);
    }

    /**
     * Static form for a DaoSession already at hand; the same null check applies.
     */
    public static DataserviceCacheDao proxyProvideDataServiceDao(PersistenceModule instance, DaoSession daoSession) {
        return Preconditions.checkNotNull(instance.provideDataServiceDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
