/*
 * Dagger 1 binding for NewsRequestExecutor, resolving a WebserviceUtils and a NewsRemote. attach
 * requests both from the linker, and getDependencies reports them as member-injection
 * dependencies. get builds a fresh executor and runs injectMembers on it, which copies both bound
 * values into its fields.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.webservices.NewsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger Adapter for {@link NewsRequestExecutor}.
 */
public final class NewsRequestExecutor$$InjectAdapter extends Binding<NewsRequestExecutor> implements MembersInjector<NewsRequestExecutor>, Provider<NewsRequestExecutor> {
    private Binding<WebserviceUtils> webserviceUtils;
    /**
     * Its name differs from the target field: injectMembers assigns it to the executor's
     * newsRemote field. Renaming either side must keep that line in step.
     */
    private Binding<NewsRemote> newsRemoteBinding;

    public NewsRequestExecutor$$InjectAdapter() {
        super("com.sysato.androidclient.dataservices.remote.NewsRequestExecutor", "members/com.sysato.androidclient.dataservices.remote.NewsRequestExecutor", NOT_SINGLETON, NewsRequestExecutor.class);
    }

    /**
     * Links to binding.
     *
     * @param linker The linker to link the binding
     */
    @Override
    public void attach(Linker linker) {
        // The keys are fully qualified type names. A key that no module provides leaves the linker
        // unable to satisfy this binding.
        webserviceUtils = (Binding<WebserviceUtils>) linker.requestBinding("com.sysato.androidclient.webservices.core.WebserviceUtils", NewsRequestExecutor.class, getClass().getClassLoader());
        newsRemoteBinding = (Binding<NewsRemote>) linker.requestBinding("com.sysato.androidclient.webservices.NewsRemote", NewsRequestExecutor.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(webserviceUtils);
        injectMembersBindings.add(newsRemoteBinding);
    }

    /**
     * NOT_SINGLETON from the constructor makes each call return a new executor.
     */
    @Override
    public NewsRequestExecutor get() {
        NewsRequestExecutor result = new NewsRequestExecutor();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NewsRequestExecutor object) {
        object.webserviceUtils = webserviceUtils.get();
        object.newsRemote = newsRemoteBinding.get();
    }
}
