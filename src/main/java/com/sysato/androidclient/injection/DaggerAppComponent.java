package com.sysato.androidclient.injection;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck;
import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingTracking;
import com.sysato.androidclient.businesslogic.WarningsBO;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewTracking;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri;
import com.sysato.androidclient.content.maply.rwds.MapsRemote;
import com.sysato.androidclient.content.maply_support.MaplyPreferences;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayAdsController;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenHintPreferences;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntryBO;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel;
import com.sysato.androidclient.content.privacy.protocol.UploadEntryBO;
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesTracking;
import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationFetchHandler;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper;
import com.sysato.androidclient.navigation.rwds.RwdsMenuPersistenceHelper_Factory;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.OptimizelyPreferences;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.push.WarnPushController;
import com.sysato.androidclient.rating.InAppReviewHelper;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.rating.RatingUsageResult;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.ShopTracking;
import com.sysato.androidclient.shop.VoucherStorage;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.AnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.IAnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.LocationAlternativeRemote;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.webservices.privacy.IPrivacyProtocolService;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolApi;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.general.GeneralWidgetDataLoader;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.neu.WidgetRepair;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.Wcomlocate;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Wires the application's dependency graph from its modules.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a field because getVeeplayAdsController passes it to the module's provide call on
   * every request, not only once during setup.
   */
  private final AppModule appModule;

  /**
   * getLocationCache passes this module to the location cache factory each time it is called.
   */
  private final MapperModule mapperModule;

  /**
   * getPollenHintPreferences passes this module to the pollen hint factory each time it is called.
   */
  private final PollenModule pollenModule;

  private final ContentModule contentModule;

  /**
   * The provider fields are not final and stay null until initialize or initialize2 assigns them.
   * A get() on one of them before the constructor has finished throws a NullPointerException.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<WeatherGson> provideGsonProvider;

  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<TrackingPreferences> trackingPreferencesProvider;

  private Provider<DebugPreferences> providesDebugPreferencesProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<BillingRepoDebug> billingRepoDebugProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<WebInfoController> webInfoControllerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<LocationFetchHandler> locationFetchHandlerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<PollenLocationStorage> providesPollenDbProvider;

  private Provider<LocationSink> provideLocationDataSourceProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<LocationObserver> provideLocationObserverProvider;

  private Provider<LocationFacade> provideLocationFacadeProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AnonymousTrackingAPI> providesAnonymousTrackingApiProvider;

  private Provider<SessionIdHandler> sessionIdHandlerProvider;

  private Provider<GeneralPreferences> providesGeneralPreferencesProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<AnonymousTrackingService> anonymousTrackingServiceProvider;

  private Provider<IAnonymousTrackingService> bindsAnonymousApiServiceProvider;

  private Provider<AnonymousTracking> anonymousTrackingProvider;

  private Provider<PollenForecastIntegration> providesForecastIntegrationProvider;

  private Provider<PollenFeature> providesPollenModuleProvider;

  private Provider<PollenHintPreferences> providesBottomHintPollenSettingsProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<WidgetForegroundTracking> widgetForegroundTrackingProvider;

  private Provider baseActivityInitProvider;

  private Provider<PushInfoAnalytics> providesPushInfoAnalyticsProvider;

  private Provider<PushPreferences> providesPushPreferencesProvider;

  private Provider<UpdateEntryBO> updateEntryBOProvider;

  private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;

  private Provider<PrivacyProtocolApi> providesPrivacyProtocolApiProvider;

  private Provider<PrivacyProtocolService> privacyProtocolServiceProvider;

  private Provider<IPrivacyProtocolService> bindsApiServiceProvider;

  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private Provider<CurrentCmpWrapper> currentCmpWrapperProvider;

  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  private Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;

  private Provider<PrivacyProtocolEntryBO> providePrivacyProtocolEntryBOProvider;

  private Provider<UploadEntryBO> provideUploadEntryBOProvider;

  private Provider<PrivacyProtocolsViewModel> privacyProtocolsViewModelProvider;

  private Provider<UsercentricsWrapper> usercentricsWrapperProvider;

  private Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

  private Provider<PrivacySettings> privacySettingsProvider;

  private Provider<BackgroundTrackingPrivacy> backgroundTrackingPrivacyProvider;

  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  private Provider<AppSessionManager> provideAppSessionManagerProvider;

  private Provider<AdFreePreferences> adFreePreferencesProvider;

  private Provider<AdvertisementId> advertisementIdProvider;

  private Provider<AdFreeController> provideAdFreeControllerProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<VideoItemManager> provideVideoItemManagerProvider;

  private Provider<VideoHistoryBO> videoHistoryBOProvider;

  private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

  private Provider<MapsRemote> mapsRemoteProvider;

  private Provider<CustomLocationSettings> customLocationSettingsProvider;

  private Provider<LocationAlternativeRemote> locationAlternativeRemoteProvider;

  private Provider<MenuRemote> menuRemoteProvider;

  private Provider<Wcomlocate> provideWcomlocateProvider;

  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

  private Provider<WebserviceUtils> webserviceUtilsProvider;

  private Provider<SearchRemote> searchRemoteProvider;

  private Provider<AutoSuggestRemote> provideAutoSuggestRemoteProvider;

  private Provider<MaplyPreferences> maplyPreferencesProvider;

  private Provider<RadarPreviewSettings> radarPreviewSettingsProvider;

  private Provider<RadarPreviewUri> radarPreviewUriProvider;

  private Provider<ReportRemote> reportRemoteProvider;

  private Provider<WcomlocateConfig> wcomlocateConfigProvider;

  private Provider<SkiPreferences> provideSkiPreferencesProvider;

  private Provider<SkiDataProvider> provideSkiDataProvider;

  private Provider<SkiRemote> provideSkiRemoteProvider;

  private Provider<TouristRegionFavoriteBO> provideRegionFavoriteBOProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<AdvertisementController> provideAdvertisementControllerProvider;

  private Provider<AppConfigRemoteEndpoint> provideAppConfigRemoteProvider;

  private Provider<WeatherRemote> weatherRemoteProvider;

  private Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider;

  private Provider<VideoRemote> videoRemoteProvider;

  private Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> provideHuaweiVideoAdConfigApiProvider;

  private Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider;

  private Provider<VoucherRemote.VoucherRemoteEndpoint> provideVoucherRemoteProvider;

  private Provider<VoucherRemote> voucherRemoteProvider;

  private Provider<ProductPremium> productPremiumProvider;

  private Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider;

  private Provider<AnalyticsEntryBO> analyticsEntryBOProvider;

  private Provider<OnAppStartRegistry> onAppStartRegistryProvider;

  private Provider<ContentControllerFactory> provideContentControllerFactoryProvider;

  private Provider<CMPAnonymousTrackingService> cMPAnonymousTrackingServiceProvider;

  private Provider<CMPAnonymousTracking> cMPAnonymousTrackingProvider;

  private Provider<BottomHintWarningEvaluator> provideBottomHintWarningEvaluatorProvider;

  private Provider<WarningsBO> provideWarningsBOProvider;

  private Provider<WarningsRemote> warningsRemoteProvider;

  private Provider<WarnPushController> warnPushControllerProvider;

  private Provider<StatusRemote> provideStatusRemoteProvider;

  private Provider<LiveRemote> liveRemoteProvider;

  private Provider<InfoItemsRemote> infoItemsRemoteProvider;

  private Provider<NetatmoBO> provideNetatmoBoProvider;

  private Provider<NetatmoRemote> provideNetatmoRemoteProvider;

  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  private Provider<PollenPushController> providePushControllerProvider;

  private Provider<OptimizelyPreferences> optimizelyPreferencesProvider;

  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private Provider<OnBoardingSanityCheck> onBoardingSanityCheckProvider;

  private Provider<RatingConfigStorage> providesRatingConfigStorageProvider;

  private Provider<RatingUsageResult> ratingUsageResultProvider;

  private Provider<PollenRegionsBO> pollenRegionsBOProvider;

  private Provider<PollenPreferences> pollenPreferencesProvider;

  private Provider<VoucherStorage> voucherStorageProvider;

  private Provider<WidgetPreferences> provideWidgetPreferencesProvider;

  private Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private Provider<PlayStoreErrorStorage> playStoreErrorStorageProvider;

  private Provider<WidgetInventory> provideWidgetFactoryImplProvider;

  private Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private Provider<WidgetRepair> widgetRepairProvider;

  private Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private Provider<GeneralWidgetDataLoader> generalWidgetDataLoaderProvider;

  private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  private Provider<LivecamWidgetSettingsBO> livecamWidgetSettingsBOProvider;

  private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  private Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private Provider<NotificationChannelInit> notificationChannelInitProvider;

  private Provider<PushController> pushControllerProvider;

  private Provider<PollenFeatureImpl> pollenFeatureImplProvider;

  private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private Provider<ReleaseNoteParser> releaseNoteParserProvider;

  private Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private Provider<RatingManager> ratingManagerProvider;

  private Provider<RatingEventTracking> ratingEventTrackingProvider;

  /**
   * The constructor is private, so Builder is the only way to get an instance. AndroidModule and
   * WebserviceModule are used only by the two initialize calls and are not kept afterwards.
   */
  private DaggerAppComponent(AppModule appModuleParam, AndroidModule androidModuleParam,
      WebserviceModule webserviceModuleParam, ContentModule contentModuleParam,
      MapperModule mapperModuleParam, PollenModule pollenModuleParam) {
    // The module fields are set before the initialize calls. If anything built during setup calls
    // one of the helper methods, the modules those helpers read are already in place.
    this.mapperModule = mapperModuleParam;
    this.pollenModule = pollenModuleParam;
    this.contentModule = contentModuleParam;
    this.appModule = appModuleParam;
    // The two setup steps run in this fixed order. Any provider that initialize2 reads from the
    // first step is therefore already assigned when it runs.
    initialize(appModuleParam, androidModuleParam, webserviceModuleParam, contentModuleParam, mapperModuleParam, pollenModuleParam);
    initialize2(appModuleParam, androidModuleParam, webserviceModuleParam, contentModuleParam, mapperModuleParam, pollenModuleParam);
  }

  /**
   * This is the entry point for building the graph. The modules are supplied to the Builder rather
   * than passed to the private constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is stored here. Each call goes back to MapperModule with whatever facade the provider
   * yields at that moment, so callers should not assume two calls share one cache.
   */
  private LocationCache getLocationCache() {
    return MapperModule_ProvideLocationCacheFactory.provideLocationCache(mapperModule, provideLocationFacadeProvider.get());
  }

  /**
   * Built through the class's own factory. The context and the Gson wrapper are fetched from their
   * providers on every call, not captured once.
   */
  private RwdsMenuPersistenceHelper getRwdsMenuPersistenceHelper() {
    return RwdsMenuPersistenceHelper_Factory.newInstance(provideApplicationContextProvider.get(), provideGsonProvider.get());
  }

  /**
   * The general preferences are read from the provider at call time. Their lifetime depends on how
   * that provider was set up, not on this method.
   */
  private PollenHintPreferences getPollenHintPreferences() {
    return PollenModule_ProvidesBottomHintPollenSettingsFactory.providesBottomHintPollenSettings(pollenModule, providesGeneralPreferencesProvider.get());
  }

  /**
   * The module is asked for a new ads controller on each call. Keep the result if one instance has
   * to be reused across a playback session.
   */
  private VeeplayAdsController getVeeplayAdsController() {
    return AppModule_ProvideVideoAdsControllerFactory.provideVideoAdsController(appModule, provideApplicationContextProvider.get());
  }

  /**
   * Each call constructs a new ShopTracking. Only the TrackingInterface it wraps comes from a
   * provider and may be shared.
   */
  private ShopTracking getShopTracking() {
    return new ShopTracking(provideTrackingProvider.get());
  }

  /**
   * Each call constructs a new RadarPreviewSettings from the application context. Settings held in
   * one instance are not seen through another instance.
   */
  private RadarPreviewSettings getRadarPreviewSettings() {
    return new RadarPreviewSettings(provideApplicationContextProvider.get());
  }

  /**
   * This helper needs three providers, including the privacy protocol entry provider. All three
   * must already be assigned, so it cannot be called before both initialize steps have run.
   */
  private OnboardingPreferences getOnboardingPreferences() {
    return new OnboardingPreferences(provideDefaultSharedPreferencesProvider.get(), providesGeneralPreferencesProvider.get(), providePrivacyProtocolEntryBOProvider.get());
  }

  /**
   * Each call constructs a new AdvertisementId over the default shared preferences. State that is
   * not written back to those preferences is not shared between instances.
   */
  private AdvertisementId getAdvertisementId() {
    return new AdvertisementId(provideDefaultSharedPreferencesProvider.get());
  }

  /**
   * Each call constructs a new RadarMapPreviewTracking. Only the tracking interface behind it may
   * be shared.
   */
  private RadarMapPreviewTracking getRadarMapPreviewTracking() {
    return new RadarMapPreviewTracking(provideTrackingProvider.get());
  }

  /**
   * This helper also depends on optimizelyCoreImplProvider, not just on tracking. That provider
   * has to be assigned before this helper is called.
   */
  private OnboardingTracking getOnboardingTracking() {
    return new OnboardingTracking(provideTrackingProvider.get(), optimizelyCoreImplProvider.get());
  }

  /**
   * Each call constructs a new ReleaseNotesTracking around the tracking interface from its
   * provider.
   */
  private ReleaseNotesTracking getReleaseNotesTracking() {
    return new ReleaseNotesTracking(provideTrackingProvider.get());
  }
}
