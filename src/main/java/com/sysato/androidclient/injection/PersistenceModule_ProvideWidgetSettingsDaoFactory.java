/*
 * Creates WidgetSettingsDao objects by pairing a PersistenceModule with a DaoSession provider;
 * get() fetches the session, and the static proxy forwards it to provideWidgetSettingsDao and
 * checks the result for null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.WidgetSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideWidgetSettingsDaoFactory implements Factory<WidgetSettingsDao> {
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    /**
     * Stores references only; no DAO or session is created until get() runs.
     */
    public PersistenceModule_ProvideWidgetSettingsDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    /**
     * Repeated calls invoke the provider and the module each time, so whether the returned DAOs
     * are the same object rests on them.
     */
    @Override // javax.inject.Provider
    public WidgetSettingsDao get() {
        return proxyProvideWidgetSettingsDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideWidgetSettingsDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideWidgetSettingsDaoFactory(persistenceModule, provider);
    }

    /**
     * Turns a null from the module into a NullPointerException with this message, so get() never
     * returns a null WidgetSettingsDao.
     */
    public static WidgetSettingsDao proxyProvideWidgetSettingsDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideWidgetSettingsDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
