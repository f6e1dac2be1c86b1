/*
 * Fills the injectable fields of an existing LocationListActivityController from seventeen
 * providers. The constructor and create only store the providers. injectMembers then reads each
 * provider once and writes the results in a fixed order: first through the injectors named for
 * ContentActivityController, then SimpleContentActivityController, then
 * DeeplinkActivityController, and finally the controller's own eight fields through the static
 * methods here. Those static methods assign the fields directly, so the target fields must stay
 * reachable from this package and keep the names recorded in InjectedFieldSignature.
 */
package com.sysato.androidclient.content.locationlist;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.di.AdsCompose;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.permission.DeviceLocationStateManager;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * AdsCompose is listed because the rectangleAdManager field carries that qualifier. Its provider
 * therefore has to be the AdsCompose-qualified RectangleAdManager binding.
 */
@QualifierMetadata("com.sysato.ads.di.AdsCompose")
@DaggerGenerated
public final class LocationListActivityController_MembersInjector implements MembersInjector<LocationListActivityController> {
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  /**
   * Feeds the InterstitialAdManager set through SimpleContentActivityController_MembersInjector. A
   * separate provider feeds the one set through DeeplinkActivityController_MembersInjector.
   */
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Only the CoroutineDispatcher type is fixed here. Which dispatcher arrives depends entirely on
   * the provider passed to create.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * This provider is queried separately from interstitialAdManagerProvider. The two
   * InterstitialAdManager fields hold the same object only if the bindings behind both providers
   * return one.
   */
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider2;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  /**
   * Each injectMembers call pulls a value from this provider again. Injecting the same controller
   * twice replaces viewModel with whatever the provider returns the second time.
   */
  private final Provider<LocationListViewModel> viewModelProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider;

  private final Provider<RectangleAdManager> rectangleAdManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies.
   */
  public LocationListActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationListViewModel> viewModelProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider,
      Provider<RectangleAdManager> rectangleAdManagerProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.interstitialAdManagerProvider2 = interstitialAdManagerProvider2;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.viewModelProvider = viewModelProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.deviceLocationStateManagerProvider = deviceLocationStateManagerProvider;
    this.rectangleAdManagerProvider = rectangleAdManagerProvider;
  }

  /**
   * Two parameters share the InterstitialAdManager type. Their order must match the constructor's,
   * because swapping them still compiles and silently crosses the two injections.
   */
  public static MembersInjector<LocationListActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationListViewModel> viewModelProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<DeviceLocationStateManager> deviceLocationStateManagerProvider,
      Provider<RectangleAdManager> rectangleAdManagerProvider) {
    return new LocationListActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, interstitialAdManagerProvider2, trackingInterfaceProvider, appSessionPreferencesProvider, locationPreferencesProvider, viewModelProvider, locationFacadeProvider, locationPermissionManagerProvider, deviceLocationStateManagerProvider, rectangleAdManagerProvider);
  }

  @Override
  public void injectMembers(LocationListActivityController instance) {
    // The inherited fields go first, through the injectors named for the three controller classes,
    // before any field declared on LocationListActivityController itself.
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // Uses the second InterstitialAdManager provider, not the one used in the
    // SimpleContentActivityController step above.
    DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider2.get());
    // From here on, the controller's own fields are written through this class's static methods.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectDeviceLocationStateManager(instance, deviceLocationStateManagerProvider.get());
    // This is the last assignment; once it returns, all seventeen values are in place.
    injectRectangleAdManager(instance, rectangleAdManagerProvider.get());
  }

  /**
   * Writes the field directly, with no check on the value. A null instance throws
   * NullPointerException at the assignment.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.trackingInterface")
  public static void injectTrackingInterface(LocationListActivityController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.appSessionPreferences")
  public static void injectAppSessionPreferences(LocationListActivityController instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.locationPreferences")
  public static void injectLocationPreferences(LocationListActivityController instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  /**
   * Being public and static, it can set the viewModel field alone, without touching any of the
   * other sixteen providers.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.viewModel")
  public static void injectViewModel(LocationListActivityController instance,
      LocationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The same direct assignment as the other injectors. Calling it after injectMembers swaps the
   * facade and leaves every other field as it was.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.locationFacade")
  public static void injectLocationFacade(LocationListActivityController instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.locationPermissionManager")
  public static void injectLocationPermissionManager(LocationListActivityController instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.deviceLocationStateManager")
  public static void injectDeviceLocationStateManager(LocationListActivityController instance,
      DeviceLocationStateManager deviceLocationStateManager) {
    instance.deviceLocationStateManager = deviceLocationStateManager;
  }

  /**
   * The AdsCompose annotation records the qualifier of the bound RectangleAdManager. The
   * assignment itself is a plain field write like the others.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationlist.LocationListActivityController.rectangleAdManager")
  @AdsCompose
  public static void injectRectangleAdManager(LocationListActivityController instance,
      RectangleAdManager rectangleAdManager) {
    instance.rectangleAdManager = rectangleAdManager;
  }
}
