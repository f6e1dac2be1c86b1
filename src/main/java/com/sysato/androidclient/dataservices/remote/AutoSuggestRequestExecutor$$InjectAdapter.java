/*
 * Lets Dagger create and fill AutoSuggestRequestExecutor objects with their single dependency, an
 * AutoSuggestRemote. attach resolves that binding, getDependencies reports it for field injection,
 * and get or injectMembers reads an instance from it into the executor's field, so attach has to
 * come first.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.AutoSuggestRemote;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AutoSuggestRequestExecutor>} implementation which satisfies Dagger's
 * infrastructure requirements including: Injecting Members
 */
public final class AutoSuggestRequestExecutor$$InjectAdapter extends Binding<AutoSuggestRequestExecutor> implements MembersInjector<AutoSuggestRequestExecutor>, Provider<AutoSuggestRequestExecutor> {
    private Binding<AutoSuggestRemote> autoSuggestRemote;

    public AutoSuggestRequestExecutor$$InjectAdapter() {
        // The first key provides the type and the members/ key injects its fields; false means not
        // a singleton.
        super("com.sysato.androidclient.dataservices.remote.AutoSuggestRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.AutoSuggestRequestExecutor", false, AutoSuggestRequestExecutor.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        this.autoSuggestRemote = (Binding<AutoSuggestRemote>) linker.requestBinding("com.sysato.androidclient.webservices.AutoSuggestRemote", AutoSuggestRequestExecutor.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> set, Set<Binding<?>> set2) {
        set2.add(this.autoSuggestRemote);
    }

    @Override // javax.inject.Provider
    public AutoSuggestRequestExecutor get() {
        AutoSuggestRequestExecutor result = new AutoSuggestRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AutoSuggestRequestExecutor object) {
        // Runs after the executor's constructor has called Injector.inject, so this assignment is
        // the one that remains.
        object.autoSuggestRemote = this.autoSuggestRemote.get();
    }
}
