/*
 * Dagger 1 binding that supplies NetatmoLoginRequestExecutor with an Android Context and a
 * NetatmoRemote. attach resolves both keys through the linker, and getDependencies reports both as
 * member-injection dependencies. get then builds a new executor and lets injectMembers assign the
 * two fields.
 */
package com.sysato.androidclient.dataservices.remote;

import android.content.Context;

import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link NetatmoLoginRequestExecutor}.
 */
public final class NetatmoLoginRequestExecutor$$InjectAdapter extends Binding<NetatmoLoginRequestExecutor> implements
        MembersInjector<NetatmoLoginRequestExecutor>, Provider<NetatmoLoginRequestExecutor> {
    /**
     * Both bindings stay null until attach runs, and injectMembers dereferences them without
     * checks.
     */
    private Binding<Context> context;
    private Binding<NetatmoRemote> remote;

    public NetatmoLoginRequestExecutor$$InjectAdapter() {
        super("com.sysato.androidclient.dataservices.remote.NetatmoLoginRequestExecutor",
                "members/com.sysato.androidclient.dataservices.remote.NetatmoLoginRequestExecutor",
                NOT_SINGLETON, NetatmoLoginRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        // The first argument is the binding key, a fully qualified type name. The class argument
        // records which type requires the binding.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", NetatmoLoginRequestExecutor.class,
                getClass().getClassLoader());
        remote = (Binding<NetatmoRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NetatmoRemote",
                NetatmoLoginRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(remote);
    }

    /**
     * NOT_SINGLETON makes each call return a distinct executor, and each one reads its client id
     * and secret from resources again in its constructor.
     */
    @Override
    public NetatmoLoginRequestExecutor get() {
        NetatmoLoginRequestExecutor result = new NetatmoLoginRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetatmoLoginRequestExecutor object) {
        object.context = context.get();
        object.remote = remote.get();
    }
}
