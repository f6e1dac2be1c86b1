/*
 * Supplies LocationInfo objects by handing a Context and SharedPreferences, each fetched from its
 * own Provider, to the module's provideLocationPreferences method and rejecting a null result.
 * Instances come from create, and every get call asks both providers and the module again, so
 * nothing is cached here.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.location.LocationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationPreferencesFactory implements Factory<LocationInfo> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvideLocationPreferencesFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LocationInfo get() {
        // Java evaluates the arguments left to right, so the context is fetched before the
        // preferences; a null from the module makes checkNotNull throw a NullPointerException
        // carrying the message shown.
        return Preconditions.checkNotNull(module.provideLocationPreferences(contextProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideLocationPreferencesFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppModule_ProvideLocationPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
    }

    /**
     * Same null check as get, but for callers that already hold the dependencies, so no Provider
     * is consulted.
     */
    public static LocationInfo proxyProvideLocationPreferences(AppModule instance, Context context, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.provideLocationPreferences(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
