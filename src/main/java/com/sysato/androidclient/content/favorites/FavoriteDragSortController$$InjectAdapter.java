/*
 * Tells the dependency-injection runtime how to create a FavoriteDragSortController and set its
 * single injected TrackingInterface field. attach resolves the binding, getDependencies lists it
 * as a member dependency, and get builds a new instance with the no-argument constructor and then
 * fills the field through injectMembers.
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter class for {@link FavoriteDragSortController}.
 */
public final class FavoriteDragSortController$$InjectAdapter extends Binding<FavoriteDragSortController>
        implements MembersInjector<FavoriteDragSortController>, Provider<FavoriteDragSortController> {

    private Binding<TrackingInterface> trackingInterface;

    public FavoriteDragSortController$$InjectAdapter() {
        // Marked not singleton, so each get call returns a fresh controller.
        super("com.sysato.androidclient.content.favorites.FavoriteDragSortController",
                "members/com.sysato.androidclient.content.favorites.FavoriteDragSortController", NOT_SINGLETON,
                FavoriteDragSortController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding(
                "com.sysato.androidclient.tracking.TrackingInterface",
                FavoriteDragSortController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        injectMembers.add(trackingInterface);
    }

    @Override
    public FavoriteDragSortController get() {
        FavoriteDragSortController result = new FavoriteDragSortController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FavoriteDragSortController object) {
        // Reads the binding at injection time, so attach must have run first or trackingInterface
        // is still null here.
        object.trackingInterface = trackingInterface.get();
    }
}
