/*
 * Returns the LiveItemManager produced by the module's providesLiveItemManager, which takes no
 * arguments, so the factory holds nothing but the module.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.media.live.LiveItemManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLiveItemManagerFactory implements Factory<LiveItemManager> {
    private final AppModule module;

    public AppModule_ProvidesLiveItemManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LiveItemManager get() {
        // A fresh module call runs on each get; a null result throws a NullPointerException with
        // the message shown.
        return Preconditions.checkNotNull(module.providesLiveItemManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidesLiveItemManagerFactory create(AppModule module) {
        return new AppModule_ProvidesLiveItemManagerFactory(module);
    }

    /**
     * Calls the given module instance directly, without needing a factory object.
     */
    public static LiveItemManager proxyProvidesLiveItemManager(AppModule instance) {
        return Preconditions.checkNotNull(instance.providesLiveItemManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
