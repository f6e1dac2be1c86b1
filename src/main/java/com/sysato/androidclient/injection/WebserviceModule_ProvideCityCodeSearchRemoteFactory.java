/*
 * Asks WebserviceModule's provideCityCodeSearchRemote for a CityCodeSearchRemote, giving it the
 * RestAdapter fetched from a Provider at each get call, and rejects a null answer with a
 * NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.CityCodeSearchRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideCityCodeSearchRemoteFactory implements Factory<CityCodeSearchRemote> {
    private final WebserviceModule module;
    /**
     * Holds the provider of the RestAdapter; nothing is fetched from it until get runs.
     */
    private final Provider<RestAdapter> webserviceFactoryProvider;

    public WebserviceModule_ProvideCityCodeSearchRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        this.module = module;
        this.webserviceFactoryProvider = webserviceFactoryProvider;
    }

    @Override
    public CityCodeSearchRemote get() {
        // The lookup and the module call both happen on every call, so no CityCodeSearchRemote is
        // reused by this class.
        return Preconditions.checkNotNull(module.provideCityCodeSearchRemote(webserviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebserviceModule_ProvideCityCodeSearchRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        return new WebserviceModule_ProvideCityCodeSearchRemoteFactory(module, webserviceFactoryProvider);
    }

    /**
     * Static path taking the RestAdapter itself, with the same null check.
     */
    public static CityCodeSearchRemote proxyProvideCityCodeSearchRemote(WebserviceModule instance, RestAdapter restAdapter) {
        return Preconditions.checkNotNull(instance.provideCityCodeSearchRemote(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
