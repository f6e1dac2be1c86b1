/*
 * Supplies RadarForecastMapsRequestExecutor instances to the Dagger object graph and fills their
 * two injected fields. The linker first calls attach to resolve the bindings for WebserviceUtils
 * and WeatherMapsRemote by their type keys. getDependencies then reports both as member
 * dependencies, and get or injectMembers later read values from the resolved bindings. attach must
 * therefore run before get or injectMembers, or the binding fields are still null and reading them
 * throws.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherMapsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RadarForecastMapsRequestExecutor$$InjectAdapter extends Binding<RadarForecastMapsRequestExecutor>
        implements MembersInjector<RadarForecastMapsRequestExecutor>, Provider<RadarForecastMapsRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<WeatherMapsRemote> weatherMapsRemote;

    public RadarForecastMapsRequestExecutor$$InjectAdapter() {
        // The false argument marks this binding as not a singleton, so each call to get builds a
        // separate executor.
        super("com.sysato.androidclient.dataservices.remote.RadarForecastMapsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.RadarForecastMapsRequestExecutor", false, RadarForecastMapsRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", RadarForecastMapsRequestExecutor.class, getClass().getClassLoader());
        weatherMapsRemote = (Binding<WeatherMapsRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherMapsRemote", RadarForecastMapsRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Both dependencies go only into the members set, because get builds the executor with its
        // no-argument constructor and there are no constructor parameters to resolve.
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(weatherMapsRemote);
    }

    @Override
    public RadarForecastMapsRequestExecutor get() {
        RadarForecastMapsRequestExecutor result = new RadarForecastMapsRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RadarForecastMapsRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.weatherMapsRemote = weatherMapsRemote.get();
    }
}
