/*
 * Each get pulls a PushController from its Provider, passes it to the module's
 * providesPushInfoFeedbackMail and returns the resulting PushInfoFeedbackMail, rejecting null with
 * a NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushInfoFeedbackMail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushInfoFeedbackMailFactory implements Factory<PushInfoFeedbackMail> {
    private final AppModule module;
    /**
     * Kept unresolved until get, so constructing the factory does not ask for a PushController.
     */
    private final Provider<PushController> pushControllerProvider;

    public AppModule_ProvidesPushInfoFeedbackMailFactory(AppModule module, Provider<PushController> pushControllerProvider) {
        this.module = module;
        this.pushControllerProvider = pushControllerProvider;
    }

    @Override
    public PushInfoFeedbackMail get() {
        // No result is cached; every call goes back to both the provider and the module.
        return Preconditions.checkNotNull(module.providesPushInfoFeedbackMail(pushControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvidesPushInfoFeedbackMailFactory create(AppModule module, Provider<PushController> pushControllerProvider) {
        return new AppModule_ProvidesPushInfoFeedbackMailFactory(module, pushControllerProvider);
    }

    /**
     * Same work as get, for a caller that already holds the PushController.
     */
    public static PushInfoFeedbackMail proxyProvidesPushInfoFeedbackMail(AppModule instance, PushController pushController) {
        return Preconditions.checkNotNull(instance.providesPushInfoFeedbackMail(pushController), "Cannot return null from a non-@Nullable @Provides method");
    }
}
