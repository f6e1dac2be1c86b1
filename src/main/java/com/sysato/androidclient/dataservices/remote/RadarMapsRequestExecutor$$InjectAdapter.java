/*
 * Supplies RadarMapsRequestExecutor instances to the Dagger object graph and fills their injected
 * WebserviceUtils and WeatherMapsRemote fields. attach looks up both bindings by their fully
 * qualified type keys. getDependencies declares them as members-only dependencies, and get creates
 * an executor with new and passes it to injectMembers. The linker must call attach first, because
 * both lookups in injectMembers dereference the binding fields it sets.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherMapsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RadarMapsRequestExecutor$$InjectAdapter extends Binding<RadarMapsRequestExecutor> implements MembersInjector<RadarMapsRequestExecutor>, Provider<RadarMapsRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<WeatherMapsRemote> weatherMapsRemote;

    public RadarMapsRequestExecutor$$InjectAdapter() {
        // Passing false makes this a non-singleton binding, so every get returns a separate
        // executor.
        super("com.sysato.androidclient.dataservices.remote.RadarMapsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.RadarMapsRequestExecutor", false, RadarMapsRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", RadarMapsRequestExecutor.class, getClass().getClassLoader());
        weatherMapsRemote = (Binding<WeatherMapsRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherMapsRemote", RadarMapsRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(weatherMapsRemote);
    }

    @Override
    public RadarMapsRequestExecutor get() {
        RadarMapsRequestExecutor result = new RadarMapsRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RadarMapsRequestExecutor object) {
        // Each field is assigned from its binding's get at this moment, replacing any value the
        // field already held after construction.
        object.webserviceUtils = webserviceUtils.get();
        object.weatherMapsRemote = weatherMapsRemote.get();
    }
}
