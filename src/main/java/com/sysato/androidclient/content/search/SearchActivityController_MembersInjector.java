/*
 * Fills the injectable fields of a SearchActivityController through Dagger. It holds one provider
 * for each of the twelve dependencies. injectMembers reads each provider once per call and assigns
 * the values in a fixed order: two ContentActivityController fields, then six
 * SimpleContentActivityController fields through those classes' injectors, and finally four fields
 * of the search controller itself. The static inject methods each write one field directly; the
 * field is named in InjectedFieldSignature. Because the writes are direct field assignments, those
 * fields must be reachable from this package.
 */
package com.sysato.androidclient.content.search;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.util.DeviceManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchActivityController_MembersInjector implements MembersInjector<SearchActivityController> {
  // The first eight providers match the ones in the other controller injectors here, because they
  // feed the same superclass fields.
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<PushManager> pushManagerProvider;

  // Supplies the coroutine dispatcher stored in the SimpleContentActivityController field named
  // dispatcherIO.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // Providers from here on feed fields declared in SearchActivityController itself.
  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  // Supplies the search view model. Its factory takes a LocationApiService, a FavoriteRepository
  // and a dispatcher, so resolving this provider may build that whole chain.
  private final Provider<SearchLocationViewModel> searchLocationViewModelProvider;

  // Only stores the providers, so creating the injector resolves nothing. The parameter order must
  // match create.
  public SearchActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SearchLocationViewModel> searchLocationViewModelProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.searchLocationViewModelProvider = searchLocationViewModelProvider;
  }

  // Static factory that forwards the same twelve providers, in the same order, to the constructor.
  public static MembersInjector<SearchActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SearchLocationViewModel> searchLocationViewModelProvider) {
    return new SearchActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, locationFacadeProvider, trackingInterfaceProvider, deviceManagerProvider, searchLocationViewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivityController instance) {
    // Supertype fields are injected before the subclass's own fields, as JSR-330 requires,
    // starting with ContentActivityController and then SimpleContentActivityController.
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // Subclass fields are set last, in declaration order: location facade, tracker, device
    // manager, view model.
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectSearchLocationViewModel(instance, searchLocationViewModelProvider.get());
  }

  // Writes the field directly with no check, so a null argument is stored as is.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.SearchActivityController.locationFacade")
  public static void injectLocationFacade(SearchActivityController instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  // A separate method from the suggestion controller's injectTrackingInterface because it targets
  // a different class's field.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.SearchActivityController.trackingInterface")
  public static void injectTrackingInterface(SearchActivityController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  // Sets the controller's DeviceManager field by direct assignment.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.SearchActivityController.deviceManager")
  public static void injectDeviceManager(SearchActivityController instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  // Sets the view model field; whether the controller receives a shared instance depends on how
  // the component scopes this binding.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.SearchActivityController.searchLocationViewModel")
  public static void injectSearchLocationViewModel(SearchActivityController instance,
      SearchLocationViewModel searchLocationViewModel) {
    instance.searchLocationViewModel = searchLocationViewModel;
  }
}
