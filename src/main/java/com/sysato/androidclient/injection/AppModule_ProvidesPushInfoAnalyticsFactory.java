/*
 * Each get fetches a PushController from its Provider, passes it to the module's
 * providesPushInfoAnalytics and returns the PushInfoAnalytics, or throws a NullPointerException if
 * the module gave null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushInfoAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushInfoAnalyticsFactory implements Factory<PushInfoAnalytics> {
    private final AppModule module;
    /**
     * Read only inside get, so no PushController is requested until a PushInfoAnalytics is.
     */
    private final Provider<PushController> pushControllerProvider;

    public AppModule_ProvidesPushInfoAnalyticsFactory(AppModule module, Provider<PushController> pushControllerProvider) {
        this.module = module;
        this.pushControllerProvider = pushControllerProvider;
    }

    @Override
    public PushInfoAnalytics get() {
        // Nothing is cached; every call goes back to both the provider and the module.
        return Preconditions.checkNotNull(module.providesPushInfoAnalytics(pushControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidesPushInfoAnalyticsFactory create(AppModule module, Provider<PushController> pushControllerProvider) {
        return new AppModule_ProvidesPushInfoAnalyticsFactory(module, pushControllerProvider);

    }

    /**
     * Static form for a PushController already in hand, with the same null check.
     */
    public static PushInfoAnalytics proxyProvidesPushInfoAnalytics(AppModule instance, PushController pushController) {
        return Preconditions.checkNotNull(instance.providesPushInfoAnalytics(pushController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
