/*
 * Dagger members injector for MyFavoriteAdapter. attach looks up the TrackingInterface binding
 * through the linker, getDependencies reports it, and injectMembers assigns its instance to the
 * adapter's trackingInterface field. attach has to run first because the binding field is null
 * until then.
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link MyFavoriteAdapter}.
 */
public final class MyFavoriteAdapter$$InjectAdapter
        extends Binding<MyFavoriteAdapter>
        implements MembersInjector<MyFavoriteAdapter>
{
    private Binding<TrackingInterface> trackingInterface;

    public MyFavoriteAdapter$$InjectAdapter()
    {
        // Without a provide key, this binding only injects an existing instance and does not
        // construct the adapter.
        super(null, "members/com.sysato.androidclient.content.favorites.MyFavoriteAdapter", false, MyFavoriteAdapter.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", MyFavoriteAdapter.class, getClass().getClassLoader());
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
    public void injectMembers(MyFavoriteAdapter object) {
        object.trackingInterface = trackingInterface.get();
    }
}
