/*
 * Dagger 1 binding that creates and fills NetatmoDeviceRequestExecutor instances. The linker first
 * calls attach to resolve the NetatmoRemote binding, and getDependencies reports that binding for
 * graph checks. After that, get and injectMembers read it, so attach must run before either of
 * them.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link NetatmoDeviceRequestExecutor}
 */
public final class NetatmoDeviceRequestExecutor$$InjectAdapter extends Binding<NetatmoDeviceRequestExecutor> implements
        MembersInjector<NetatmoDeviceRequestExecutor>, Provider<NetatmoDeviceRequestExecutor> {
    /**
     * Set only in attach. Until then it is null, and injectMembers would throw a
     * NullPointerException on remote.get().
     */
    private Binding<NetatmoRemote> remote;

    public NetatmoDeviceRequestExecutor$$InjectAdapter() {
        // Registers two keys, the plain class name for providing instances and the members/ key
        // for member injection. NOT_SINGLETON means every get call builds a new executor.
        super("com.sysato.androidclient.dataservices.remote.NetatmoDeviceRequestExecutor",
                "members/com.sysato.androidclient.dataservices.remote.NetatmoDeviceRequestExecutor",
                NOT_SINGLETON, NetatmoDeviceRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        remote = (Binding<NetatmoRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NetatmoRemote",
                NetatmoDeviceRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(remote);
    }

    @Override
    public NetatmoDeviceRequestExecutor get() {
        NetatmoDeviceRequestExecutor result = new NetatmoDeviceRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetatmoDeviceRequestExecutor object) {
        object.remote = remote.get();
    }
}
