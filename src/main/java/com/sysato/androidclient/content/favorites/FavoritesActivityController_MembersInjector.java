/*
 * Injects an existing FavoritesActivityController by taking one object from each of eighteen held
 * providers and storing it. injectMembers first fills members declared by
 * ContentActivityController, SimpleContentActivityController and DeeplinkActivityController
 * through the static methods of their own injectors, then the controller's own fields through the
 * static methods here. Those methods assign fields directly, so the fields must be visible from
 * this package and not private, and the string in each InjectedFieldSignature names the field it
 * writes. Providers are only held until injectMembers asks them for objects.
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.permission.LocationSettingsManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.repository.LocationRepository;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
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
public final class FavoritesActivityController_MembersInjector implements MembersInjector<FavoritesActivityController> {
  /**
   * This provider and talsanoCoreProvider feed members that ContentActivityController's injector
   * sets.
   */
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  /**
   * This provider and the next five feed members that SimpleContentActivityController's injector
   * sets.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Supplies the CoroutineDispatcher stored in the dispatcherIO member of
   * SimpleContentActivityController.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * A second InterstitialAdManager provider for the member DeeplinkActivityController declares.
   * Each provider is asked separately, so whether both members share one instance depends on how
   * the two providers are bound.
   */
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider2;

  /**
   * This provider and those below supply the controller's own fields, one field each.
   */
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationSettingsManager> locationSettingsManagerProvider;

  /**
   * Only stores providers; no get() runs here. Argument order must match the field each provider
   * feeds: swapping two providers of the same type, such as the two InterstitialAdManager ones,
   * still compiles and silently exchanges the injected objects.
   */
  public FavoritesActivityController_MembersInjector(Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationSettingsManager> locationSettingsManagerProvider) {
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
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationSettingsManagerProvider = locationSettingsManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; the same
   * matching rule applies.
   */
  public static MembersInjector<FavoritesActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider, Provider<PushManager> pushManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationSettingsManager> locationSettingsManagerProvider) {
    return new FavoritesActivityController_MembersInjector(appConfigControllerProvider, talsanoCoreProvider, bannerAdManagerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, pushManagerProvider, dispatcherIOProvider, interstitialAdManagerProvider2, trackingInterfaceProvider, locationRepositoryProvider, favoriteDataSourceProvider, featureToggleServiceProvider, appSessionPreferencesProvider, locationPreferencesProvider, generalPreferencesProvider, locationFacadeProvider, locationSettingsManagerProvider);
  }

  /**
   * Calls get() on every provider on each call, in declaration order. Base-class members come
   * before the controller's own fields. If a provider throws, the assignments already made stay in
   * place and the instance is left partly injected.
   */
  @Override
  public void injectMembers(FavoritesActivityController instance) {
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    ContentActivityController_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider2.get());
    // From here on, values go to fields declared directly on FavoritesActivityController.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectLocationSettingsManager(instance, locationSettingsManagerProvider.get());
  }

  /**
   * Each static method does a single assignment with no null check, and each can be called alone
   * to set one field without touching the others.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.trackingInterface")
  public static void injectTrackingInterface(FavoritesActivityController instance,
      TrackingInterface trackingInterface) {
    // Renaming this field breaks both this assignment and the signature string above it.
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.locationRepository")
  public static void injectLocationRepository(FavoritesActivityController instance,
      LocationRepository locationRepository) {
    // Stores whatever the provider returned, null included; nothing checks it here.
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.favoriteDataSource")
  public static void injectFavoriteDataSource(FavoritesActivityController instance,
      FavoriteDataSource favoriteDataSource) {
    // Overwrites any value already in the field; calling injectMembers twice replaces every
    // member.
    instance.favoriteDataSource = favoriteDataSource;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.featureToggleService")
  public static void injectFeatureToggleService(FavoritesActivityController instance,
      FeatureToggleService featureToggleService) {
    // The same pattern as the other static methods: public so other injectors and callers can
    // reuse it.
    instance.featureToggleService = featureToggleService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.appSessionPreferences")
  public static void injectAppSessionPreferences(FavoritesActivityController instance,
      AppSessionPreferences appSessionPreferences) {
    // Direct field write, so the field must stay visible from this package.
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.locationPreferences")
  public static void injectLocationPreferences(FavoritesActivityController instance,
      LocationPreferences locationPreferences) {
    // Written after the repository and data source above, following the order in injectMembers.
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.generalPreferences")
  public static void injectGeneralPreferences(FavoritesActivityController instance,
      GeneralPreferences generalPreferences) {
    // Like the others, this needs an existing instance; nothing here constructs the controller.
    instance.generalPreferences = generalPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.locationFacade")
  public static void injectLocationFacade(FavoritesActivityController instance,
      LocationFacade locationFacade) {
    // The adapter collects this facade's location flow once it is passed in from the controller.
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoritesActivityController.locationSettingsManager")
  public static void injectLocationSettingsManager(FavoritesActivityController instance,
      LocationSettingsManager locationSettingsManager) {
    // Last assignment made by injectMembers, so a failure here leaves every earlier member set.
    instance.locationSettingsManager = locationSettingsManager;
  }
}
