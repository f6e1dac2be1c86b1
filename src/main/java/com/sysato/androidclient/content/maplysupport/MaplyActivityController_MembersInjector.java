/*
 * Dagger MembersInjector that fills MaplyActivityController's injected fields. This includes
 * fields set through ContentActivityController_MembersInjector and
 * SimpleContentActivityController_MembersInjector. Each dependency comes in as a javax.inject
 * Provider and is resolved with get() only when injectMembers runs. The resolved value is then
 * passed to the static setter for its field. The constructor and create only store providers, so
 * building the injector resolves nothing.
 */
package com.sysato.androidclient.content.maplysupport;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaplyActivityController_MembersInjector implements MembersInjector<MaplyActivityController> {
  // There are two AdController providers: this one feeds the ContentActivityController setter, and
  // simpleAdControllerProvider feeds the SimpleContentActivityController setter. They may be bound
  // to the same instance or to different ones.
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<AdController> simpleAdControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  public MaplyActivityController_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> simpleAdControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.simpleAdControllerProvider = simpleAdControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
  }

  // Argument order must match the constructor. Two parameters share the AdController type, so
  // swapping them would still compile but would feed the wrong setter.
  public static MembersInjector<MaplyActivityController> create(
      Provider<AdController> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> simpleAdControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider) {
    return new MaplyActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, simpleAdControllerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, featureToggleServiceProvider, appSettingsConfigServiceProvider);
  }

  // Setters run in a fixed order: ContentActivityController fields first, then the
  // SimpleContentActivityController fields, then this class's own two. Each call asks every
  // provider again, so whether instances are shared depends on how the providers are scoped.
  @Override
  public void injectMembers(MaplyActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, adControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, simpleAdControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    // featureToggleService and appSettingsConfigService are package-private in
    // MaplyActivityController, so these setters in the same package can assign them directly.
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectAppSettingsConfigService(instance, appSettingsConfigServiceProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyActivityController.featureToggleService")
  public static void injectFeatureToggleService(MaplyActivityController instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maplysupport.MaplyActivityController.appSettingsConfigService")
  public static void injectAppSettingsConfigService(MaplyActivityController instance,
      AppSettingsConfigService appSettingsConfigService) {
    instance.appSettingsConfigService = appSettingsConfigService;
  }
}
