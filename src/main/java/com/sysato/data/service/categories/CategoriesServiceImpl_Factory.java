/*
 * Creates CategoriesServiceImpl objects from an Android Context, a CategoriesApi, a HeaderManager
 * and an IO coroutine dispatcher. Each get() resolves the four providers in that order and passes
 * the results to newInstance, which calls the service constructor. create only stores the
 * providers.
 */
package com.sysato.data.service.categories;

import android.content.Context;

import com.sysato.data.api.matlocq.CategoriesApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ScopeMetadata has no value, so unlike the repository factories no Singleton scope is recorded
 * for this binding. The DispatcherIO qualifier applies to the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class CategoriesServiceImpl_Factory implements Factory<CategoriesServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CategoriesApi> categoriesApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public CategoriesServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CategoriesApi> categoriesApiProvider,
      Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.categoriesApiProvider = categoriesApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  /**
   * A new service object is built on every call, and the Context is resolved first and the
   * dispatcher last.
   */
  @Override
  public CategoriesServiceImpl get() {
    return newInstance(contextProvider.get(), categoriesApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static CategoriesServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CategoriesApi> categoriesApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new CategoriesServiceImpl_Factory(contextProvider, categoriesApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * The parameter order matches the CategoriesServiceImpl constructor, and the dispatcher must be
   * the last argument both here and in get().
   */
  public static CategoriesServiceImpl newInstance(Context context, CategoriesApi categoriesApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new CategoriesServiceImpl(context, categoriesApi, headerManager, dispatcherIO);
  }
}
