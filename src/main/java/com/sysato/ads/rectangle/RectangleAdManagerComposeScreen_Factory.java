/*
 * Builds RectangleAdManagerComposeScreen by calling its constructor directly, with no module
 * method involved. It uses four dependencies: a display ad manager, an ad-free repository, a
 * feature toggle service and an ad config service. The constructor and create only store the four
 * providers. get() resolves them in that order and passes the values to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready dependencies.
 */
package com.sysato.ads.rectangle;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.display.DisplayAdManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is noted as metadata only; this factory itself returns a fresh object from each
 * get().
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
public final class RectangleAdManagerComposeScreen_Factory implements Factory<RectangleAdManagerComposeScreen> {
  private final Provider<DisplayAdManager> displayAdManagerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  public RectangleAdManagerComposeScreen_Factory(
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AdConfigService> adConfigServiceProvider) {
    this.displayAdManagerProvider = displayAdManagerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
  }

  @Override
  public RectangleAdManagerComposeScreen get() {
    // Arguments are evaluated left to right, so if a later provider throws, the earlier ones have
    // already been resolved and no screen object is built.
    return newInstance(displayAdManagerProvider.get(), adFreeRepositoryProvider.get(), featureToggleServiceProvider.get(), adConfigServiceProvider.get());
  }

  public static RectangleAdManagerComposeScreen_Factory create(
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AdConfigService> adConfigServiceProvider) {
    return new RectangleAdManagerComposeScreen_Factory(displayAdManagerProvider, adFreeRepositoryProvider, featureToggleServiceProvider, adConfigServiceProvider);
  }

  public static RectangleAdManagerComposeScreen newInstance(DisplayAdManager displayAdManager,
      AdFreeRepository adFreeRepository, FeatureToggleService featureToggleService,
      AdConfigService adConfigService) {
    // No null check follows, unlike the module-based factories, because a constructor call cannot
    // yield null. Any check on the arguments is left to the constructor.
    return new RectangleAdManagerComposeScreen(displayAdManager, adFreeRepository, featureToggleService, adConfigService);
  }
}
