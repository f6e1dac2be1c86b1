/*
 * Produces RadarMapPreviewTracking objects by passing a Context and a RadarTrackingInterface, each
 * read from its Provider, to the module's provideRadarPreviewTracking. get repeats both lookups
 * and the module call every time and refuses a null result; proxyProvideRadarPreviewTracking does
 * the same with arguments the caller already holds.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewTracking;
import com.sysato.androidclient.tracking.analytics.RadarTrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRadarPreviewTrackingFactory implements Factory<RadarMapPreviewTracking> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Resolved only inside get, so the tracking interface need not exist when this factory is
     * constructed.
     */
    private final Provider<RadarTrackingInterface> trackingInterfaceProvider;

    public AppModule_ProvideRadarPreviewTrackingFactory(AppModule module, Provider<Context> contextProvider, Provider<RadarTrackingInterface> trackingInterfaceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.trackingInterfaceProvider = trackingInterfaceProvider;
    }

    @Override
    public RadarMapPreviewTracking get() {
        // checkNotNull returns the module's object unchanged when it is non-null and otherwise
        // throws a NullPointerException with the given text.
        return Preconditions.checkNotNull(module.provideRadarPreviewTracking(contextProvider.get(), trackingInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppModule_ProvideRadarPreviewTrackingFactory create(AppModule module, Provider<Context> contextProvider, Provider<RadarTrackingInterface> trackingInterfaceProvider) {
        return new AppModule_ProvideRadarPreviewTrackingFactory(module, contextProvider, trackingInterfaceProvider);
    }

    public static RadarMapPreviewTracking proxyProvideRadarPreviewTracking(AppModule instance, Context context, RadarTrackingInterface radarTrackingInterface) {
        return Preconditions.checkNotNull(instance.provideRadarPreviewTracking(context, radarTrackingInterface), "Cannot return null from a non-@Nullable @Provides method");
    }
}
