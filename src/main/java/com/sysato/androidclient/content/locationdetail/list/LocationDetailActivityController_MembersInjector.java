/*
 * Sets every injectable field of an already constructed LocationDetailActivityController from
 * eleven providers. injectMembers works in a fixed order: two fields through
 * ContentActivityController_MembersInjector, six through
 * SimpleContentActivityController_MembersInjector and one through
 * DeeplinkActivityController_MembersInjector. It then sets the view model and rectangle ad manager
 * through the static inject methods at the end. The constructor and create only store the
 * providers, and each injectMembers call asks all of them for a value again.
 */
package com.sysato.androidclient.content.locationdetail.list;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.di.AdsCompose;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one injected dependency carries the AdsCompose qualifier, the rectangle ad manager,
 * so the RectangleAdManager supplied must be the one bound under that qualifier.
 */
@QualifierMetadata({
    "com.sysato.ads.di.AdsCompose"
})
@DaggerGenerated
public final class LocationDetailActivityController_MembersInjector implements MembersInjector<LocationDetailActivityController> {
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // This is a second InterstitialAdManager provider, separate from interstitialAdManagerProvider
  // because two injectors each set their own InterstitialAdManager field on the instance. Whether
  // both fields end up holding the same object depends on how that type is bound and scoped.
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider2;

  private final Provider<LocationDetailViewModel> viewModelProvider;

  private final Provider<RectangleAdManager> rectangleAdManagerProvider;

  // Arguments are positional, and two of them share the type Provider<InterstitialAdManager>, so
  // swapping them still compiles. The order must match create.
  public LocationDetailActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<LocationDetailViewModel> viewModelProvider,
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
    this.viewModelProvider = viewModelProvider;
    this.rectangleAdManagerProvider = rectangleAdManagerProvider;
  }

  public static MembersInjector<LocationDetailActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<LocationDetailViewModel> viewModelProvider,
      Provider<RectangleAdManager> rectangleAdManagerProvider) {
    return new LocationDetailActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, interstitialAdManagerProvider2, viewModelProvider, rectangleAdManagerProvider);
  }

  // Each get is called at the moment its field is set, in the listed order. If a provider throws,
  // the fields before it are already assigned and the ones after it stay unset. Fields handled by
  // the other controllers' injectors are set before this controller's own two.
  @Override
  public void injectMembers(LocationDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // Fills the InterstitialAdManager field written by DeeplinkActivityController_MembersInjector,
    // using the second provider rather than the one passed to
    // SimpleContentActivityController_MembersInjector.
    DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
    injectRectangleAdManager(instance, rectangleAdManagerProvider.get());
  }

  // A plain assignment with no null check, so LocationDetailActivityController.viewModel must be
  // reachable from this package and not final. The annotation names the exact field it writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController.viewModel")
  public static void injectViewModel(LocationDetailActivityController instance,
      LocationDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Carries the same AdsCompose qualifier as the rectangleAdManager field, matching the
  // class-level qualifier list. Code calling it directly should pass the AdsCompose-bound
  // RectangleAdManager.
  @AdsCompose
  @InjectedFieldSignature("com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController.rectangleAdManager")
  public static void injectRectangleAdManager(LocationDetailActivityController instance,
      RectangleAdManager rectangleAdManager) {
    instance.rectangleAdManager = rectangleAdManager;
  }
}
