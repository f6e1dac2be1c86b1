/*
 * Builds VideoAdManager objects for Dagger from two providers, one for PreRollConfigService and
 * one for AdManager. get() takes one value from each provider and hands both to newInstance, which
 * calls the VideoAdManager constructor; create builds the factory itself from the same two
 * providers.
 */
package com.sysato.androidclient.ads.video;

import com.sysato.ads.manager.AdManager;
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata: this class keeps no instance, so every
 * get() constructs a new VideoAdManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoAdManager_Factory implements Factory<VideoAdManager> {
  private final Provider<PreRollConfigService> preRollServiceProvider;

  private final Provider<AdManager> adControllerProvider;

  public VideoAdManager_Factory(Provider<PreRollConfigService> preRollServiceProvider,
      Provider<AdManager> adControllerProvider) {
    this.preRollServiceProvider = preRollServiceProvider;
    this.adControllerProvider = adControllerProvider;
  }

  @Override
  public VideoAdManager get() {
    // Java evaluates these arguments left to right, so the pre-roll config provider is asked
    // before the ad manager provider.
    return newInstance(preRollServiceProvider.get(), adControllerProvider.get());
  }

  public static VideoAdManager_Factory create(
      Provider<PreRollConfigService> preRollServiceProvider,
      Provider<AdManager> adControllerProvider) {
    return new VideoAdManager_Factory(preRollServiceProvider, adControllerProvider);
  }

  public static VideoAdManager newInstance(PreRollConfigService preRollService,
      AdManager adController) {
    return new VideoAdManager(preRollService, adController);
  }
}
