/*
 * Dagger binding for VideoOverviewActivityController. It injects dataFetcher and trackingInterface
 * directly, then hands the instance to the members-injection binding of DeeplinkActivityController
 * for inherited fields. attach resolves all three bindings and getDependencies reports them. get,
 * newInstance and injectMembers all end in injectFields, so attach must have run first.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects {@link VideoOverviewActivityController} instances.
 */
public final class VideoOverviewActivityController$$InjectAdapter extends Binding<VideoOverviewActivityController>
        implements MembersInjector<VideoOverviewActivityController>, Provider<VideoOverviewActivityController> {
    private Binding<DataFetcher> dataFetcher;
    private Binding<TrackingInterface> trackingInterface;
    private Binding<DeeplinkActivityController> supertype;


    public VideoOverviewActivityController$$InjectAdapter() {
        // false marks the binding as not singleton, so each get creates a new controller.
        super("com.sysato.androidclient.content.video.VideoOverviewActivityController", "members/com.sysato.androidclient.content.video.VideoOverviewActivityController", false, com.sysato.androidclient.content.video.VideoOverviewActivityController.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", VideoOverviewActivityController.class, getClass().getClassLoader());
        trackingInterface = (Binding<TrackingInterface>) linker.requestBinding("com.sysato.androidclient.tracking.TrackingInterface", VideoOverviewActivityController.class, getClass().getClassLoader());
        // The "members/" key requests only field injection of the superclass. The flags tell the
        // linker not to insist on injections there and to treat that binding as library code.
        supertype = (Binding<DeeplinkActivityController>) linker.requestBinding("members/com.sysato.androidclient.content.DeeplinkActivityController", VideoOverviewActivityController.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Reports the bindings needed to inject members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dataFetcher);
        injectMembersBindings.add(trackingInterface);
        // All three bindings are members-injection dependencies; getBindings stays empty because
        // construction takes no arguments.
        injectMembersBindings.add(supertype);
    }

    @Override
    public com.sysato.androidclient.content.video.VideoOverviewActivityController get() {
        return newInstance();
    }

    public com.sysato.androidclient.content.video.VideoOverviewActivityController newInstance() {
        // The class declares no constructor, so the default no-argument constructor is used.
        VideoOverviewActivityController result = new VideoOverviewActivityController();
        injectFields(result);
        return result;
    }

    @Override
    public void injectMembers(com.sysato.androidclient.content.video.VideoOverviewActivityController object) {
        injectFields(object);

    }

    public void injectFields(com.sysato.androidclient.content.video.VideoOverviewActivityController object) {
        object.dataFetcher = dataFetcher.get();
        object.trackingInterface = trackingInterface.get();
        // Own fields are set first, then the inherited ones, all on the same object.
        supertype.injectMembers(object);
    }
}
