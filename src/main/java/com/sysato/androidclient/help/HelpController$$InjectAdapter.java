/*
 * Dagger binding that creates HelpController instances and sets their injected trackingInterface
 * field. attach must run first: it looks up the TrackingInterface binding by key, getDependencies
 * then reports that binding as a members dependency, and both get and injectMembers read from it.
 */
package com.sysato.androidclient.help;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * injector for the {@link com.sysato.androidclient.help.HelpController} class.
 */
public final class HelpController$$InjectAdapter extends Binding<HelpController> implements Provider<HelpController>, MembersInjector<HelpController> {
    /**
     * Null until attach runs, so calling get or injectMembers before linking throws a
     * NullPointerException.
     */
    private Binding<TrackingInterface> trackingInterface;

    public HelpController$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each call to get builds a new
        // HelpController.
        super("com.sysato.androidclient.help.HelpController", "members/com.sysato.androidclient.help.HelpController", false, HelpController.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", HelpController.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackingInterface);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HelpController get() {
        HelpController result = new HelpController();
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(final HelpController object) {
        // Overwrites whatever the field held, including a value the HelpController constructor
        // already set through Injector.
        object.trackingInterface = trackingInterface.get();
    }
}
