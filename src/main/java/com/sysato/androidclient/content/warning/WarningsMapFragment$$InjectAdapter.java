/*
 * Dagger binding that creates WarningsMapFragment instances and fills in their injected fields.
 * The linker calls attach to look up the bindings for the three fields and for PageFragment's
 * members. getDependencies then reports all four as members-injection dependencies. get and
 * injectMembers read them afterwards, so attach must run before either call, because both
 * dereference the bindings that attach stores.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The injector required for the injection of {@link WarningsMapFragment}.
 */
public final class WarningsMapFragment$$InjectAdapter extends Binding<WarningsMapFragment> implements Provider<WarningsMapFragment>, MembersInjector<WarningsMapFragment>
{

    private Binding<DataFetcher> fetcher;
    private Binding<LocationProvider> locationProvider;
    private Binding<TrackingInterface> trackingInterface;
    private Binding<PageFragment> supertype;

    public WarningsMapFragment$$InjectAdapter()
    {
        // The false argument marks the binding as not a singleton, so each get call builds a new
        // fragment; the members key is the one used when only field injection is requested.
        super("com.sysato.androidclient.content.warning.WarningsMapFragment", "members/com.sysato.androidclient.content.warning.WarningsMapFragment", false, WarningsMapFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        fetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", WarningsMapFragment.class, getClass().getClassLoader());
        locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.sysato.androidclient.location.LocationProvider", WarningsMapFragment.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", WarningsMapFragment.class, getClass().getClassLoader());
        // The members key reuses only PageFragment's field injection. The first flag allows that
        // binding to have no injected fields of its own.
        supertype = (Binding<PageFragment>) linker.requestBinding("members/com.sysato.androidclient.content.PageFragment", WarningsMapFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        injectMembersBindings.add(fetcher);
        injectMembersBindings.add(locationProvider);
        injectMembersBindings.add(trackingInterface);
        injectMembersBindings.add(supertype);
    }

    @Override
    public WarningsMapFragment get()
    {
        WarningsMapFragment result = new WarningsMapFragment();
        // The fragment is built with its no-argument constructor, and its fields are set only
        // afterwards through the same path used for existing instances.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WarningsMapFragment object)
    {
        object.fetcher = fetcher.get();
        object.locationProvider = locationProvider.get();
        object.trackingInterface = trackingInterface.get();
        // Superclass fields are injected after this fragment's own three fields.
        supertype.injectMembers(object);
    }

}
