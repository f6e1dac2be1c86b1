/*
 * Builds a CurrentLocationProvider from four dependencies: a Context, a LocationManager, a
 * LocationCache and a LocationInfo. It pulls each from its Provider on every get call and passes
 * them in that order to the module's provideLocationProvider, and checkNotNull rejects a null
 * result. The static create and proxy methods give two entry points: one wraps providers for later
 * lookups, the other takes values already in hand.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.location.LocationManager;

import com.sysato.androidclient.location.CurrentLocationProvider;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationProviderFactory implements Factory<CurrentLocationProvider> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<LocationCache> locationCacheProvider;
    private final Provider<LocationInfo> locationPreferencesProvider;

    public AppModule_ProvideLocationProviderFactory(AppModule module, Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationCache> locationCacheProvider, Provider<LocationInfo> locationPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.locationPreferencesProvider = locationPreferencesProvider;
    }

    @Override
    public CurrentLocationProvider get() {
        // Each dependency is resolved anew whenever get runs, not when the factory is built, so a
        // provider that yields a fresh object each time gives this call fresh inputs; null from
        // the module ends in a NullPointerException.
        return Preconditions.checkNotNull(module.provideLocationProvider(contextProvider.get(), locationManagerProvider.get(), locationCacheProvider.get(), locationPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideLocationProviderFactory create(AppModule module, Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationCache> locationCacheProvider, Provider<LocationInfo> locationPreferencesProvider) {
        return new AppModule_ProvideLocationProviderFactory(module, contextProvider, locationManagerProvider, locationCacheProvider, locationPreferencesProvider);
    }

    /**
     * Bypasses the providers entirely; the arguments must be supplied in the order the module
     * method takes them.
     */
    public static CurrentLocationProvider proxyProvideLocationProvider(AppModule instance, Context context, LocationManager locationManager, LocationCache locationCache, LocationInfo locationInfo) {
        return Preconditions.checkNotNull(instance.provideLocationProvider(context, locationManager, locationCache, locationInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
