/*
 * Returns the CategoriesRemote that WebserviceModule's provideCategoriesRemote builds from a
 * RestAdapter, which is read from a Provider each time get runs; a null result throws a
 * NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.CategoriesRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideCategoriesRemoteFactory implements Factory<CategoriesRemote> {
    private final WebserviceModule module;
    /**
     * Supplies the RestAdapter passed to the module; it is read only inside get.
     */
    private final Provider<RestAdapter> webserviceFactoryProvider;

    public WebserviceModule_ProvideCategoriesRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        this.module = module;
        this.webserviceFactoryProvider = webserviceFactoryProvider;
    }

    @Override
    public CategoriesRemote get() {
        // No CategoriesRemote is cached here, so repeated get calls each ask the module again.
        return Preconditions.checkNotNull(module.provideCategoriesRemote(webserviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebserviceModule_ProvideCategoriesRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        return new WebserviceModule_ProvideCategoriesRemoteFactory(module, webserviceFactoryProvider);
    }

    /**
     * Takes a RestAdapter directly instead of a Provider.
     */
    public static CategoriesRemote proxyProvideCategoriesRemote(WebserviceModule instance, RestAdapter restAdapter) {
        return Preconditions.checkNotNull(instance.provideCategoriesRemote(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
