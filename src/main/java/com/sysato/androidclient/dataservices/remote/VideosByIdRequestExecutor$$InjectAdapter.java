/*
 * Lets Dagger create and fill a VideosByIdRequestExecutor. attach looks up the bindings for
 * WebserviceUtils and VideosRemote through the Linker, and getDependencies reports both as member
 * dependencies. get or injectMembers then copy their values into the executor's fields. attach has
 * to run before get or injectMembers, because the two binding fields stay null until it does.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class VideosByIdRequestExecutor$$InjectAdapter extends Binding<VideosByIdRequestExecutor>
        implements Provider<VideosByIdRequestExecutor>, MembersInjector<VideosByIdRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<VideosRemote> videosRemote;

    public VideosByIdRequestExecutor$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, and get builds a fresh executor on
        // every call.
        super("com.sysato.androidclient.dataservices.remote.VideosByIdRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.VideosByIdRequestExecutor", false,
                VideosByIdRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", VideosByIdRequestExecutor.class, getClass().getClassLoader());
        videosRemote = (Binding<VideosRemote>) linker.requestBinding("com.sysato.androidclient.webservices.VideosRemote", VideosByIdRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the members set and none into getBindings, because the executor is
        // built with its no-argument constructor.
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(videosRemote);
    }

    @Override
    public VideosByIdRequestExecutor get() {
        VideosByIdRequestExecutor result = new VideosByIdRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(VideosByIdRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.videosRemote = videosRemote.get();
    }
}
