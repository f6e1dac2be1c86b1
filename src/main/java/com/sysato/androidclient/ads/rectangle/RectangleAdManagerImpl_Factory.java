/*
 * Creates RectangleAdManagerImpl objects for Dagger from four providers: the AdManager,
 * DisplayAdManager, AdFreeRepository and FeatureToggleService. get resolves each provider once per
 * call and passes the values to newInstance, which runs the constructor. Singleton scope is
 * recorded on the class, yet the factory holds no instance itself, so repeated get calls each
 * produce a new object.
 */
package com.sysato.androidclient.ads.rectangle;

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
public final class RectangleAdManagerImpl_Factory implements Factory<RectangleAdManagerImpl> {
  private final Provider<AdManager> adControllerProvider;

  private final Provider<DisplayAdManager> displayAdManagerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved until get is called.
   */
  public RectangleAdManagerImpl_Factory(Provider<AdManager> adControllerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.adControllerProvider = adControllerProvider;
    this.displayAdManagerProvider = displayAdManagerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public RectangleAdManagerImpl get() {
    // Providers are called left to right. An exception from any of them stops the call before
    // RectangleAdManagerImpl is created.
    return newInstance(adControllerProvider.get(), displayAdManagerProvider.get(), adFreeRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  public static RectangleAdManagerImpl_Factory create(Provider<AdManager> adControllerProvider,
      Provider<DisplayAdManager> displayAdManagerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new RectangleAdManagerImpl_Factory(adControllerProvider, displayAdManagerProvider, adFreeRepositoryProvider, featureToggleServiceProvider);
  }

  /**
   * Builds the object from ready values. create, the constructor and get must keep the same
   * parameter order as this method.
   */
  public static RectangleAdManagerImpl newInstance(AdManager adController,
      DisplayAdManager displayAdManager, AdFreeRepository adFreeRepository,
      FeatureToggleService featureToggleService) {
    return new RectangleAdManagerImpl(adController, displayAdManager, adFreeRepository, featureToggleService);
  }
}
