package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binder for {@link RemoteDataFetcher}.
 */
public final class RemoteDataFetcher$$InjectAdapter extends Binding<RemoteDataFetcher> implements MembersInjector<RemoteDataFetcher>, Provider<RemoteDataFetcher> {
    private Binding<WebserviceUtils> webserviceUtils;

    public RemoteDataFetcher$$InjectAdapter() {
        // The binding is not a singleton (false), so each get() builds a fresh RemoteDataFetcher.
        // Its keys are the fully qualified class name, once plain and once with the "members/"
        // prefix.
        super("com.sysato.androidclient.dataservices.remote.RemoteDataFetcher", "members/com.sysato.androidclient.dataservices.remote.RemoteDataFetcher", false, RemoteDataFetcher.class);
    }

    /**
     * Link the adapter.
     *
     * @param linker The linker for the binder.
     */
    @Override
    public void attach(Linker linker) {
        // The key string must match the fully qualified name of WebserviceUtils exactly for the
        // linker to find its binding.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", RemoteDataFetcher.class, getClass().getClassLoader());
    }

    /**
     * Add dependencies.
     *
     * @param set The set of get dependencies.
     * @param set1 The set of injection dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set1) {
        // The dependency is field-injected only, so it goes into the injection set and the get set
        // stays empty.
        set1.add(webserviceUtils);
    }

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    @Override
    public RemoteDataFetcher get() {
        // The constructor already calls Injector.inject on itself, and injectMembers then assigns
        // the field again from this binding.
        RemoteDataFetcher result = new RemoteDataFetcher();
        injectMembers(result);
        return result;
    }

    /**
     * Inject the values into a given instance.
     *
     * @param object The object for injection.
     */
    @Override
    public void injectMembers(RemoteDataFetcher object) {
        // This direct field write works only because webserviceUtils is package-private and this
        // adapter is in the same package.
        object.webserviceUtils = webserviceUtils.get();
    }
}
