/*
 * Lets Dagger create and fill CurrentWeatherRequestExecutor objects with a WebserviceUtils and a
 * WeatherRemote. attach resolves both bindings, getDependencies reports them as member-injection
 * dependencies, and get constructs an executor and passes it to injectMembers, which sets both
 * fields from the bindings. attach has to run first, or the binding fields are still null when
 * read.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CurrentWeatherRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class CurrentWeatherRequestExecutor$$InjectAdapter extends Binding<CurrentWeatherRequestExecutor> implements MembersInjector<CurrentWeatherRequestExecutor>, Provider<CurrentWeatherRequestExecutor> {
    private Binding<WeatherRemote> weatherRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public CurrentWeatherRequestExecutor$$InjectAdapter() {
        // First key for providing the type, members/ key for injecting its fields; false means
        // each request need not share one instance.
        super("com.sysato.androidclient.dataservices.remote.CurrentWeatherRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.CurrentWeatherRequestExecutor", false, CurrentWeatherRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", CurrentWeatherRequestExecutor.class, getClass().getClassLoader());
        this.weatherRemote = (Binding<WeatherRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherRemote", CurrentWeatherRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Field dependencies only, so the second set receives both and the first set is not
        // touched.
        set2.add(this.webserviceUtils);
        set2.add(this.weatherRemote);
    }

    @Override // javax.inject.Provider
    public CurrentWeatherRequestExecutor get() {
        CurrentWeatherRequestExecutor result = new CurrentWeatherRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CurrentWeatherRequestExecutor object) {
        // Runs after the constructor's own Injector.inject call, so these values are the ones
        // kept.
        object.webserviceUtils = this.webserviceUtils.get();
        object.weatherRemote = this.weatherRemote.get();
    }
}
