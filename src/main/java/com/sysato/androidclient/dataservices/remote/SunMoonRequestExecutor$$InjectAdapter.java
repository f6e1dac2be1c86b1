package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.SunMoonRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder for {@link SunMoonRequestExecutor}.
 */
public final class SunMoonRequestExecutor$$InjectAdapter extends Binding<SunMoonRequestExecutor> implements MembersInjector<SunMoonRequestExecutor>, Provider<SunMoonRequestExecutor> {
    private Binding<SunMoonRemote> sunMoonRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public SunMoonRequestExecutor$$InjectAdapter() {
        // The binding is not a singleton (false), so every get() builds a new executor. The keys
        // are the fully qualified class name, plain and with the "members/" prefix.
        super("com.sysato.androidclient.dataservices.remote.SunMoonRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.SunMoonRequestExecutor", false, SunMoonRequestExecutor.class);
    }

    /**
     * Link the adapter.
     *
     * @param linker The linker for the binder.
     */
    @Override
    public void attach(Linker linker) {
        // The key strings must match the fully qualified names of SunMoonRemote and
        // WebserviceUtils exactly.
        sunMoonRemote = (Binding<SunMoonRemote>) linker.requestBinding("com.sysato.androidclient.webservices.SunMoonRemote", SunMoonRequestExecutor.class, getClass().getClassLoader());
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", SunMoonRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * Add dependencies.
     *
     * @param set The set of get dependencies.
     * @param set1 The set of injection dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        // Both fields are injected members, so they belong in the injection set, and the get set
        // stays empty.
        set1.add(sunMoonRemote);
        set1.add(webserviceUtils);
    }

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    @Override
    public SunMoonRequestExecutor get() {
        // The constructor already calls Injector.inject, and injectMembers then assigns both
        // fields a second time.
        SunMoonRequestExecutor result = new SunMoonRequestExecutor();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the values into a given instance.
     *
     * @param object The object for injection.
     */
    @Override
    public void injectMembers(SunMoonRequestExecutor object) {
        // sunMoonRemote is protected and webserviceUtils package-private; both are reachable here
        // because the adapter is in the same package.
        object.sunMoonRemote = sunMoonRemote.get();
        object.webserviceUtils = webserviceUtils.get();
    }
}
