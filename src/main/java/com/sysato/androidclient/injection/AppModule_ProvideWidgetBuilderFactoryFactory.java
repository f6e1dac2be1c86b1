/*
 * Hands the Context from its Provider to the module's provideWidgetBuilderFactory and returns the
 * WidgetBuilderFactory it gets back, throwing a NullPointerException if that is null.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.widgets.builder.WidgetBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetBuilderFactoryFactory implements Factory<WidgetBuilderFactory> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideWidgetBuilderFactoryFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public WidgetBuilderFactory get() {
        // No result is kept between calls: two get calls make two module calls, and whether they
        // return the same object depends only on the module.
        return Preconditions.checkNotNull(module.provideWidgetBuilderFactory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideWidgetBuilderFactoryFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideWidgetBuilderFactoryFactory(module, contextProvider);
    }

    /**
     * Takes the Context directly instead of through a Provider.
     */
    public static WidgetBuilderFactory proxyProvideWidgetBuilderFactory(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideWidgetBuilderFactory(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
