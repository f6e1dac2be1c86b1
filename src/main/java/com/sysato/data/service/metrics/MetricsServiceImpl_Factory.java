/*
 * Builds MetricsServiceImpl objects for Dagger from four providers: a Context, a MetricsApi, a
 * HeaderManager and a coroutine dispatcher. create only stores the providers and resolves none of
 * them. Each get call then asks every provider for a value and hands the four, in constructor
 * order, to newInstance, which calls the constructor directly.
 */
package com.sysato.data.service.metrics;

import android.content.Context;

import com.sysato.data.api.matlocq.MetricsApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means no scope annotation applies to this binding. The qualifier entry
 * makes the dispatcher parameter need the DispatcherIO binding rather than any unqualified
 * CoroutineDispatcher.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
public final class MetricsServiceImpl_Factory implements Factory<MetricsServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MetricsApi> metricsApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public MetricsServiceImpl_Factory(Provider<Context> contextProvider,
                                    Provider<MetricsApi> metricsApiProvider,
                                    Provider<HeaderManager> headerManagerProvider,
                                    Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.metricsApiProvider = metricsApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public MetricsServiceImpl get() {
    // Every call queries all four providers again and constructs a new service object, so a caller
    // holding this factory gets a fresh instance each time; whether the dependencies behind it are
    // shared depends on how their providers are bound.
    return newInstance(contextProvider.get(), metricsApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static MetricsServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<MetricsApi> metricsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new MetricsServiceImpl_Factory(contextProvider, metricsApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Callers that already hold the four dependencies, such as tests, can use this directly, passing
   * them in the constructor's order.
   */
  public static MetricsServiceImpl newInstance(Context context, MetricsApi metricsApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new MetricsServiceImpl(context, metricsApi, headerManager, dispatcherIO);
  }
}
