/*
 * Supplies the three injected fields of RegionMenuItemController through Dagger's binding graph.
 * attach asks the Linker for one binding per field type, getDependencies reports those bindings as
 * members-injection dependencies, and injectMembers copies each binding's current value into the
 * target. attach must run before injectMembers, because the three binding fields stay null until
 * then.
 */
package com.sysato.androidclient.content.map;

import android.content.SharedPreferences;

import com.sysato.androidclient.location.LocationProvider;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegionMenuItemController$$InjectAdapter extends Binding<RegionMenuItemController> implements
        MembersInjector<RegionMenuItemController> {
    private Binding<LocationProvider> locationProvider;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<TrackingInterface> trackingInterface;

    public RegionMenuItemController$$InjectAdapter() {
        // A null provide key means this adapter only injects members and never constructs the
        // controller, which is built through its own Activity constructor. The false flag marks
        // the binding as not a singleton.
        super(null, "members/com.sysato.androidclient.content.map.RegionMenuItemController", false,
                RegionMenuItemController.class);
    }

    @Override
    public void attach(Linker linker) {
        locationProvider = (Binding<LocationProvider>) linker.requestBinding(
                "com.sysato.androidclient.location.LocationProvider",
                RegionMenuItemController.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences",
                RegionMenuItemController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding(
                "com.sysato.androidclient.tracking.TrackingInterface",
                RegionMenuItemController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(locationProvider);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(trackingInterface);
    }

    @Override
    public void injectMembers(RegionMenuItemController object) {
        // These are direct writes to package-private fields, so those fields in
        // RegionMenuItemController must stay non-private and this adapter must stay in the same
        // package.
        object.locationProvider = locationProvider.get();
        object.sharedPreferences = sharedPreferences.get();
        object.trackingInterface = trackingInterface.get();
    }

}
