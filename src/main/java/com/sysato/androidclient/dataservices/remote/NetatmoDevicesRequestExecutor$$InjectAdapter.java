/*
 * Dagger 1 binding that builds NetatmoDevicesRequestExecutor objects and assigns their
 * NetatmoRemote field. The linker calls attach to look up the remote binding, and getDependencies
 * exposes that binding for validation. After that, get constructs an executor and passes it
 * through injectMembers, which reads the bound value.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link NetatmoDevicesRequestExecutor}
 */
public final class NetatmoDevicesRequestExecutor$$InjectAdapter extends Binding<NetatmoDevicesRequestExecutor> implements
        MembersInjector<NetatmoDevicesRequestExecutor>, Provider<NetatmoDevicesRequestExecutor> {
    /**
     * Null until attach runs; injectMembers calls get() on it without a check.
     */
    private Binding<NetatmoRemote> remote;

    public NetatmoDevicesRequestExecutor$$InjectAdapter() {
        super("com.sysato.androidclient.dataservices.remote.NetatmoDevicesRequestExecutor",
                "members/com.sysato.androidclient.dataservices.remote.NetatmoDevicesRequestExecutor",
                NOT_SINGLETON, NetatmoDevicesRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        remote = (Binding<NetatmoRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NetatmoRemote",
                NetatmoDevicesRequestExecutor.class, getClass().getClassLoader());
    }

    /**
     * Only the members set is filled because the executor's constructor takes no injected
     * arguments, so getBindings is left untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(remote);
    }

    @Override
    public NetatmoDevicesRequestExecutor get() {
        NetatmoDevicesRequestExecutor result = new NetatmoDevicesRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetatmoDevicesRequestExecutor object) {
        object.remote = remote.get();
    }
}
