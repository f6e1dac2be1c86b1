/*
 * Provides WarningsRequestExecutor instances to Dagger and sets its WebserviceUtils and
 * WeatherRemote fields. attach must run first to resolve both bindings from the Linker.
 * getDependencies then reports them in the members set, and get or injectMembers read each
 * binding's value into the executor.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WarningsRequestExecutor$$InjectAdapter extends Binding<WarningsRequestExecutor>
        implements Provider<WarningsRequestExecutor>, MembersInjector<WarningsRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<WeatherRemote> weatherRemote;

    public WarningsRequestExecutor$$InjectAdapter() {
        // false marks the binding as not a singleton, so each get returns a new executor.
        super("com.sysato.androidclient.dataservices.remote.WarningsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.WarningsRequestExecutor", false,
                WarningsRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", WarningsRequestExecutor.class, getClass().getClassLoader());
        weatherRemote = (Binding<WeatherRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherRemote", WarningsRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(weatherRemote);
    }

    @Override
    public WarningsRequestExecutor get() {
        // The constructor runs Injector.inject itself before injectMembers assigns the fields here
        // again.
        WarningsRequestExecutor result = new WarningsRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WarningsRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.weatherRemote = weatherRemote.get();
    }
}
