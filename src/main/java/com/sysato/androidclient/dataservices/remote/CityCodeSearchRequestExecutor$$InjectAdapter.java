/*
 * Lets Dagger create and fill CityCodeSearchRequestExecutor objects with a WebserviceUtils and a
 * CityCodeSearchRemote. attach asks the linker for both bindings, getDependencies adds them to the
 * member-injection set, and get makes a new executor whose fields injectMembers then fills from
 * those bindings. The binding fields stay null until attach runs, so it must precede get and
 * injectMembers.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.CityCodeSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CityCodeSearchRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class CityCodeSearchRequestExecutor$$InjectAdapter extends Binding<CityCodeSearchRequestExecutor> implements MembersInjector<CityCodeSearchRequestExecutor>, Provider<CityCodeSearchRequestExecutor> {
    private Binding<CityCodeSearchRemote> cityCodeSearchRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public CityCodeSearchRequestExecutor$$InjectAdapter() {
        // The plain class name is the provide key, the members/ form is the key for injecting
        // fields, and false means a new binding result is not shared as a singleton.
        super("com.sysato.androidclient.dataservices.remote.CityCodeSearchRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.CityCodeSearchRequestExecutor", false, CityCodeSearchRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", CityCodeSearchRequestExecutor.class, getClass().getClassLoader());
        this.cityCodeSearchRemote = (Binding<CityCodeSearchRemote>) linker.requestBinding("com.sysato.androidclient.webservices.CityCodeSearchRemote", CityCodeSearchRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Both are field dependencies, so they go into the second set and the first stays empty.
        set2.add(this.webserviceUtils);
        set2.add(this.cityCodeSearchRemote);
    }

    @Override // javax.inject.Provider
    public CityCodeSearchRequestExecutor get() {
        CityCodeSearchRequestExecutor result = new CityCodeSearchRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CityCodeSearchRequestExecutor object) {
        // The executor's constructor already ran Injector.inject, so these assignments are the
        // final values.
        object.webserviceUtils = this.webserviceUtils.get();
        object.cityCodeSearchRemote = this.cityCodeSearchRemote.get();
    }
}
