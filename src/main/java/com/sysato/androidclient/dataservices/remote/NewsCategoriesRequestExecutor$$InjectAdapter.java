/*
 * Dagger 1 binding that fills NewsCategoriesRequestExecutor with a WebserviceUtils and a
 * CategoriesRemote. attach asks the linker for both bindings by their type names, and
 * getDependencies adds both to the member-injection set for validation. get constructs a new
 * executor each time and then runs injectMembers, which reads both bindings, so attach must have
 * run first.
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
 * Dagger Adapter for {@link NewsCategoriesRequestExecutor}.
 */
public final class NewsCategoriesRequestExecutor$$InjectAdapter extends Binding<NewsCategoriesRequestExecutor> implements MembersInjector<NewsCategoriesRequestExecutor>, Provider<NewsCategoriesRequestExecutor> {
    /**
     * The two bindings line up one-to-one with the executor's fields of the same names. Both are
     * null before attach.
     */
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<CategoriesRemote> categoriesRemote;

    public NewsCategoriesRequestExecutor$$InjectAdapter() {
        super("com.sysato.androidclient.dataservices.remote.NewsCategoriesRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.NewsCategoriesRequestExecutor", NOT_SINGLETON, NewsCategoriesRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        // Both lookups name the executor class as the requirer and use this adapter's class
        // loader.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", NewsCategoriesRequestExecutor.class, getClass().getClassLoader());
        categoriesRemote = (Binding<CategoriesRemote>) linker.requestBinding("com.sysato.androidclient.webservices.CategoriesRemote", NewsCategoriesRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * The getBindings set is left empty because the executor is built with its no-argument
     * constructor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(categoriesRemote);
    }

    @Override
    public NewsCategoriesRequestExecutor get() {
        NewsCategoriesRequestExecutor result = new NewsCategoriesRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NewsCategoriesRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.categoriesRemote = categoriesRemote.get();
    }
}
