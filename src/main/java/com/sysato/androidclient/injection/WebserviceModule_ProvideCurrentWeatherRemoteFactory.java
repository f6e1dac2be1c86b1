/*
 * Produces a WeatherRemote through WebserviceModule's provideCurrentWeatherRemote, using the
 * RestAdapter read from a Provider whenever get runs; a null result triggers a
 * NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.WeatherRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class WebserviceModule_ProvideCurrentWeatherRemoteFactory implements Factory<WeatherRemote> {
    private final WebserviceModule module;
    /**
     * Provider of the RestAdapter handed to the module, consulted only inside get.
     */
    private final Provider<RestAdapter> webserviceFactoryProvider;

    public WebserviceModule_ProvideCurrentWeatherRemoteFactory(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        this.module = module;
        this.webserviceFactoryProvider = webserviceFactoryProvider;
    }

    @Override
    public WeatherRemote get() {
        // Each call repeats the lookup and the module call; nothing is stored between calls.
        return Preconditions.checkNotNull(module.provideCurrentWeatherRemote(webserviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebserviceModule_ProvideCurrentWeatherRemoteFactory create(WebserviceModule module, Provider<RestAdapter> webserviceFactoryProvider) {
        return new WebserviceModule_ProvideCurrentWeatherRemoteFactory(module, webserviceFactoryProvider);
    }

    /**
     * Static form for a caller holding a RestAdapter already, applying the same null check.
     */
    public static WeatherRemote proxyProvideCurrentWeatherRemote(WebserviceModule instance, RestAdapter restAdapter) {
        return Preconditions.checkNotNull(instance.provideCurrentWeatherRemote(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
