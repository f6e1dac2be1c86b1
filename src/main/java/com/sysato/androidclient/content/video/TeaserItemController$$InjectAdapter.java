/*
 * Fills a TeaserItemController's three injected fields. attach resolves the Picasso,
 * TrackingInterface and DayTimeUtils bindings from the linker by their class-name keys,
 * getDependencies registers all three as members-injection dependencies, and injectMembers assigns
 * each binding's instance to the matching controller field. The bindings are only usable after
 * attach, so injectMembers must follow it.
 */
package com.sysato.androidclient.content.video;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injector
 *
 * @see TeaserItemController
 */
public final class TeaserItemController$$InjectAdapter extends Binding<TeaserItemController>
        implements MembersInjector<TeaserItemController> {
    private Binding<Picasso> picassoBinding;
    private Binding<TrackingInterface> trackingInterface;
    private Binding<DayTimeUtils> dayTimeUtils;

    public TeaserItemController$$InjectAdapter() {
        // A null provide key means this binding only injects members into an existing controller
        // and never constructs one; false leaves it unscoped.
        super(null, "members/com.sysato.androidclient.content.video.TeaserItemController", false, TeaserItemController.class);
    }

    @Override
    public void attach(Linker linker) {
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", TeaserItemController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", TeaserItemController.class, getClass().getClassLoader());
        dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils", TeaserItemController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(picassoBinding);
        injectMembersBindings.add(trackingInterface);
        injectMembersBindings.add(dayTimeUtils);
    }

    @Override
    public void injectMembers(TeaserItemController object) {
        // Fields are assigned directly, so the three controller fields must stay non-private and
        // keep these names.
        object.picasso = picassoBinding.get();
        object.trackingInterface = trackingInterface.get();
        object.dayTimeUtils = dayTimeUtils.get();
    }
}
