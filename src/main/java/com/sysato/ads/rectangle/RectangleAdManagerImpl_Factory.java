/*
 * Builds RectangleAdManagerImpl by calling its constructor with a display ad manager, an ad-free
 * repository and a feature toggle service. get() resolves the three providers in that order and
 * hands the values to newInstance. create and the constructor just store the providers for later
 * use. This factory takes one dependency fewer than the compose screen factory in the same
 * package, since it has no ad config service.
 */
package com.sysato.ads.rectangle;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.display.DisplayAdManager;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope here is metadata only. get() creates a new RectangleAdManagerImpl on each
 * call, so sharing one instance relies on a caching wrapper around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RectangleAdManagerImpl_Factory implements Factory<RectangleAdManagerImpl> {
  private final Provider<DisplayAdManager> displayAdManagerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public RectangleAdManagerImpl_Factory(Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.displayAdManagerProvider = displayAdManagerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public RectangleAdManagerImpl get() {
    return newInstance(displayAdManagerProvider.get(), adFreeRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  public static RectangleAdManagerImpl_Factory create(
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new RectangleAdManagerImpl_Factory(displayAdManagerProvider, adFreeRepositoryProvider, featureToggleServiceProvider);
  }

  public static RectangleAdManagerImpl newInstance(DisplayAdManager displayAdManager,
      AdFreeRepository adFreeRepository, FeatureToggleService featureToggleService) {
    // Values are passed by position, so this parameter order must match the RectangleAdManagerImpl
    // constructor.
    return new RectangleAdManagerImpl(displayAdManager, adFreeRepository, featureToggleService);
  }
}
