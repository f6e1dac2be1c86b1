package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder for {@link TopCountryLiveRequestExecutor}.
 */
public final class TopCountryLiveRequestExecutor$$InjectAdapter extends Binding<TopCountryLiveRequestExecutor> implements MembersInjector<TopCountryLiveRequestExecutor>, Provider<TopCountryLiveRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<LiveRemote> liveRemote;

    public TopCountryLiveRequestExecutor$$InjectAdapter() {
        // The binding is not a singleton (false), so each get() builds a new executor. The keys
        // are the fully qualified class name and the same name with the "members/" prefix.
        super("com.sysato.androidclient.dataservices.remote.TopCountryLiveRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.TopCountryLiveRequestExecutor", false, TopCountryLiveRequestExecutor.class);
    }

    /**
     * Link the adapter.
     *
     * @param linker The linker for the binder.
     */
    @Override
    public void attach(Linker linker) {
        // The key strings must match the fully qualified names of WebserviceUtils and LiveRemote
        // exactly. The class loader passed is this adapter's own.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", TopCountryLiveRequestExecutor.class, getClass().getClassLoader());
        liveRemote = (Binding<LiveRemote>) linker.requestBinding("com.sysato.androidclient.webservices.LiveRemote", TopCountryLiveRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * Add dependencies.
     *
     * @param set The set of get dependencies.
     * @param set1 The set of injection dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        // Both dependencies are field-injected, so they are added to the injection set, and the
        // get set stays empty.
        set1.add(webserviceUtils);
        set1.add(liveRemote);
    }

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    @Override
    public TopCountryLiveRequestExecutor get() {
        // The constructor already calls Injector.inject on itself, and injectMembers then assigns
        // both fields again.
        TopCountryLiveRequestExecutor result = new TopCountryLiveRequestExecutor();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the values into a given instance.
     *
     * @param object The object for injection.
     */
    @Override
    public void injectMembers(TopCountryLiveRequestExecutor object) {
        // These direct writes rely on both fields being package-private and on this adapter being
        // in their package.
        object.webserviceUtils = webserviceUtils.get();
        object.liveRemote = liveRemote.get();
    }
}
