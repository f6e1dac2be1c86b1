/*
 * Implements Dagger's Factory for RadarWidgetSettingsDao; each get() resolves a DaoSession from
 * the provider and runs provideRadarWidgetSettingsDao on the stored module, returning the DAO only
 * when it is non-null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.DaoSession;
import com.sysato.androidclient.persistence.RadarWidgetSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideRadarWidgetSettingsDaoFactory implements Factory<RadarWidgetSettingsDao> {
    /**
     * Held for the lifetime of the factory and reused for every get(), so all DAOs come from this
     * one module instance.
     */
    private final PersistenceModule module;
    private final Provider<DaoSession> sessionProvider;

    public PersistenceModule_ProvideRadarWidgetSettingsDaoFactory(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        this.module = persistenceModule;
        this.sessionProvider = provider;
    }

    @Override // javax.inject.Provider
    public RadarWidgetSettingsDao get() {
        // The session argument is evaluated before the proxy runs, so an exception from the
        // session provider aborts the call before the module is reached.
        return proxyProvideRadarWidgetSettingsDao(this.module, this.sessionProvider.get());
    }

    public static PersistenceModule_ProvideRadarWidgetSettingsDaoFactory create(PersistenceModule persistenceModule, Provider<DaoSession> provider) {
        return new PersistenceModule_ProvideRadarWidgetSettingsDaoFactory(persistenceModule, provider);
    }

    /**
     * A null DAO from the module becomes a NullPointerException with the message below.
     */
    public static RadarWidgetSettingsDao proxyProvideRadarWidgetSettingsDao(PersistenceModule persistenceModule, DaoSession daoSession) {
        return Preconditions.checkNotNull(persistenceModule.provideRadarWidgetSettingsDao(daoSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
