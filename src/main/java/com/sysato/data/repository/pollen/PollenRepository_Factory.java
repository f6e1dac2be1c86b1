/*
 * Builds PollenRepository objects from a health-service provider and a pollen-persistence
 * provider. get() resolves both and forwards them to newInstance, which calls the two-argument
 * constructor, while create only stores the providers.
 */
package com.sysato.data.repository.pollen;

import com.sysato.data.preferences.PollenPersistence;
import com.sysato.data.service.health.HealthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means neither dependency is qualified. The Singleton scope is
 * recorded as metadata only, since get() constructs a new object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PollenRepository_Factory implements Factory<PollenRepository> {
  private final Provider<HealthService> healthServiceProvider;

  private final Provider<PollenPersistence> pollenPersistenceProvider;

  public PollenRepository_Factory(Provider<HealthService> healthServiceProvider,
      Provider<PollenPersistence> pollenPersistenceProvider) {
    this.healthServiceProvider = healthServiceProvider;
    this.pollenPersistenceProvider = pollenPersistenceProvider;
  }

  /**
   * healthServiceProvider is resolved before pollenPersistenceProvider because Java evaluates
   * arguments left to right.
   */
  @Override
  public PollenRepository get() {
    return newInstance(healthServiceProvider.get(), pollenPersistenceProvider.get());
  }

  public static PollenRepository_Factory create(Provider<HealthService> healthServiceProvider,
      Provider<PollenPersistence> pollenPersistenceProvider) {
    return new PollenRepository_Factory(healthServiceProvider, pollenPersistenceProvider);
  }

  public static PollenRepository newInstance(HealthService healthService,
      PollenPersistence pollenPersistence) {
    return new PollenRepository(healthService, pollenPersistence);
  }
}
