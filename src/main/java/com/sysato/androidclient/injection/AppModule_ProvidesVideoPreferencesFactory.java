/*
 * Yields VideoPreferences from the module's providesVideoPreferences, giving it the
 * SharedPreferences read from a Provider at each get call. A null return makes checkNotNull throw
 * a NullPointerException rather than passing null on.
 */
package com.sysato.androidclient.injection;

import android.content.SharedPreferences;

import com.sysato.androidclient.content.media.video.VideoPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVideoPreferencesFactory implements Factory<VideoPreferences> {
    private final AppModule module;
    /**
     * The only dependency; it is read lazily, so the preferences object need not exist when the
     * factory is made.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvidesVideoPreferencesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public VideoPreferences get() {
        return Preconditions.checkNotNull(module.providesVideoPreferences(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidesVideoPreferencesFactory create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppModule_ProvidesVideoPreferencesFactory(module, sharedPreferencesProvider);
    }

    /**
     * Takes SharedPreferences directly, so no Provider is involved, and applies the same null
     * check.
     */
    public static VideoPreferences proxyProvidesVideoPreferences(AppModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.providesVideoPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
