/*
 * Lets Dagger create and fill LiveByIdRequestExecutor objects with a WebserviceUtils and a
 * LiveRemote. attach resolves the two bindings, getDependencies reports them for member injection,
 * and get builds an executor whose fields injectMembers sets from those bindings. attach must come
 * first, since the binding fields are null before it.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<LiveByIdRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class LiveByIdRequestExecutor$$InjectAdapter extends Binding<LiveByIdRequestExecutor> implements MembersInjector<LiveByIdRequestExecutor>, Provider<LiveByIdRequestExecutor> {
    private Binding<LiveRemote> liveRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public LiveByIdRequestExecutor$$InjectAdapter() {
        // Provide key is the class name, members/ key injects the fields, and false marks the
        // binding as not a singleton.
        super("com.sysato.androidclient.dataservices.remote.LiveByIdRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.LiveByIdRequestExecutor", false, LiveByIdRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", LiveByIdRequestExecutor.class, getClass().getClassLoader());
        this.liveRemote = (Binding<LiveRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveRemote", LiveByIdRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // The second set is for field-injection dependencies, which is how the executor receives
        // both.
        set2.add(this.webserviceUtils);
        set2.add(this.liveRemote);
    }

    @Override // javax.inject.Provider
    public LiveByIdRequestExecutor get() {
        LiveByIdRequestExecutor result = new LiveByIdRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LiveByIdRequestExecutor object) {
        // Runs after the constructor's Injector.inject call, so these values are the ones the
        // executor keeps.
        object.webserviceUtils = this.webserviceUtils.get();
        object.liveRemote = this.liveRemote.get();
    }
}
