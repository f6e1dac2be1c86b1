/*
 * Dagger binding for VideoLayoutContentController. attach looks up bindings for the three injected
 * fields by their type keys, and getDependencies reports them as members-injection dependencies.
 * injectFields then copies one value from each binding into the controller's package-visible
 * fields. get, newInstance and injectMembers all end in injectFields, so attach must have run
 * first or the bindings are still null. No supertype binding is requested, so only these three
 * fields are filled.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects {@link VideoLayoutContentController} instances.
 */
public final class VideoLayoutContentController$$InjectAdapter extends Binding<VideoLayoutContentController>
        implements MembersInjector<VideoLayoutContentController>, Provider<VideoLayoutContentController> {
    private Binding<DataFetcher> dataFetcher;
    private Binding<DayTimeUtils> dayTimeUtils;
    private Binding<TrackingInterface> trackingInterface;


    public VideoLayoutContentController$$InjectAdapter() {
        // The first key names the type for provision and the "members/" key names it for field
        // injection. false marks the binding as not singleton, so each get builds a new
        // controller.
        super("com.sysato.androidclient.content.video.VideoLayoutContentController", "members/com.sysato.androidclient.content.video.VideoLayoutContentController", false, com.sysato.androidclient.content.video.VideoLayoutContentController.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request is keyed by the fully qualified type name and names the controller class as
        // the requester. The casts are unchecked because the linker returns untyped bindings.
        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", VideoLayoutContentController.class, getClass().getClassLoader());
        dayTimeUtils = (Binding<DayTimeUtils>) linker.requestBinding("com.sysato.androidclient.utils.DayTimeUtils", VideoLayoutContentController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", VideoLayoutContentController.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only members-injection dependencies are reported, and getBindings stays empty, because
        // construction uses the no-argument constructor.
        injectMembersBindings.add(dataFetcher);
        injectMembersBindings.add(dayTimeUtils);
        injectMembersBindings.add(trackingInterface);
    }

    @Override
    public com.sysato.androidclient.content.video.VideoLayoutContentController get() {
        return newInstance();
    }

    public com.sysato.androidclient.content.video.VideoLayoutContentController newInstance() {
        // Fields are assigned after the constructor returns, so anything the constructor puts into
        // these three fields is overwritten here.
        VideoLayoutContentController result = new VideoLayoutContentController();
        injectFields(result);
        return result;
    }

    @Override
    public void injectMembers(com.sysato.androidclient.content.video.VideoLayoutContentController object) {
        injectFields(object);

    }

    public void injectFields(com.sysato.androidclient.content.video.VideoLayoutContentController object) {
        // Each get returns whatever that dependency binding provides; whether the value is shared
        // or new is decided by that binding.
        object.dataFetcher = dataFetcher.get();
        object.dayTimeUtils = dayTimeUtils.get();
        object.trackingInterface = trackingInterface.get();
    }
}
