/*
 * Dagger 1 binding for NetatmoMeasureRequestExecutor, whose only injected member is a
 * NetatmoRemote. attach looks the remote up through the linker, and getDependencies lists it under
 * member-injection dependencies. get creates an executor and hands it to injectMembers, so neither
 * get nor injectMembers works before linking.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link NetatmoMeasureRequestExecutor}.
 */
public final class NetatmoMeasureRequestExecutor$$InjectAdapter extends Binding<NetatmoMeasureRequestExecutor> implements
        MembersInjector<NetatmoMeasureRequestExecutor>, Provider<NetatmoMeasureRequestExecutor> {
    /**
     * Assigned in attach. Calling injectMembers earlier dereferences null and throws a
     * NullPointerException.
     */
    private Binding<NetatmoRemote> remote;

    public NetatmoMeasureRequestExecutor$$InjectAdapter() {
        // Provide key and members/ key both name the executor class. NOT_SINGLETON means every get
        // yields a new object.
        super("com.sysato.androidclient.dataservices.remote.NetatmoMeasureRequestExecutor",
                "members/com.sysato.androidclient.dataservices.remote.NetatmoMeasureRequestExecutor",
                NOT_SINGLETON, NetatmoMeasureRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        remote = (Binding<NetatmoRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NetatmoRemote",
                NetatmoMeasureRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(remote);
    }

    @Override
    public NetatmoMeasureRequestExecutor get() {
        NetatmoMeasureRequestExecutor result = new NetatmoMeasureRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetatmoMeasureRequestExecutor object) {
        object.remote = remote.get();
    }
}
