/*
 * Creates SearchServiceImpl instances for Dagger from providers of a Context, a SearchApi, a
 * HeaderManager and a coroutine dispatcher. create and the constructor only capture the providers.
 * Each get resolves all four and passes them in constructor order through newInstance, which
 * performs the actual construction.
 */
package com.sysato.data.service.search;

import android.content.Context;

import com.sysato.data.api.matlocq.SearchApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher parameter carries a qualifier, DispatcherIO, and no scope is attached to
 * this binding.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
public final class SearchServiceImpl_Factory implements Factory<SearchServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public SearchServiceImpl_Factory(Provider<Context> contextProvider,
                                   Provider<SearchApi> searchApiProvider,
                                   Provider<HeaderManager> headerManagerProvider,
                                   Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.searchApiProvider = searchApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public SearchServiceImpl get() {
    // Each call resolves the providers afresh and returns a new SearchServiceImpl; reuse, if any,
    // has to come from the providers' own bindings.
    return newInstance(contextProvider.get(), searchApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static SearchServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SearchApi> searchApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new SearchServiceImpl_Factory(contextProvider, searchApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * This static path lets code that already holds a Context, SearchApi, HeaderManager and
   * dispatcher build the service without going through providers.
   */
  public static SearchServiceImpl newInstance(Context context, SearchApi searchApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new SearchServiceImpl(context, searchApi, headerManager, dispatcherIO);
  }
}
