/*
 * Supplies BannerAdManagerImpl objects by combining a display ad manager with the ad-free
 * repository, each taken from a stored provider. get() resolves the display ad manager first, then
 * the repository, and passes both to newInstance for construction. No instance is cached here, so
 * each get() gives a new banner manager.
 */
package com.sysato.ads.banner;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.display.DisplayAdManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerAdManagerImpl_Factory implements Factory<BannerAdManagerImpl> {
  private final Provider<DisplayAdManager> displayAdManagerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  public BannerAdManagerImpl_Factory(Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider) {
    this.displayAdManagerProvider = displayAdManagerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
  }

  @Override
  public BannerAdManagerImpl get() {
    // Both providers are asked afresh on each call, so the values received depend on how those
    // providers themselves are scoped.
    return newInstance(displayAdManagerProvider.get(), adFreeRepositoryProvider.get());
  }

  public static BannerAdManagerImpl_Factory create(
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider) {
    return new BannerAdManagerImpl_Factory(displayAdManagerProvider, adFreeRepositoryProvider);
  }

  // Builds the banner manager without providers when both dependencies are already resolved.
  public static BannerAdManagerImpl newInstance(DisplayAdManager displayAdManager,
      AdFreeRepository adFreeRepository) {
    return new BannerAdManagerImpl(displayAdManager, adFreeRepository);
  }
}
