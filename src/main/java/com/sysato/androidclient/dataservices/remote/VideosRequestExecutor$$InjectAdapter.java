/*
 * Builds VideosRequestExecutor instances for Dagger and injects its WebserviceUtils and
 * VideosRemote fields. The Linker supplies both bindings in attach, which must come before get or
 * injectMembers because those read the bindings. getDependencies lists them as members-only
 * dependencies, and get creates the executor with new and then injects it.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class VideosRequestExecutor$$InjectAdapter extends Binding<VideosRequestExecutor>
        implements Provider<VideosRequestExecutor>, MembersInjector<VideosRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<VideosRemote> videosRemote;

    public VideosRequestExecutor$$InjectAdapter() {
        // Not a singleton, so every get call yields a new executor.
        super("com.sysato.androidclient.dataservices.remote.VideosRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.VideosRequestExecutor", false,
                VideosRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", VideosRequestExecutor.class, getClass().getClassLoader());
        videosRemote = (Binding<VideosRemote>) linker.requestBinding("com.sysato.androidclient.webservices.VideosRemote", VideosRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(videosRemote);
    }

    @Override
    public VideosRequestExecutor get() {
        // The executor's constructor already calls Injector.inject, so injectMembers here sets the
        // same fields again from the bindings.
        VideosRequestExecutor result = new VideosRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(VideosRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.videosRemote = videosRemote.get();
    }
}
