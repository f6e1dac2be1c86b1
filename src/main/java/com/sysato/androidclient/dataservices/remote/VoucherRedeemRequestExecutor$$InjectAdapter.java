/*
 * Supplies Dagger with VoucherRedeemRequestExecutor objects whose WebserviceUtils and
 * VoucherRemote fields are set from linked bindings. attach resolves both keys through the Linker,
 * and getDependencies adds them to the members set so the graph can check them. get constructs an
 * executor and injects it, and injectMembers reads the current value of each binding.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class VoucherRedeemRequestExecutor$$InjectAdapter extends Binding<VoucherRedeemRequestExecutor>
        implements Provider<VoucherRedeemRequestExecutor>, MembersInjector<VoucherRedeemRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    private Binding<VoucherRemote> voucherRemote;

    public VoucherRedeemRequestExecutor$$InjectAdapter() {
        // The provide key and the members key both name the executor. false means no singleton
        // caching, which matches get, since get always calls new.
        super("com.sysato.androidclient.dataservices.remote.VoucherRedeemRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.VoucherRedeemRequestExecutor", false,
                VoucherRedeemRequestExecutor.class);
    }

    @Override
    public void attach(Linker linker) {
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", VoucherRedeemRequestExecutor.class, getClass().getClassLoader());
        voucherRemote = (Binding<VoucherRemote>) linker.requestBinding("com.sysato.androidclient.webservices.VoucherRemote", VoucherRedeemRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(voucherRemote);
    }

    @Override
    public VoucherRedeemRequestExecutor get() {
        VoucherRedeemRequestExecutor result = new VoucherRedeemRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(VoucherRedeemRequestExecutor object) {
        // Calling this before attach would hit null bindings and throw a NullPointerException.
        object.webserviceUtils = webserviceUtils.get();
        object.voucherRemote = voucherRemote.get();
    }
}
