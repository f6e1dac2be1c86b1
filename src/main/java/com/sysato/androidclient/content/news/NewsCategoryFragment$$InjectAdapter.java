/*
 * Lets Dagger create and inject NewsCategoryFragment. attach resolves the DataFetcher binding and
 * PageFragment's members binding, and getDependencies reports both. get builds a fragment with the
 * no-arg constructor and injects it, and injectMembers sets dataFetcher and then lets the
 * supertype binding inject PageFragment's fields. attach must run before get or injectMembers.
 */
package com.sysato.androidclient.content.news;

import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.dataservices.DataFetcher;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NewsCategoryFragment$$InjectAdapter extends Binding<NewsCategoryFragment> implements Provider<NewsCategoryFragment>, MembersInjector<NewsCategoryFragment> {
    private Binding<DataFetcher> dataFetcher;
    private Binding<PageFragment> supertype;

    public NewsCategoryFragment$$InjectAdapter() {
        super("com.sysato.androidclient.content.news.NewsCategoryFragment", "members/com.sysato.androidclient.content.news.NewsCategoryFragment", false, NewsCategoryFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        dataFetcher = (Binding<DataFetcher>) linker.requestBinding("com.sysato.androidclient.dataservices.DataFetcher", NewsCategoryFragment.class, getClass().getClassLoader());
        supertype = (Binding<PageFragment>) linker.requestBinding("members/com.sysato.androidclient.content.PageFragment", NewsCategoryFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dataFetcher);
        injectMembersBindings.add(supertype);
    }

    @Override
    public NewsCategoryFragment get() {
        NewsCategoryFragment result = new NewsCategoryFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NewsCategoryFragment object) {
        // dataFetcher is package-private in the fragment, and this direct assignment relies on
        // that.
        object.dataFetcher = dataFetcher.get();
        supertype.injectMembers(object);
    }

}
