/*
 * Assembles an UpdateEntryBO from two injected objects: get() asks one provider for an
 * UpdateEntryDao and another for BackgroundTrackingWidgets, then passes both with the stored
 * PersistenceModule to provideUpdateEntryBO through the static proxy, which refuses a null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.persistence.UpdateEntryDao;
import com.sysato.androidclient.widgets.BackgroundTrackingWidgets;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideUpdateEntryBOFactory implements Factory<UpdateEntryBO> {
    private final Provider<BackgroundTrackingWidgets> backgroundTrackingWidgetsProvider;
    private final Provider<UpdateEntryDao> daoProvider;
    private final PersistenceModule module;

    /**
     * provider is the UpdateEntryDao source and provider2 the BackgroundTrackingWidgets source;
     * passing them in the wrong order would not compile, because the generic types differ.
     */
    public PersistenceModule_ProvideUpdateEntryBOFactory(PersistenceModule persistenceModule, Provider<UpdateEntryDao> provider, Provider<BackgroundTrackingWidgets> provider2) {
        this.module = persistenceModule;
        this.daoProvider = provider;
        this.backgroundTrackingWidgetsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public UpdateEntryBO get() {
        // Java evaluates arguments left to right, so the DAO is obtained before the widget
        // tracker; an exception from daoProvider means backgroundTrackingWidgetsProvider is never
        // queried.
        return proxyProvideUpdateEntryBO(this.module, this.daoProvider.get(), this.backgroundTrackingWidgetsProvider.get());
    }

    public static PersistenceModule_ProvideUpdateEntryBOFactory create(PersistenceModule persistenceModule, Provider<UpdateEntryDao> provider, Provider<BackgroundTrackingWidgets> provider2) {
        return new PersistenceModule_ProvideUpdateEntryBOFactory(persistenceModule, provider, provider2);
    }

    /**
     * Rejects a null business object from the module with NullPointerException and the message
     * below.
     */
    public static UpdateEntryBO proxyProvideUpdateEntryBO(PersistenceModule persistenceModule, UpdateEntryDao updateEntryDao, BackgroundTrackingWidgets backgroundTrackingWidgets) {
        return Preconditions.checkNotNull(persistenceModule.provideUpdateEntryBO(updateEntryDao, backgroundTrackingWidgets), "Cannot return null from a non-@Nullable @Provides method");
    }
}
