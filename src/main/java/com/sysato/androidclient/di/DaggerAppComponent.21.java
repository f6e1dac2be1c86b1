package com.sysato.androidclient.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.androidclient.ads.video.VideoAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.player.VeeplayAdsController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayController;
import com.sysato.androidclient.content.media.player.VeeplayController_MembersInjector;
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTrackingHandler;
import com.sysato.androidclient.content.media.video.VeeplayViewModel;
import com.sysato.androidclient.content.media.video.VideosActivityController;
import com.sysato.androidclient.content.media.video.VideosActivityController_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacyActivityController;
import com.sysato.androidclient.content.report.ReportOverviewActivityController;
import com.sysato.androidclient.content.report.ReportOverviewActivityController_MembersInjector;
import com.sysato.androidclient.content.report.ReportPagesController;
import com.sysato.androidclient.content.report.ReportPagesController_MembersInjector;
import com.sysato.androidclient.content.settings.SettingsActivityController;
import com.sysato.androidclient.content.voucher.VoucherActiveController;
import com.sysato.androidclient.content.voucher.VoucherActiveController_MembersInjector;
import com.sysato.androidclient.content.voucher.VoucherActivityController;
import com.sysato.androidclient.content.voucher.VoucherActivityController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.content.warning.WarningItemController_MembersInjector;
import com.sysato.androidclient.content.warning.WarningsPagesController;
import com.sysato.androidclient.content.warning.WarningsPagesController_MembersInjector;
import com.sysato.androidclient.content.webradar.MapActivityController;
import com.sysato.androidclient.content.webradar.MapActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.ContentModule_ProvideReportPagesControllerFactory;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController;
import com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController_MembersInjector;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.settings.PushSettingsActivityController;
import com.sysato.androidclient.push.warnings.WarningLevelsSettingsActivityController;
import com.sysato.androidclient.shop.ShopActivityController;
import com.sysato.androidclient.shop.ShopActivityController_MembersInjector;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.service.infoitems.InfoItemsService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.privacy.tcstring.UsercentricsConsentTcStringManager;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.shared.util.DeviceManager;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Holds the wiring that fills the injectable fields of screen controllers. Each value comes from a
 * provider or module field kept by the inner component.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Every inject method changes the instance it is given and returns that same instance; none of
   * them creates a controller. Inside each method the widest supertype's members are set first and
   * the concrete type's own members last. Keep that order when adding bindings.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and have no initializer, so each one must be assigned
     * before any inject method runs. Calling get() on an unset one throws NullPointerException.
     */
    private Provider<AppConfigController> appConfigControllerProvider;

    private Provider<TrackingInterface> provideTrackingInterfaceProvider;

    private Provider<TalsanoCore> provideTalsanoCoreProvider;

    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

    private Provider<PushManager> providePushManagerProvider;

    private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

    private Provider<InfoItemsService> provideInfoItemServiceProvider;

    private Provider<LocationFacade> provideLocationFacadeProvider;

    private Provider<WebInfoController> webInfoControllerProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

    /**
     * The two modules are final and are passed straight to static factory methods on every call.
     * Nothing this class gets from them is cached here.
     */
    private final DispatcherModule dispatcherModule;

    private final ContentModule contentModule;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

    private Provider<DeviceManager> providesDeviceProvider;

    private Provider<VideoAdManager> videoAdManagerProvider;

    private Provider<UsercentricsConsentTcStringManager> usercentricsConsentTcStringManagerProvider;

    private Provider<WatchedTimeTrackingHandler> watchedTimeTrackingHandlerProvider;

    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<PrivacySettings> privacySettingsProvider;

    private Provider<VeeplayViewModel> veeplayViewModelProvider;

    /**
     * The same instance comes back, so the call can be used as an expression or its result
     * ignored.
     */
    @CanIgnoreReturnValue
    private VoucherActiveController injectVoucherActiveController(VoucherActiveController instance) {
      VoucherActiveController_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the content-activity base members, then the simple-content members, then the voucher
     * view model. adConfigService() and voucherViewModel() are called once per injection, so
     * controllers injected one after another each trigger their own call.
     */
    @CanIgnoreReturnValue
    private VoucherActivityController injectVoucherActivityController(VoucherActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      // The IO dispatcher is fetched from the module on every injection rather than through a
      // stored provider.
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      VoucherActivityController_MembersInjector.injectViewModel(instance, voucherViewModel());
      return instance;
    }

    /**
     * Sets only the base members shared by the simple content screens and nothing of its own. The
     * privacy, push settings and settings controllers below receive the same sequence.
     */
    @CanIgnoreReturnValue
    private WarningLevelsSettingsActivityController injectWarningLevelsSettingsActivityController(
        WarningLevelsSettingsActivityController instance) {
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
     * Sets only the info items service and the location facade; no base-type members are set for
     * this controller.
     */
    @CanIgnoreReturnValue
    private WarningItemController injectWarningItemController(WarningItemController instance) {
      WarningItemController_MembersInjector.injectInfoItemsService(instance, provideInfoItemServiceProvider.get());
      WarningItemController_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
      return instance;
    }

    /**
     * Tracking is handed over twice, once for the multi-page base type and once for this class's
     * own member. Both values come from provideTrackingInterfaceProvider. Whether they are the
     * same object depends on how that provider is bound.
     */
    @CanIgnoreReturnValue
    private WarningsPagesController injectWarningsPagesController(WarningsPagesController instance) {
      MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
      MultiPageContentController_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      WarningsPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }

    /**
     * After the shared base members it adds appSettingsConfigService(), which is called anew for
     * each injection.
     */
    @CanIgnoreReturnValue
    private MapActivityController injectMapActivityController(MapActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      MapActivityController_MembersInjector.injectAppSettingsConfigService(instance, appSettingsConfigService());
      return instance;
    }

    /**
     * The interstitial ad manager is set twice, once through the simple-content injector and once
     * through the deeplink injector, because both take that member. Both values come from
     * googleInterstitialAdManagerProvider. The videos view model comes from a fresh
     * videosViewModel() call per injection.
     */
    @CanIgnoreReturnValue
    private VideosActivityController injectVideosActivityController(VideosActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      VideosActivityController_MembersInjector.injectVideosViewModel(instance, videosViewModel());
      VideosActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      VideosActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
      return instance;
    }

    /**
     * veeplayAdsController() is called on every injection, so each VeeplayController gets whatever
     * that call returns at that moment. It does not get a stored field value. The other members
     * come from stored providers.
     */
    @CanIgnoreReturnValue
    private VeeplayController injectVeeplayController(VeeplayController instance) {
      VeeplayController_MembersInjector.injectWatchedTimeTrackingHandler(instance, watchedTimeTrackingHandlerProvider.get());
      VeeplayController_MembersInjector.injectVeeplayAdsController(instance, veeplayAdsController());
      VeeplayController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      VeeplayController_MembersInjector.injectDeviceManager(instance, providesDeviceProvider.get());
      VeeplayController_MembersInjector.injectActivityMonitor(instance, provideVeeplayActivityMonitorProvider.get());
      VeeplayController_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      VeeplayController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
      VeeplayController_MembersInjector.injectVeeplayViewModel(instance, veeplayViewModelProvider.get());
      VeeplayController_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    /**
     * Privacy settings come from privacySettingsProvider, the same provider VeeplayController uses
     * for its own privacy member. The consent string manager has a provider of its own.
     */
    @CanIgnoreReturnValue
    private VeeplayAdsController injectVeeplayAdsController(VeeplayAdsController instance) {
      VeeplayAdsController_MembersInjector.injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
      VeeplayAdsController_MembersInjector.injectVideoAdManager(instance, videoAdManagerProvider.get());
      VeeplayAdsController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      VeeplayAdsController_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
      VeeplayAdsController_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      VeeplayAdsController_MembersInjector.injectConsentTcStringManager(instance, usercentricsConsentTcStringManagerProvider.get());
      // Like the screen controllers, this one gets its IO dispatcher straight from the module.
      VeeplayAdsController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    /**
     * After the shared base members it sets a shop tracker from a per-injection shopTracker()
     * call. The AdFreeRepository goes to injectAdFreeController, and that repository's provider
     * also feeds VeeplayAdsController.
     */
    @CanIgnoreReturnValue
    private ShopActivityController injectShopActivityController(ShopActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      ShopActivityController_MembersInjector.injectShopTracker(instance, shopTracker());
      ShopActivityController_MembersInjector.injectAdFreeController(instance, adFreeRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the same base sequence as the other simple content screens and has no members of its
     * own.
     */
    @CanIgnoreReturnValue
    private PrivacyActivityController injectPrivacyActivityController(PrivacyActivityController instance) {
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
     * Gets the same base sequence as the other simple content screens and has no members of its
     * own.
     */
    @CanIgnoreReturnValue
    private PushSettingsActivityController injectPushSettingsActivityController(
        PushSettingsActivityController instance) {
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
     * Like the videos controller, this one gets the interstitial manager through both the
     * simple-content and the deeplink injector. The sub-controller comes straight from the content
     * module's factory on each injection and is passed on exactly as the module returns it.
     */
    @CanIgnoreReturnValue
    private ReportOverviewActivityController injectReportOverviewActivityController(
        ReportOverviewActivityController instance) {
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // A new call into the content module happens here every time a report overview controller is
      // injected.
      ReportOverviewActivityController_MembersInjector.injectSubController(instance, ContentModule_ProvideReportPagesControllerFactory.provideReportPagesController(contentModule));
      return instance;
    }

    /**
     * Gets the same base sequence as the other simple content screens and has no members of its
     * own.
     */
    @CanIgnoreReturnValue
    private SettingsActivityController injectSettingsActivityController(SettingsActivityController instance) {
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
     * Only the weather data utilities are injected; no base-type members are set for this
     * controller.
     */
    @CanIgnoreReturnValue
    private FavoriteLocationNavigationItemController injectFavoriteLocationNavigationItemController(
        FavoriteLocationNavigationItemController instance) {
      FavoriteLocationNavigationItemController_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
      return instance;
    }

    /**
     * Follows the same order as injectWarningsPagesController: multi-page base members first, then
     * the class's own tracking member, again from provideTrackingInterfaceProvider.
     */
    @CanIgnoreReturnValue
    private ReportPagesController injectReportPagesController(ReportPagesController instance) {
      MultiPageContentController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
      MultiPageContentController_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      ReportPagesController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }
  }
}
