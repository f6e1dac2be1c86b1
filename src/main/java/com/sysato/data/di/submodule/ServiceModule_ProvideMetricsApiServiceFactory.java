/*
 * Supplies MetricsService instances. Each get() fetches a MetricsServiceImpl from implProvider and
 * passes it, with the stored module, to provideMetricsApiService, which calls
 * ServiceModule.provideMetricsApiService and rejects null.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.metrics.MetricsService;
import com.sysato.data.service.metrics.MetricsServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only, and this factory calls the module again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideMetricsApiServiceFactory implements Factory<MetricsService> {
  private final ServiceModule module;

  private final Provider<MetricsServiceImpl> implProvider;

  public ServiceModule_ProvideMetricsApiServiceFactory(ServiceModule module,
      Provider<MetricsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MetricsService get() {
    return provideMetricsApiService(module, implProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same module and provider.
   */
  public static ServiceModule_ProvideMetricsApiServiceFactory create(ServiceModule module,
      Provider<MetricsServiceImpl> implProvider) {
    return new ServiceModule_ProvideMetricsApiServiceFactory(module, implProvider);
  }

  public static MetricsService provideMetricsApiService(ServiceModule instance,
      MetricsServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsApiService(impl));
  }
}
