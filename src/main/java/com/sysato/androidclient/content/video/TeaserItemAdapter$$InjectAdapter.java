/*
 * Supplies a TeaserItemAdapter's injected fields. attach asks the linker for the TrackingInterface
 * and DayTimeUtils bindings by their class-name keys, getDependencies reports both as
 * members-injection dependencies, and injectMembers copies each binding's instance into the
 * adapter's package-visible fields. attach must run before injectMembers, because the binding
 * fields stay null until it does.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injector
 *
 * @see TeaserItemAdapter
 */
public final class TeaserItemAdapter$$InjectAdapter extends Binding<TeaserItemAdapter>
        implements MembersInjector<TeaserItemAdapter> {
    private Binding<TrackingInterface> trackingInterface;
    private Binding<DayTimeUtils> dayTimeUtils;

    public TeaserItemAdapter$$InjectAdapter() {
        // The null provide key and the "members/" key make this a members-only binding, and false
        // marks it as not a singleton.
        super(null, "members/com.sysato.androidclient.content.video.TeaserItemAdapter", false, TeaserItemAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", TeaserItemAdapter.class, getClass().getClassLoader());
        dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils", TeaserItemAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(trackingInterface);
        injectMembersBindings.add(dayTimeUtils);
    }

    @Override
    public void injectMembers(TeaserItemAdapter object) {
        object.trackingInterface = trackingInterface.get();
        object.dayTimeUtils = dayTimeUtils.get();
    }
}
