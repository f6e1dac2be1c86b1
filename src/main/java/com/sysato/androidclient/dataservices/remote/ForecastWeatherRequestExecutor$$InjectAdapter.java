/*
 * Lets Dagger create and fill ForecastWeatherRequestExecutor objects with a WebserviceUtils and a
 * WeatherRemote. attach requests both bindings from the linker, getDependencies adds them to the
 * set used for field injection, and get creates an executor and fills it through injectMembers.
 * Until attach has run, both binding fields are null and get or injectMembers would fail.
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
 * A {@code Binding<ForecastWeatherRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class ForecastWeatherRequestExecutor$$InjectAdapter extends Binding<ForecastWeatherRequestExecutor> implements MembersInjector<ForecastWeatherRequestExecutor>, Provider<ForecastWeatherRequestExecutor> {
    private Binding<WeatherRemote> weatherRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public ForecastWeatherRequestExecutor$$InjectAdapter() {
        // The class name is the provide key and the members/ variant the field-injection key;
        // false makes the binding non-singleton.
        super("com.sysato.androidclient.dataservices.remote.ForecastWeatherRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.ForecastWeatherRequestExecutor", false, ForecastWeatherRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", ForecastWeatherRequestExecutor.class, getClass().getClassLoader());
        this.weatherRemote = (Binding<WeatherRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherRemote", ForecastWeatherRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both dependencies arrive through fields, so only the second set receives them.
        set2.add(this.webserviceUtils);
        set2.add(this.weatherRemote);
    }

    @Override // javax.inject.Provider
    public ForecastWeatherRequestExecutor get() {
        ForecastWeatherRequestExecutor result = new ForecastWeatherRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ForecastWeatherRequestExecutor object) {
        // The executor's constructor has already called Injector.inject, and these assignments
        // replace whatever it set.
        object.webserviceUtils = this.webserviceUtils.get();
        object.weatherRemote = this.weatherRemote.get();
    }
}
