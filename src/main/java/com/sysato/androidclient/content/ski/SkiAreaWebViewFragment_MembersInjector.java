/*
 * Fills the injectable fields of an already constructed SkiAreaWebViewFragment from fourteen
 * providers. injectMembers first sets four fields through PageFragment_MembersInjector's static
 * methods. It then sets the ten fields the fragment declares itself through the static inject
 * methods below, each a plain field write. The constructor and create only store providers, so no
 * dependency is fetched until injectMembers runs, and every run calls get on all fourteen again.
 */
package com.sysato.androidclient.content.ski;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.service.remoteconfig.skiareas.SkiAreasConfigService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.shared.system.NetworkConnectionManager;
import com.sysato.shared.util.DeviceManager;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SkiAreaWebViewFragment_MembersInjector implements MembersInjector<SkiAreaWebViewFragment> {
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  /**
   * From here on, each provider feeds a field declared on SkiAreaWebViewFragment itself rather
   * than one set through PageFragment_MembersInjector.
   */
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<AppLocaleManager> localeManagerProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<UsercentricsManager> usercentricsManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<SkiAreasConfigService> skiAreasConfigServiceProvider;

  /**
   * Only stores the providers and resolves nothing, so a binding that cannot produce a value fails
   * later, when injectMembers calls get. The argument order must match create, because the
   * providers are matched to fields by position.
   */
  public SkiAreaWebViewFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AppLocaleManager> localeManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<SkiAreasConfigService> skiAreasConfigServiceProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.usercentricsManagerProvider = usercentricsManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.skiAreasConfigServiceProvider = skiAreasConfigServiceProvider;
  }

  /**
   * Static alternative to the constructor that forwards the same fourteen providers in the same
   * order.
   */
  public static MembersInjector<SkiAreaWebViewFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<AppLocaleManager> localeManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<SkiAreasConfigService> skiAreasConfigServiceProvider) {
    return new SkiAreaWebViewFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, networkConnectionManagerProvider, localeManagerProvider, premiumRepositoryProvider, locationFacadeProvider, usercentricsManagerProvider, deviceManagerProvider, trackingInterfaceProvider, deepLinkResolverFactoryProvider, deviceLocationServiceProvider, skiAreasConfigServiceProvider);
  }

  /**
   * Values are fetched one at a time just before each assignment, in the order shown. If a
   * provider throws partway, the fields already set keep their values and the rest stay unset.
   * Calling this again on the same fragment replaces every field with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(SkiAreaWebViewFragment instance) {
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // The fragment's own fields are set in the same order as the providers are declared.
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectPremiumRepository(instance, premiumRepositoryProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectUsercentricsManager(instance, usercentricsManagerProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    injectDeviceLocationService(instance, deviceLocationServiceProvider.get());
    injectSkiAreasConfigService(instance, skiAreasConfigServiceProvider.get());
  }

  /**
   * Like the other static inject methods here, this assigns the field directly with no null check:
   * passing null leaves the field null. The named field must be reachable from this package and
   * not final.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.networkConnectionManager")
  public static void injectNetworkConnectionManager(SkiAreaWebViewFragment instance,
      NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  /**
   * The annotation string uses the field name localeManager, not the type name AppLocaleManager.
   * Renaming the field means changing this string and the assignment together.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.localeManager")
  public static void injectLocaleManager(SkiAreaWebViewFragment instance,
      AppLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.premiumRepository")
  public static void injectPremiumRepository(SkiAreaWebViewFragment instance,
      PremiumRepository premiumRepository) {
    instance.premiumRepository = premiumRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.locationFacade")
  public static void injectLocationFacade(SkiAreaWebViewFragment instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  /**
   * Public and static, so code can set the consent manager without a provider, for example when
   * building the fragment outside a component.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.usercentricsManager")
  public static void injectUsercentricsManager(SkiAreaWebViewFragment instance,
      UsercentricsManager usercentricsManager) {
    instance.usercentricsManager = usercentricsManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.deviceManager")
  public static void injectDeviceManager(SkiAreaWebViewFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.trackingInterface")
  public static void injectTrackingInterface(SkiAreaWebViewFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  /**
   * Writes the fragment's own deepLinkResolverFactory field, which is separate from any deep-link
   * resolver the LocationDetailActivityController injector hands to its controller.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.deepLinkResolverFactory")
  public static void injectDeepLinkResolverFactory(SkiAreaWebViewFragment instance,
      DeepLinkResolverFactory deepLinkResolverFactory) {
    instance.deepLinkResolverFactory = deepLinkResolverFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.deviceLocationService")
  public static void injectDeviceLocationService(SkiAreaWebViewFragment instance,
      DeviceLocationService deviceLocationService) {
    instance.deviceLocationService = deviceLocationService;
  }

  /**
   * Last field assigned by injectMembers, so when this runs every other injected field on the
   * fragment has already been set.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.ski.SkiAreaWebViewFragment.skiAreasConfigService")
  public static void injectSkiAreasConfigService(SkiAreaWebViewFragment instance,
      SkiAreasConfigService skiAreasConfigService) {
    instance.skiAreasConfigService = skiAreasConfigService;
  }
}
