/*
 * Obtains a WidgetNextLocationHelper from the module's provideWidgetNextLocationHelper, feeding it
 * a TrackingInterface, a MyFavoriteDao and a WidgetSettingsRepository2 that each come from a
 * Provider. The providers are stored at construction and read only when get runs, in that order,
 * so building this factory does not yet require any of the three dependencies to exist. A null
 * helper is rejected with a NullPointerException.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.businesslogic.WidgetSettingsRepository2;
import com.sysato.androidclient.persistence.MyFavoriteDao;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.widgets.WidgetNextLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetNextLocationHelperFactory implements Factory<WidgetNextLocationHelper> {
    private final AppModule module;
    private final Provider<TrackingInterface> trackingInterfaceProvider;
    private final Provider<MyFavoriteDao> myFavoriteDaoProvider;
    /**
     * Holds the WidgetSettingsRepository2 provider; its value is the third argument passed to the
     * module.
     */
    private final Provider<WidgetSettingsRepository2> widgetSettingsBoProvider;

    public AppModule_ProvideWidgetNextLocationHelperFactory(AppModule module, Provider<TrackingInterface> trackingInterfaceProvider, Provider<MyFavoriteDao> myFavoriteDaoProvider, Provider<WidgetSettingsRepository2> widgetSettingsBoProvider) {
        this.module = module;
        this.trackingInterfaceProvider = trackingInterfaceProvider;
        this.myFavoriteDaoProvider = myFavoriteDaoProvider;
        this.widgetSettingsBoProvider = widgetSettingsBoProvider;
    }

    @Override
    public WidgetNextLocationHelper get() {
        // Each call repeats all three lookups and the module call; no helper is cached in this
        // class.
        return Preconditions.checkNotNull(module.provideWidgetNextLocationHelper(trackingInterfaceProvider.get(), myFavoriteDaoProvider.get(), widgetSettingsBoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideWidgetNextLocationHelperFactory create(AppModule module, Provider<TrackingInterface> trackingInterfaceProvider, Provider<MyFavoriteDao> myFavoriteDaoProvider, Provider<WidgetSettingsRepository2> widgetSettingsBoProvider) {
        return new AppModule_ProvideWidgetNextLocationHelperFactory(module, trackingInterfaceProvider, myFavoriteDaoProvider, widgetSettingsBoProvider);
    }

    /**
     * Static path for callers that already hold the three dependencies, applying the same null
     * check as get.
     */
    public static WidgetNextLocationHelper proxyProvideWidgetNextLocationHelper(AppModule instance, TrackingInterface trackingInterface, MyFavoriteDao myFavoriteDao, WidgetSettingsRepository2 widgetSettingsRepository2) {
        return Preconditions.checkNotNull(instance.provideWidgetNextLocationHelper(trackingInterface, myFavoriteDao, widgetSettingsRepository2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
