/*
 * Supplies RadiusSearchRequestExecutor instances to the Dagger object graph and injects their
 * WebserviceUtils and RadiusSearchRemote fields. attach asks the linker for both bindings by fully
 * qualified type name, with the executor class recorded as requiring them. getDependencies adds
 * them to the members set only. get constructs with new and then calls injectMembers, which reads
 * both bindings, so it depends on attach having already run.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.RadiusSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RadiusSearchRequestExecutor$$InjectAdapter extends Binding<RadiusSearchRequestExecutor>
        implements MembersInjector<RadiusSearchRequestExecutor>, Provider<RadiusSearchRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<RadiusSearchRemote> radiusSearchRemote;

    public RadiusSearchRequestExecutor$$InjectAdapter() {
        // With false the binding is not a singleton, so get builds a separate executor on each
        // call.
        super("com.sysato.androidclient.dataservices.remote.RadiusSearchRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.RadiusSearchRequestExecutor", false, RadiusSearchRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key strings must match the keys under which these types are bound in the graph, or
        // the linker cannot resolve them.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", RadiusSearchRequestExecutor.class,
                getClass().getClassLoader());
        radiusSearchRemote = (Binding<RadiusSearchRemote>) linker.requestBinding("com.sysato.androidclient.webservices.RadiusSearchRemote", RadiusSearchRequestExecutor.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(radiusSearchRemote);
    }

    @Override
    public RadiusSearchRequestExecutor get() {
        RadiusSearchRequestExecutor result = new RadiusSearchRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RadiusSearchRequestExecutor object) {
        // Both fields are set from the bindings' get calls, replacing whatever values they held
        // after the constructor ran.
        object.webserviceUtils = webserviceUtils.get();
        object.radiusSearchRemote = radiusSearchRemote.get();
    }
}
