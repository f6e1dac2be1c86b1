/*
 * Fills the injectable fields of a LocationSuggestionActivityController through Dagger. It holds
 * one provider for each of the twelve dependencies. injectMembers reads each provider once per
 * call and assigns the values in a fixed order: the two ContentActivityController fields, then the
 * six SimpleContentActivityController fields through those classes' injectors, and last the four
 * fields this controller declares. The static inject methods each write one field directly, so
 * code that already holds a dependency can set it without the full injector. Each method's
 * InjectedFieldSignature names the field it writes.
 */
package com.sysato.androidclient.content.search;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.optimizely.OptimizelyCore;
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
public final class LocationSuggestionActivityController_MembersInjector implements MembersInjector<LocationSuggestionActivityController> {
  // The first eight providers feed fields declared in the superclasses; the last four feed this
  // controller's own fields.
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

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<LocationAutocompleteManager> locationAutocompleteManagerProvider;

  private final Provider<OptimizelyCore> optimizelyCoreProvider;

  // Stores the providers without calling them, so building the injector resolves no dependency.
  // The parameter order must match create and the call in create.
  public LocationSuggestionActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationAutocompleteManager> locationAutocompleteManagerProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.locationAutocompleteManagerProvider = locationAutocompleteManagerProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
  }

  // Static factory with the same twelve providers in the same order; it only forwards them to the
  // constructor.
  public static MembersInjector<LocationSuggestionActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationAutocompleteManager> locationAutocompleteManagerProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider) {
    return new LocationSuggestionActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, favoriteRepositoryProvider, trackingInterfaceProvider, locationAutocompleteManagerProvider, optimizelyCoreProvider);
  }

  @Override
  public void injectMembers(LocationSuggestionActivityController instance) {
    // Supertype fields are set before subtype fields, as JSR-330 requires, starting with
    // ContentActivityController and then SimpleContentActivityController.
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // The controller's own fields are set last. The assignments below are plain package-level
    // field writes, which is why this injector sits in the controller's package.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectLocationAutocompleteManager(instance, locationAutocompleteManagerProvider.get());
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
  }

  // Overwrites the field without any check, so passing null leaves the controller without a
  // repository.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.LocationSuggestionActivityController.favoriteRepository")
  public static void injectFavoriteRepository(LocationSuggestionActivityController instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  // Sets the tracker that the controller's trackEvents uses to send the suggestion-tap event.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.LocationSuggestionActivityController.trackingInterface")
  public static void injectTrackingInterface(LocationSuggestionActivityController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  // Sets the manager the controller uses to resolve the tapped place code and to persist the
  // location.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.LocationSuggestionActivityController.locationAutocompleteManager")
  public static void injectLocationAutocompleteManager(
      LocationSuggestionActivityController instance,
      LocationAutocompleteManager locationAutocompleteManager) {
    instance.locationAutocompleteManager = locationAutocompleteManager;
  }

  // Sets the OptimizelyCore that the controller asks for the location-search variation when it
  // builds its tracking data.
  @InjectedFieldSignature("com.sysato.androidclient.content.search.LocationSuggestionActivityController.optimizelyCore")
  public static void injectOptimizelyCore(LocationSuggestionActivityController instance,
      OptimizelyCore optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }
}
