/*
 * Supplies SearchService through ServiceModule.provideSearchService, using a SearchServiceImpl
 * fetched from implProvider each time get() is called. create mirrors the constructor. The static
 * provideSearchService holds the module call plus the null check, so get() reduces to one line.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.search.SearchService;
import com.sysato.data.service.search.SearchServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ServiceModule module;

  private final Provider<SearchServiceImpl> implProvider;

  public ServiceModule_ProvideSearchServiceFactory(ServiceModule module,
      Provider<SearchServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchService get() {
    // The provider is resolved before the module is called, and any exception from it escapes
    // get() unchanged.
    return provideSearchService(module, implProvider.get());
  }

  public static ServiceModule_ProvideSearchServiceFactory create(ServiceModule module,
      Provider<SearchServiceImpl> implProvider) {
    return new ServiceModule_ProvideSearchServiceFactory(module, implProvider);
  }

  public static SearchService provideSearchService(ServiceModule instance, SearchServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(impl));
  }
}
