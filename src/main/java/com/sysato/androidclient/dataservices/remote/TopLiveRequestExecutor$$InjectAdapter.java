package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder for {@link TopLiveRequestExecutor}.
 */
public final class TopLiveRequestExecutor$$InjectAdapter extends Binding<TopLiveRequestExecutor> implements MembersInjector<TopLiveRequestExecutor>, Provider<TopLiveRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<LiveRemote> liveRemote;

    public TopLiveRequestExecutor$$InjectAdapter() {
        // The binding is not a singleton (false), so every get() creates a new executor. Both keys
        // use the fully qualified class name, the second with the "members/" prefix.
        super("com.sysato.androidclient.dataservices.remote.TopLiveRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.TopLiveRequestExecutor", false, TopLiveRequestExecutor.class);
    }

    /**
     * Link the adapter.
     *
     * @param linker The linker for the binder.
     */
    @Override
    public void attach(Linker linker) {
        // Each key string must equal the fully qualified name of the injected type.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", TopLiveRequestExecutor.class, getClass().getClassLoader());
        liveRemote = (Binding<LiveRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveRemote", TopLiveRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * Add dependencies.
     *
     * @param set The set of get dependencies.
     * @param set1 The set of injection dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        // Both fields are injected members, so they are added to the injection set, and the get
        // set stays empty.
        set1.add(webserviceUtils);
        set1.add(liveRemote);
    }

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    @Override
    public TopLiveRequestExecutor get() {
        // The constructor already runs Injector.inject, and injectMembers then assigns both fields
        // again.
        TopLiveRequestExecutor result = new TopLiveRequestExecutor();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the values into a given instance.
     *
     * @param object The object for injection.
     */
    @Override
    public void injectMembers(TopLiveRequestExecutor object) {
        // These plain field writes work because both fields are package-private and the adapter
        // shares their package.
        object.webserviceUtils = webserviceUtils.get();
        object.liveRemote = liveRemote.get();
    }
}
