/*
 * Turns a Context and SharedPreferences, read from their Providers, into a
 * BottomHintPollenSettings through the module's providesBottomHintPollenSettings, returning it
 * only if it is non-null. Both lookups and the module call happen on every get, so this class
 * holds no state beyond the module and the two providers it was given.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.content.pollen.hint.BottomHintPollenSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBottomHintPollenSettingsFactory implements Factory<BottomHintPollenSettings> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvidesBottomHintPollenSettingsFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public BottomHintPollenSettings get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of letting null reach the caller.
        return Preconditions.checkNotNull(module.providesBottomHintPollenSettings(contextProvider.get(), sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidesBottomHintPollenSettingsFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppModule_ProvidesBottomHintPollenSettingsFactory(module, contextProvider, sharedPreferencesProvider);

    }

    /**
     * Same call and check as get, with the context and preferences passed in directly.
     */
    public static BottomHintPollenSettings proxyProvidesBottomHintPollenSettings(AppModule instance, Context context, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.providesBottomHintPollenSettings(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
