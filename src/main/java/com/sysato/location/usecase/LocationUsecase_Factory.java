/*
 * Creates LocationUsecase objects from a location repository and a request config service. Both
 * providers are stored at construction. get resolves them each time and passes them to
 * newInstance, which calls the constructor with the repository first and the config service
 * second. create only wraps the constructor.
 */
package com.sysato.location.usecase;

import com.sysato.location.config.LocationRequestConfigService;
import com.sysato.location.repository.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationUsecase_Factory implements Factory<LocationUsecase> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<LocationRequestConfigService> configServiceProvider;

  public LocationUsecase_Factory(Provider<LocationRepository> repositoryProvider,
      Provider<LocationRequestConfigService> configServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public LocationUsecase get() {
    // Nothing is cached: two get calls produce two use case objects, which share dependencies only
    // if the providers return the same ones.
    return newInstance(repositoryProvider.get(), configServiceProvider.get());
  }

  public static LocationUsecase_Factory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<LocationRequestConfigService> configServiceProvider) {
    return new LocationUsecase_Factory(repositoryProvider, configServiceProvider);
  }

  public static LocationUsecase newInstance(LocationRepository repository,
      LocationRequestConfigService configService) {
    return new LocationUsecase(repository, configService);
  }
}
