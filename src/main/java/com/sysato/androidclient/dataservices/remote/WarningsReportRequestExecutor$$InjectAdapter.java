/*
 * Creates and injects WarningsReportRequestExecutor for Dagger, wiring in WebserviceUtils and
 * WeatherRemote. attach obtains each binding from the Linker by its fully qualified key, and
 * getDependencies lists them as member dependencies. get calls the no-argument constructor and
 * then injectMembers, which copies each binding's value into the matching package-private field.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WarningsReportRequestExecutor$$InjectAdapter extends Binding<WarningsReportRequestExecutor>
        implements Provider<WarningsReportRequestExecutor>, MembersInjector<WarningsReportRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<WeatherRemote> weatherRemote;

    public WarningsReportRequestExecutor$$InjectAdapter() {
        // The second key, prefixed with members/, identifies member injection for the same class.
        // false disables singleton behaviour.
        super("com.sysato.androidclient.dataservices.remote.WarningsReportRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.WarningsReportRequestExecutor", false,
                WarningsReportRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", WarningsReportRequestExecutor.class, getClass().getClassLoader());
        // The executor class is passed as the requester, and the adapter's own class loader is
        // used to load the requested binding.
        weatherRemote = (Binding<WeatherRemote>) linker.requestBinding("com.sysato.androidclient.webservices.WeatherRemote", WarningsReportRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(weatherRemote);
    }

    @Override
    public WarningsReportRequestExecutor get() {
        WarningsReportRequestExecutor result = new WarningsReportRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WarningsReportRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.weatherRemote = weatherRemote.get();
    }
}
