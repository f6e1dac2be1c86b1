/*
 * Supplies RatingConfigRequestExecutor instances to the Dagger object graph and fills their
 * WebserviceUtils and RatingConfigRemote fields. attach resolves both bindings by their type keys
 * through the linker. getDependencies reports them as member dependencies, and get builds an
 * executor and hands it to injectMembers. Because injectMembers calls get on each binding field,
 * attach has to have run before any executor is provided.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.RatingConfigRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RatingConfigRequestExecutor$$InjectAdapter extends Binding<RatingConfigRequestExecutor> implements MembersInjector<RatingConfigRequestExecutor>, Provider<RatingConfigRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<RatingConfigRemote> ratingConfigRemote;

    public RatingConfigRequestExecutor$$InjectAdapter() {
        // The false flag makes the binding non-singleton, so each get returns a separate executor.
        super("com.sysato.androidclient.dataservices.remote.RatingConfigRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.RatingConfigRequestExecutor", false, RatingConfigRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", RatingConfigRequestExecutor.class, getClass().getClassLoader());
        ratingConfigRemote = (Binding<RatingConfigRemote>) linker.requestBinding("com.sysato.androidclient.webservices.RatingConfigRemote", RatingConfigRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // The getBindings set is left untouched because the executor's constructor takes no
        // injected arguments.
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(ratingConfigRemote);
    }

    @Override
    public RatingConfigRequestExecutor get() {
        RatingConfigRequestExecutor result = new RatingConfigRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RatingConfigRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.ratingConfigRemote = ratingConfigRemote.get();
    }
}
