/*
 * Dagger binding that builds GoogleFusedLocationProvider through its two-argument constructor.
 * attach resolves the Context and LocationManager bindings by key, getDependencies reports them as
 * get dependencies rather than member dependencies, and get passes their current values to the
 * constructor. No members injection is done, because the provider receives everything through its
 * constructor.
 */
package com.sysato.androidclient.location;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The injector for the {@link com.sysato.androidclient.location.GoogleFusedLocationProvider} class. This will instantiate the class with dagger.
 */
public final class GoogleFusedLocationProvider$$InjectAdapter extends Binding<GoogleFusedLocationProvider> implements Provider<GoogleFusedLocationProvider> {
    private Binding<Context> context;
    private Binding<LocationManager> locationManager;

    public GoogleFusedLocationProvider$$InjectAdapter() {
        // The false flag makes this a non-singleton binding, so each call to get creates a
        // provider with its own dispatcher and its own client.
        super("com.sysato.androidclient.location.GoogleFusedLocationProvider", "members/com.sysato.androidclient.location.GoogleFusedLocationProvider", false,
                GoogleFusedLocationProvider.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("android.content.Context", GoogleFusedLocationProvider.class, getClass().getClassLoader());
        locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", GoogleFusedLocationProvider.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into getBindings because they are constructor arguments needed by get.
        // No field on the provider is injected.
        getBindings.add(context);
        getBindings.add(locationManager);
    }

    @Override
    public GoogleFusedLocationProvider get() {
        // Both binding fields are null until attach has run.
        final GoogleFusedLocationProvider result = new GoogleFusedLocationProvider(context.get(), locationManager.get());
        return result;
    }
}
