package com.sysato.androidclient.di;

import android.content.SharedPreferences;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManagerComposeScreen;
import com.sysato.androidclient.RadarTooltipManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationlist.LocationListActivityController;
import com.sysato.androidclient.content.locationlist.LocationListActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController_MembersInjector;
import com.sysato.androidclient.content.media.video.VeeplayViewModel;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController;
import com.sysato.androidclient.content.webapp.WebAppContentActivityController_MembersInjector;
import com.sysato.androidclient.content.webviews.WebViewController;
import com.sysato.androidclient.content.webviews.WebViewController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.ContentModule_ProvideWarningsPagesControllerFactory;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.navigation.DefaultItemController;
import com.sysato.androidclient.navigation.DefaultItemController_MembersInjector;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController_MembersInjector;
import com.sysato.androidclient.permission.DeviceLocationStateManager;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.settings.LocationsPushSettingsActivityController;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.pollen.PollenRepository;
import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.data.service.infoitems.InfoItemsService;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.DeviceManager;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds the two module instances and one provider per binding. Each inject method fills the
   * injected members of one controller type and returns the object it was given.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Both modules are final and are passed straight to their factory methods in the inject
     * methods rather than wrapped in providers. Those factory methods therefore run again on every
     * injection, and nothing in this class caches the dispatcher or the warnings sub-controller.
     */
    private final DispatcherModule dispatcherModule;

    private final ContentModule contentModule;

    /**
     * Provider fields are not final and are read without null checks. Every one must be assigned
     * before the first inject method runs, or its get() call throws NullPointerException.
     */
    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<BadgeManager> badgeManagerProvider;

    private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

    private Provider<TrackingInterface> provideTrackingInterfaceProvider;

    private Provider<PollenRepository> pollenRepositoryProvider;

    private Provider<ConfigurationService> provideConfigurationServiceProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;

    private Provider<LocationFacade> provideLocationFacadeProvider;

    private Provider<AppConfigController> appConfigControllerProvider;

    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<InfoItemsService> provideInfoItemServiceProvider;

    private Provider<DeviceManager> providesDeviceProvider;

    private Provider<LiveCategoryViewModel> provideLiveCategoryViewModel$app_storeWeatherReleaseProvider;

    private Provider<PlaylistService> providePlaylistServiceProvider;

    private Provider<VeeplayViewModel> veeplayViewModelProvider;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<LocationPermissionManager> locationPermissionManagerProvider;

    private Provider<RectangleAdManagerComposeScreen> rectangleAdManagerComposeScreenProvider;

    private Provider<RadarTooltipManager> radarTooltipManagerProvider;

    private Provider<WebInfoController> webInfoControllerProvider;

    private Provider<TalsanoCore> provideTalsanoCoreProvider;

    /**
     * Sets every injected member of a LocationListActivityController and returns the same
     * instance, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private LocationListActivityController injectLocationListActivityController(
        LocationListActivityController instance) {
      // Steps run from the most general injector, ContentActivityController, through
      // SimpleContentActivityController and DeeplinkActivityController, to the type's own
      // injector. Ancestor members are therefore set before the type's own ones.
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // adConfigService() is called once per injection. Its result is not held in a field here.
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      // The IO dispatcher is obtained from dispatcherModule on each call, not from a provider
      // field.
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      // The interstitial manager is requested a second time here, for the
      // DeeplinkActivityController member, after the SimpleContentActivityController one. Whether
      // the two get() calls return the same object depends on how that binding is scoped, not on
      // this method.
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      LocationListActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      LocationListActivityController_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
      LocationListActivityController_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
      // locationListViewModel() is invoked for each controller injected, not read from a provider.
      LocationListActivityController_MembersInjector.injectViewModel(instance, locationListViewModel());
      LocationListActivityController_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
      LocationListActivityController_MembersInjector.injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
      // DeviceLocationStateManager is constructed directly rather than taken from a provider. Each
      // LocationListActivityController therefore gets its own fresh instance, never one shared
      // with other objects.
      LocationListActivityController_MembersInjector.injectDeviceLocationStateManager(instance, new DeviceLocationStateManager());
      LocationListActivityController_MembersInjector.injectRectangleAdManager(instance, rectangleAdManagerComposeScreenProvider.get());
      return instance;
    }

    /**
     * Only the ContentActivityController and SimpleContentActivityController steps run here. There
     * is no DeeplinkActivityController step and no member specific to this type, so any other
     * member of this controller stays unset.
     */
    @CanIgnoreReturnValue
    private AdvancedSettingsActivityController injectAdvancedSettingsActivityController(
        AdvancedSettingsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * The spinner controller receives none of the content-controller base members, only its four
     * own ones.
     */
    @CanIgnoreReturnValue
    private ActionBarLocationSpinnerController injectActionBarLocationSpinnerController(
        ActionBarLocationSpinnerController instance) {
      ActionBarLocationSpinnerController_MembersInjector.injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
      ActionBarLocationSpinnerController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      ActionBarLocationSpinnerController_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      ActionBarLocationSpinnerController_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
      return instance;
    }

    /**
     * The livecam controller goes through the full base chain, including the deeplink step, and
     * then gets its own three members.
     */
    @CanIgnoreReturnValue
    private LivecamMainActivityController injectLivecamMainActivityController(
        LivecamMainActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // The dollar sign is part of the field's identifier. Renaming it means renaming this use as
      // well as the declaration.
      LivecamMainActivityController_MembersInjector.injectLiveCategoryViewModel(instance, provideLiveCategoryViewModel$app_storeWeatherReleaseProvider.get());
      LivecamMainActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      LivecamMainActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
      return instance;
    }

    /**
     * Only the four player-related members are set. None of the content-controller chain applies
     * to this type.
     */
    @CanIgnoreReturnValue
    private VeeplayLayoutController injectVeeplayLayoutController(
        VeeplayLayoutController instance) {
      VeeplayLayoutController_MembersInjector.injectDeviceManager(instance, providesDeviceProvider.get());
      VeeplayLayoutController_MembersInjector.injectVeeplayViewModel(instance, veeplayViewModelProvider.get());
      VeeplayLayoutController_MembersInjector.injectPlaylistService(instance, providePlaylistServiceProvider.get());
      VeeplayLayoutController_MembersInjector.injectInfoItemsService(instance, provideInfoItemServiceProvider.get());
      return instance;
    }

    /**
     * Sets just the badge manager and the image loader.
     */
    @CanIgnoreReturnValue
    private DefaultItemController injectDefaultItemController(DefaultItemController instance) {
      DefaultItemController_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
      DefaultItemController_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    /**
     * Injects the largest member set of any controller here: the shared base chain, the deeplink
     * step and ten members of its own.
     */
    @CanIgnoreReturnValue
    private LocationForecastActivityController injectLocationForecastActivityController(
        LocationForecastActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      LocationForecastActivityController_MembersInjector.injectConfigurationService(instance, provideConfigurationServiceProvider.get());
      // The adFreeController member receives the AdFreeRepository binding.
      LocationForecastActivityController_MembersInjector.injectAdFreeController(instance, adFreeRepositoryProvider.get());
      LocationForecastActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      LocationForecastActivityController_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
      LocationForecastActivityController_MembersInjector.injectRadarTooltipManager(instance, radarTooltipManagerProvider.get());
      LocationForecastActivityController_MembersInjector.injectPollenRepository(instance, pollenRepositoryProvider.get());
      LocationForecastActivityController_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      // The view-model factory and the view model are injected as two separate members. Each comes
      // from its own helper call on every injection.
      LocationForecastActivityController_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLocationForecastViewModel());
      LocationForecastActivityController_MembersInjector.injectLocationForecastViewModel(instance, locationForecastViewModel());
      LocationForecastActivityController_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      return instance;
    }

    /**
     * The warnings controller gets its view model from a helper call. Its sub-controller comes
     * from ContentModule, which is invoked again for each instance.
     */
    @CanIgnoreReturnValue
    private LocationWarningsActivityController injectLocationWarningsActivityController(
        LocationWarningsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      LocationWarningsActivityController_MembersInjector.injectLocationWarningViewModel(instance, locationWarningViewModel());
      // provideWarningsPagesController is called with contentModule directly, so each controller
      // injected triggers a new module call.
      LocationWarningsActivityController_MembersInjector.injectSubController(instance, ContentModule_ProvideWarningsPagesControllerFactory.provideWarningsPagesController(contentModule));
      return instance;
    }

    /**
     * Unlike the list, livecam, forecast and warnings controllers, this type skips the
     * DeeplinkActivityController step. It therefore gets the interstitial manager only once.
     */
    @CanIgnoreReturnValue
    private WebViewController injectWebViewController(WebViewController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      WebViewController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      // metaUrlConfigService() and wetterUrlBuilder() are both called on each injection, not read
      // from provider fields.
      WebViewController_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigService());
      WebViewController_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      WebViewController_MembersInjector.injectWetterUrlBuilder(instance, wetterUrlBuilder());
      return instance;
    }

    /**
     * Like WebViewController, this skips the DeeplinkActivityController step. It adds its own
     * tracking, ad-free repository and locale members.
     */
    @CanIgnoreReturnValue
    private WebAppContentActivityController injectWebAppContentActivityController(
        WebAppContentActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      WebAppContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      WebAppContentActivityController_MembersInjector.injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
      WebAppContentActivityController_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      return instance;
    }

    /**
     * Same member set as the advanced settings controller: the two shared base injectors only,
     * with no DeeplinkActivityController step.
     */
    @CanIgnoreReturnValue
    private LocationsPushSettingsActivityController injectLocationsPushSettingsActivityController(
        LocationsPushSettingsActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }
  }
}
