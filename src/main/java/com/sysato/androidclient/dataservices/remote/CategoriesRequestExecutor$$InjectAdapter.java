/*
 * Lets Dagger create and fill CategoriesRequestExecutor objects with a WebserviceUtils and a
 * CategoriesRemote. attach resolves both bindings by key, getDependencies lists them as
 * field-injection dependencies, and get builds a new executor and hands it to injectMembers, which
 * reads one instance from each binding. Calling get or injectMembers before attach would
 * dereference null bindings.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.CategoriesRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CategoriesRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class CategoriesRequestExecutor$$InjectAdapter extends Binding<CategoriesRequestExecutor> implements MembersInjector<CategoriesRequestExecutor>, Provider<CategoriesRequestExecutor> {
    private Binding<CategoriesRemote> categoriesRemote;
    private Binding<WebserviceUtils> webserviceUtils;

    public CategoriesRequestExecutor$$InjectAdapter() {
        // The provide key is the class name, the members/ key is used for field injection, and
        // false keeps the binding from being a singleton.
        super("com.sysato.androidclient.dataservices.remote.CategoriesRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.CategoriesRequestExecutor", false, CategoriesRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", CategoriesRequestExecutor.class, getClass().getClassLoader());
        this.categoriesRemote = (Binding<CategoriesRemote>) linker.requestBinding("com.sysato.androidclient.webservices.CategoriesRemote", CategoriesRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        // Only the second set is filled, since both dependencies are injected into fields.
        set2.add(this.webserviceUtils);
        set2.add(this.categoriesRemote);
    }

    @Override // javax.inject.Provider
    public CategoriesRequestExecutor get() {
        CategoriesRequestExecutor result = new CategoriesRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CategoriesRequestExecutor object) {
        // Overwrites whatever the executor's constructor already set through Injector.inject.
        object.webserviceUtils = this.webserviceUtils.get();
        object.categoriesRemote = this.categoriesRemote.get();
    }
}
