/*
 * Supplies LivecamWidgetSettingDao instances: get() obtains a DaoSession from its provider and
 * passes it, through a static proxy, to provideWidgetSettingsLivecamDao on the stored module,
 * returning the result only if it is non-null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.LivecamWidgetSettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideWidgetSettingsLivecamDaoFactory implements Factory<LivecamWidgetSettingDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideWidgetSettingsLivecamDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * Session lookup and DAO creation happen on every call; this class keeps no result between
     * calls.
     */
    @Override // javax.inject.Provider
    public LivecamWidgetSettingDao get() {
        return proxyProvideWidgetSettingsLivecamDao(this.module, this.sessionProvider.get());
    }

    /**
     * Static factory mirroring the constructor; arguments are not validated, so nulls fail only
     * later in get().
     */
    public static PersistenceModule_ProvideWidgetSettingsLivecamDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideWidgetSettingsLivecamDaoFactory(persistenceModule, provider);
    }

    /**
     * A null from the module becomes a NullPointerException carrying the message below.
     */
    public static LivecamWidgetSettingDao proxyProvideWidgetSettingsLivecamDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideWidgetSettingsLivecamDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
