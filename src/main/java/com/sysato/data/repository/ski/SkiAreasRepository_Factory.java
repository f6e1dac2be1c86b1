/*
 * Builds SkiAreasRepository objects for Dagger from a SkiAreasService and a SkiAreasConfigService.
 * create() or the constructor stores one provider for each dependency. get() takes one value from
 * each provider and passes both to newInstance, which is the only place the repository constructor
 * is called.
 */
package com.sysato.data.repository.ski;

import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService;
import com.sysato.data.service.skiareas.SkiAreasService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SkiAreasRepository_Factory implements Factory<SkiAreasRepository> {
  private final Provider<SkiAreasService> skiAreasServiceProvider;

  private final Provider<SkiAreasConfigService> skiAreasConfigServiceProvider;

  public SkiAreasRepository_Factory(Provider<SkiAreasService> skiAreasServiceProvider,
      Provider<SkiAreasConfigService> skiAreasConfigServiceProvider) {
    this.skiAreasServiceProvider = skiAreasServiceProvider;
    this.skiAreasConfigServiceProvider = skiAreasConfigServiceProvider;
  }

  @Override
  public SkiAreasRepository get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // config-service provider. The factory keeps no instance of its own, so each call builds a new
    // repository.
    return newInstance(skiAreasServiceProvider.get(), skiAreasConfigServiceProvider.get());
  }

  public static SkiAreasRepository_Factory create(
      Provider<SkiAreasService> skiAreasServiceProvider,
      Provider<SkiAreasConfigService> skiAreasConfigServiceProvider) {
    return new SkiAreasRepository_Factory(skiAreasServiceProvider, skiAreasConfigServiceProvider);
  }

  public static SkiAreasRepository newInstance(SkiAreasService skiAreasService,
      SkiAreasConfigService skiAreasConfigService) {
    return new SkiAreasRepository(skiAreasService, skiAreasConfigService);
  }
}
