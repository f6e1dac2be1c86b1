/*
 * Dagger 1 binding that gives NetatmoRefreshTokenRequestExecutor its Context and NetatmoRemote.
 * The linker runs attach to resolve both keys, and getDependencies places them in the
 * member-injection set. get creates an executor and then calls injectMembers, which copies both
 * bound values into its fields.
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
 * Dagger Adapter for {@link NetatmoRefreshTokenRequestExecutor}.
 */
public final class NetatmoRefreshTokenRequestExecutor$$InjectAdapter extends Binding<NetatmoRefreshTokenRequestExecutor> implements MembersInjector<NetatmoRefreshTokenRequestExecutor>, Provider<NetatmoRefreshTokenRequestExecutor> {
    /**
     * Both bindings are null until attach; injectMembers uses them unchecked, so linking must come
     * first.
     */
    private Binding<Context> context;
    private Binding<NetatmoRemote> remote;

    public NetatmoRefreshTokenRequestExecutor$$InjectAdapter() {
        super("com.sysato.androidclient.dataservices.remote.NetatmoRefreshTokenRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.NetatmoRefreshTokenRequestExecutor", NOT_SINGLETON, NetatmoRefreshTokenRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names. The executor class is passed as the type that needs
        // each binding, loaded through this adapter's class loader.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", NetatmoRefreshTokenRequestExecutor.class, getClass().getClassLoader());
        remote = (Binding<NetatmoRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NetatmoRemote", NetatmoRefreshTokenRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(remote);
    }

    /**
     * With NOT_SINGLETON every call builds a separate executor, and each one loads the client id
     * and secret from resources again.
     */
    @Override
    public NetatmoRefreshTokenRequestExecutor get() {
        NetatmoRefreshTokenRequestExecutor result = new NetatmoRefreshTokenRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetatmoRefreshTokenRequestExecutor object) {
        object.context = context.get();
        object.remote = remote.get();
    }
}
