/*
 * Wires BannerAdManagerImpl for Dagger from an AdManager, a DisplayAdManager, an AdFreeRepository
 * and the feature toggle service. The constructor and create() only keep the four providers. get()
 * resolves them in that order on each call and passes the results to newInstance, which invokes
 * the BannerAdManagerImpl constructor. No built instance is cached in this class, so each get()
 * yields a new object.
 */
package com.sysato.androidclient.ads.banner;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.ads.display.DisplayAdManager;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannerAdManagerImpl_Factory implements Factory<BannerAdManagerImpl> {
  /**
   * Although named for a controller, this provider yields an AdManager. Its value fills the
   * constructor's first parameter, which is named adController.
   */
  private final Provider<AdManager> adControllerProvider;

  /**
   * Supplies the DisplayAdManager; DisplayAdManagerImpl_Factory in this document builds an
   * implementation type of a similar name.
   */
  private final Provider<DisplayAdManager> displayAdManagerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public BannerAdManagerImpl_Factory(Provider<AdManager> adControllerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.adControllerProvider = adControllerProvider;
    this.displayAdManagerProvider = displayAdManagerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public BannerAdManagerImpl get() {
    // All four providers are resolved on every call, in constructor order, and any exception from
    // one of them stops construction before the constructor runs.
    return newInstance(adControllerProvider.get(), displayAdManagerProvider.get(), adFreeRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  public static BannerAdManagerImpl_Factory create(Provider<AdManager> adControllerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new BannerAdManagerImpl_Factory(adControllerProvider, displayAdManagerProvider, adFreeRepositoryProvider, featureToggleServiceProvider);
  }

  /**
   * Direct construction path for callers holding the four dependencies. Because all four parameter
   * types differ, passing them in the wrong order does not compile.
   */
  public static BannerAdManagerImpl newInstance(AdManager adController,
      DisplayAdManager displayAdManager, AdFreeRepository adFreeRepository,
      FeatureToggleService featureToggleService) {
    return new BannerAdManagerImpl(adController, displayAdManager, adFreeRepository, featureToggleService);
  }
}
