/*
 * Dagger binding for VideoLoaderActivity. It injects the activity's own dataFetcher field and then
 * delegates to the members-injection binding of LoaderActivity for inherited fields. attach
 * resolves both bindings and getDependencies reports them. get, newInstance and injectMembers all
 * go through injectFields, so attach must have run before any of them.
 */
package com.sysato.androidclient.content.video;

import com.sysato.androidclient.content.LoaderActivity;
import com.sysato.androidclient.dataservices.DataFetcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates and injects {@link VideoLoaderActivity} instances.
 */
public final class VideoLoaderActivity$$InjectAdapter extends Binding<VideoLoaderActivity>
        implements MembersInjector<VideoLoaderActivity>, Provider<VideoLoaderActivity> {
    private Binding<DataFetcher> dataFetcher;
    private Binding<LoaderActivity> supertype;


    public VideoLoaderActivity$$InjectAdapter() {
        // false marks the binding as not singleton, so each get constructs a new activity object.
        super("com.sysato.androidclient.content.video.VideoLoaderActivity", "members/com.sysato.androidclient.content.video.VideoLoaderActivity", false, com.sysato.androidclient.content.video.VideoLoaderActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", VideoLoaderActivity.class, getClass().getClassLoader());
        // The "members/" key asks only for field injection of the superclass. The two flags tell
        // the linker not to require injections there and to treat that binding as library code.
        supertype = (Binding<LoaderActivity>) linker.requestBinding("members/com.sysato.androidclient.content.LoaderActivity", VideoLoaderActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Reports the bindings needed to inject members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dataFetcher);
        // The supertype binding is listed so that the linker resolves it along with dataFetcher
        // before injection.
        injectMembersBindings.add(supertype);
    }

    @Override
    public com.sysato.androidclient.content.video.VideoLoaderActivity get() {
        return newInstance();
    }

    public com.sysato.androidclient.content.video.VideoLoaderActivity newInstance() {
        VideoLoaderActivity result = new VideoLoaderActivity();
        injectFields(result);
        return result;
    }

    @Override
    public void injectMembers(com.sysato.androidclient.content.video.VideoLoaderActivity object) {
        injectFields(object);

    }

    public void injectFields(com.sysato.androidclient.content.video.VideoLoaderActivity object) {
        object.dataFetcher = dataFetcher.get();
        // Inherited fields are injected by the LoaderActivity binding after this class's own field
        // has been set.
        supertype.injectMembers(object);
    }
}
