/*
 * Lets Dagger construct WeatherMapsRequestExecutor and inject its WebserviceUtils and
 * WeatherMapsRemote fields. attach resolves both bindings through the Linker, and getDependencies
 * reports them as member dependencies. get builds the executor with new before calling
 * injectMembers to assign each binding's value. attach must run before get or injectMembers,
 * because both of them dereference the bindings.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherMapsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WeatherMapsRequestExecutor$$InjectAdapter extends Binding<WeatherMapsRequestExecutor>
        implements Provider<WeatherMapsRequestExecutor>, MembersInjector<WeatherMapsRequestExecutor> {
    private Binding<WeatherMapsRemote> weatherMapsRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public WeatherMapsRequestExecutor$$InjectAdapter() {
        // Not a singleton: get creates a new executor every time.
        super("com.sysato.androidclient.dataservices.remote.WeatherMapsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.WeatherMapsRequestExecutor", false,
                WeatherMapsRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", WeatherMapsRequestExecutor.class, getClass().getClassLoader());
        weatherMapsRemote = (Binding<WeatherMapsRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherMapsRemote", WeatherMapsRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(weatherMapsRemote);
    }

    @Override
    public WeatherMapsRequestExecutor get() {
        WeatherMapsRequestExecutor result = new WeatherMapsRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WeatherMapsRequestExecutor object) {
        // Each field receives the value its binding returns at the time of this call.
        object.webserviceUtils = webserviceUtils.get();
        object.weatherMapsRemote = weatherMapsRemote.get();
    }
}
