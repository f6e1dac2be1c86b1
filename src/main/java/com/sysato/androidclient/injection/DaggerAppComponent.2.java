package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.BaseActivityInit_Factory;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.OnUpgradeReceiverCollection_Factory;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.adfree.AdFreePreferences_Factory;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingPreferences_Factory;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.media.video.VideoHistoryBO_Factory;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl_Factory;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO;
import com.sysato.androidclient.content.pollen.impl.PollenRegionsBO_Factory;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.PrivacySettings_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolEntryBO;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel_Factory;
import com.sysato.androidclient.content.privacy.protocol.UploadEntryBO;
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy;
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference_Factory;
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.favorites.MyFavoriteBO_Factory;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.global.identity.AdvertisementId_Factory;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.CustomLocationSettings_Factory;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.location.LocationPreferences_Factory;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.BadgeManager_Factory;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl_Factory;
import com.sysato.androidclient.optimizely.OptimizelyPreferences;
import com.sysato.androidclient.optimizely.OptimizelyPreferences_Factory;
import com.sysato.androidclient.push.PushController_Factory;
import com.sysato.androidclient.push.WarnPushController_Factory;
import com.sysato.androidclient.rating.InAppReviewHelper;
import com.sysato.androidclient.rating.InAppReviewHelper_Factory;
import com.sysato.androidclient.rating.RatingEventTracking_Factory;
import com.sysato.androidclient.rating.RatingManager_Factory;
import com.sysato.androidclient.rating.RatingUsageResult_Factory;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.shop.ProductPremium_Factory;
import com.sysato.androidclient.shop.VoucherStorage_Factory;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug_Factory;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.shop.billingrepo.BillingRepository_Factory;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage;
import com.sysato.androidclient.shop.billingrepo.PlayStoreErrorStorage_Factory;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences_Factory;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.AnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.AnonymousTrackingService_Factory;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking_Factory;
import com.sysato.androidclient.tracking.anonymous.IAnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler_Factory;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter_Factory;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO_Factory;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.InfoItemsRemote_Factory;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.LiveRemote_Factory;
import com.sysato.androidclient.webservices.LocationAlternativeRemote;
import com.sysato.androidclient.webservices.LocationAlternativeRemote_Factory;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.MenuRemote_Factory;
import com.sysato.androidclient.webservices.ReportRemote_Factory;
import com.sysato.androidclient.webservices.SearchRemote_Factory;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote_Factory;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.VoucherRemote_Factory;
import com.sysato.androidclient.webservices.WarningsRemote_Factory;
import com.sysato.androidclient.webservices.WeatherRemote_Factory;
import com.sysato.androidclient.webservices.WeatherWidgetRemote_Factory;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.webservices.core.WebserviceUtils_Factory;
import com.sysato.androidclient.webservices.privacy.IPrivacyProtocolService;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService;
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO_Factory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.Wcomlocate;
import com.sysato.wcomlocate.prefs.WcomlocateConfig_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency graph for the app. Every binding is a Provider field that initialize() fills in.
 * Providers wrapped in DoubleCheck build their instance on the first get() and hand back that same
 * instance from then on, so they act as one instance per component. Unwrapped factories build a
 * new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;
  private Provider<AppConfigController> provideAppConfigControllerProvider;
  private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<WeatherGson> provideGsonProvider;
  private Provider<BadgeManager> badgeManagerProvider;
  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;
  private Provider<WidgetInventory> provideWidgetFactoryImplProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<LocationFacade> provideLocationFacadeProvider;
  private Provider<SkiPreferences> provideSkiPreferencesProvider;
  private Provider<SkiRemote> provideSkiRemoteProvider;
  private Provider<SkiDataProvider> provideSkiDataProvider;
  private Provider<StatusRemote> provideStatusRemoteProvider;
  private Provider<MenuRemote> menuRemoteProvider;
  private Provider<VoucherRemote.VoucherRemoteEndpoint> provideVoucherRemoteProvider;
  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;
  private Provider<BackgroundTrackingPrivacy> backgroundTrackingPrivacyProvider;
  private Provider<PollenFeatureImpl> pollenFeatureImplProvider;
  private Provider<CustomLocationSettings> customLocationSettingsProvider;
  private Provider<BillingRepository> billingRepositoryProvider;
  private Provider<ProductPremium> productPremiumProvider;
  /**
   * Raw Provider type, so any get() on it returns Object and callers must cast to the
   * BaseActivityInit type.
   */
  private Provider baseActivityInitProvider;
  private Provider<PlayStoreErrorStorage> playStoreErrorStorageProvider;
  private Provider<BillingRepoDebug> billingRepoDebugProvider;
  private Provider<Wcomlocate> provideWcomlocateProvider;
  private Provider<AdController> provideAdControllerProvider;
  private Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider;
  private Provider<AnalyticsEntryBO> analyticsEntryBOProvider;
  private Provider<LocationAlternativeRemote> locationAlternativeRemoteProvider;
  private Provider<Device> providesDeviceProvider;
  private Provider<VideoItemManager> provideVideoItemManagerProvider;
  private Provider<BottomHintWarningEvaluator> provideBottomHintWarningEvaluatorProvider;
  private Provider<LivecamWidgetSettingsBO> livecamWidgetSettingsBOProvider;
  private Provider<AdFreePreferences> adFreePreferencesProvider;
  private Provider<OptimizelyPreferences> optimizelyPreferencesProvider;
  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;
  private Provider<AnonymousTrackingService> anonymousTrackingServiceProvider;
  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;
  private Provider<PrivacySettings> privacySettingsProvider;
  private Provider<AnonymousTracking> anonymousTrackingProvider;
  private Provider<LocationPreferences> locationPreferencesProvider;
  private Provider<InfoItemsRemote> infoItemsRemoteProvider;
  private Provider<LiveRemote> liveRemoteProvider;
  private Provider<AdFreeController> provideAdFreeControllerProvider;
  private Provider<PollenRegionsBO> pollenRegionsBOProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<AppSessionManager> provideAppSessionManagerProvider;
  private Provider<ContentControllerFactory> provideContentControllerFactoryProvider;
  private Provider<NetatmoBO> provideNetatmoBoProvider;
  private Provider<LocationSettings> provideLocationSettingsProvider;
  private Provider<TrackingInterface> provideTrackingProvider;
  private Provider<MyFavoriteBO> myFavoriteBOProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;
  private Provider<IPrivacyProtocolService> bindsApiServiceProvider;
  private Provider<IAnonymousTrackingService> bindsAnonymousApiServiceProvider;
  private Provider<LocationSink> provideLocationDataSourceProvider;
  private Provider<AdvertisementId> advertisementIdProvider;
  private Provider<PrivacyProtocolsViewModel> privacyProtocolsViewModelProvider;
  private Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;
  private Provider<PrivacyProtocolEntryBO> providePrivacyProtocolEntryBOProvider;
  private Provider<UploadEntryBO> provideUploadEntryBOProvider;
  private Provider<PrivacyProtocolService> privacyProtocolServiceProvider;
  private Provider<PollenPushController> providePushControllerProvider;
  private Provider<InAppReviewHelper> inAppReviewHelperProvider;
  private Provider<OnboardingPreferences> onboardingPreferencesProvider;

  /**
   * Wires every provider from the given module instances. Each factory's create() copies the
   * provider references it receives at that moment. A dependency must therefore be assigned before
   * the line that passes it on. Moving a line above its dependency passes null into the factory,
   * and it fails on the first get(), not here. Nothing in this method calls get(), so no object is
   * built during wiring. Objects are built lazily, the first time something asks for them.
   */
  private void initialize(final AppModule appModuleParam, final AndroidModule androidModuleParam,
      final WebserviceModule webserviceModuleParam, final ContentModule contentModuleParam,
      final MapperModule mapperModuleParam, final PollenModule pollenModuleParam) {
    // First on purpose. Almost every later factory takes the application context provider, so it
    // must exist before any of them is created.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // Depends only on the context, so it can sit this early. Optimizely preferences below need
    // both the config controller and privacy settings to be assigned first.
    this.provideAppConfigControllerProvider = DoubleCheck.provider(AppModule_ProvideAppConfigControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.privacySettingsProvider = DoubleCheck.provider(PrivacySettings_Factory.create(provideApplicationContextProvider));
    this.optimizelyPreferencesProvider = DoubleCheck.provider(OptimizelyPreferences_Factory.create(provideApplicationContextProvider, provideAppConfigControllerProvider, privacySettingsProvider));
    // The default SharedPreferences provider is shared by the push, general, voucher, rating,
    // ad-free, badge and advertisement-id bindings. It has to stay ahead of all of them.
    this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideDefaultSharedPreferencesFactory.create(androidModuleParam, provideApplicationContextProvider));
    this.providesPushPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesPushPreferencesFactory.create(appModuleParam, provideApplicationContextProvider, provideDefaultSharedPreferencesProvider));
    // One scoped Retrofit instance backs every remote built from it below (search, video, menu,
    // weather, warnings, report, info items, voucher, widget, location alternative, live). Assign
    // it before any remote factory.
    this.provideRetrofitProvider = DoubleCheck.provider(WebserviceModule_ProvideRetrofitFactory.create(webserviceModuleParam, provideApplicationContextProvider));
    this.webserviceUtilsProvider = DoubleCheck.provider(WebserviceUtils_Factory.create(provideApplicationContextProvider));
    this.searchRemoteProvider = DoubleCheck.provider(SearchRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.providesGeneralPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesGeneralPreferencesFactory.create(appModuleParam, provideApplicationContextProvider, provideDefaultSharedPreferencesProvider));
    this.pollenRegionsBOProvider = DoubleCheck.provider(PollenRegionsBO_Factory.create(provideApplicationContextProvider));
    // MyFavoriteBO needs the search remote, push and general preferences and pollen regions. All
    // four are assigned above. Many later bindings (pollen db, push controllers, location facade,
    // ski data, rating, upgrade receivers) take this provider, so it must stay here or earlier.
    this.myFavoriteBOProvider = DoubleCheck.provider(MyFavoriteBO_Factory.create(provideApplicationContextProvider, searchRemoteProvider, providesPushPreferencesProvider, providesGeneralPreferencesProvider, pollenRegionsBOProvider));
    this.playStoreErrorStorageProvider = DoubleCheck.provider(PlayStoreErrorStorage_Factory.create(provideApplicationContextProvider));
    this.billingRepoDebugProvider = DoubleCheck.provider(BillingRepoDebug_Factory.create(provideApplicationContextProvider));
    // The billing repository needs the Play Store error storage and the debug billing repo
    // assigned first. ProductPremium then needs the repository, voucher storage and the same debug
    // provider.
    this.billingRepositoryProvider = DoubleCheck.provider(BillingRepository_Factory.create(provideApplicationContextProvider, playStoreErrorStorageProvider, billingRepoDebugProvider));
    this.voucherStorageProvider = DoubleCheck.provider(VoucherStorage_Factory.create(provideDefaultSharedPreferencesProvider));
    this.productPremiumProvider = DoubleCheck.provider(ProductPremium_Factory.create(billingRepositoryProvider, voucherStorageProvider, billingRepoDebugProvider, provideApplicationContextProvider));
    this.adFreePreferencesProvider = DoubleCheck.provider(AdFreePreferences_Factory.create(productPremiumProvider, provideDefaultSharedPreferencesProvider, provideApplicationContextProvider));
    this.provideAdFreeControllerProvider = DoubleCheck.provider(AppModule_ProvideAdFreeControllerFactory.create(appModuleParam, adFreePreferencesProvider));
    // Not wrapped in DoubleCheck. Each get() builds fresh bottom-hint pollen settings from the
    // shared general preferences.
    this.providesBottomHintPollenSettingsProvider = PollenModule_ProvidesBottomHintPollenSettingsFactory.create(pollenModuleParam, providesGeneralPreferencesProvider);
    this.providesPollenDbProvider = DoubleCheck.provider(PollenModule_ProvidesPollenDbFactory.create(pollenModuleParam, myFavoriteBOProvider));
    this.provideAppSessionPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppSessionPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // The pollen feature gathers regions, bottom-hint settings, pollen db, push preferences and
    // session preferences. All must already be assigned. It then feeds both the pollen push
    // controller and the forecast integration below.
    this.pollenFeatureImplProvider = DoubleCheck.provider(PollenFeatureImpl_Factory.create(provideApplicationContextProvider, pollenRegionsBOProvider, providesBottomHintPollenSettingsProvider, providesPollenDbProvider, providesPushPreferencesProvider, provideAppSessionPreferencesProvider));
    this.providePushControllerProvider = DoubleCheck.provider(PollenModule_ProvidePushControllerFactory.create(pollenModuleParam, pollenFeatureImplProvider));
    this.warnPushControllerProvider = DoubleCheck.provider(WarnPushController_Factory.create(providesPushPreferencesProvider, myFavoriteBOProvider, provideApplicationContextProvider));
    // The push controller needs the ad-free controller, the pollen push controller and the warn
    // push controller. Those three lines must precede it.
    this.pushControllerProvider = DoubleCheck.provider(PushController_Factory.create(provideApplicationContextProvider, providesPushPreferencesProvider, myFavoriteBOProvider, provideAdFreeControllerProvider, providePushControllerProvider, warnPushControllerProvider));
    // Unscoped. Push-info analytics is rebuilt from the single push controller on each get().
    this.providesPushInfoAnalyticsProvider = MapperModule_ProvidesPushInfoAnalyticsFactory.create(mapperModuleParam, pushControllerProvider);
    this.provideNetatmoBoProvider = DoubleCheck.provider(AppModule_ProvideNetatmoBoFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideLocationSettingsProvider = DoubleCheck.provider(AppModule_ProvideLocationSettingsFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideWidgetPreferencesProvider = DoubleCheck.provider(AppModule_ProvideWidgetPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    this.trackingPreferencesProvider = DoubleCheck.provider(TrackingPreferences_Factory.create(provideApplicationContextProvider));
    this.analyticsEntryBOProvider = DoubleCheck.provider(AnalyticsEntryBO_Factory.create(provideApplicationContextProvider));
    this.analyticsDbAdapterProvider = DoubleCheck.provider(AnalyticsDbAdapter_Factory.create(analyticsEntryBOProvider, trackingPreferencesProvider, provideApplicationContextProvider));
    // This factory takes no module instance, so the API object comes from a static provider and is
    // cached by DoubleCheck.
    this.providesAnonymousTrackingApiProvider = DoubleCheck.provider(ServiceModule_Companion_ProvidesAnonymousTrackingApiFactory.create());
    // Left unscoped on purpose. Only the interface binding on the next line is cached.
    this.anonymousTrackingServiceProvider = AnonymousTrackingService_Factory.create(provideApplicationContextProvider, providesAnonymousTrackingApiProvider);
    // Binds the interface type to the implementation. The raw-type cast turns
    // Provider<AnonymousTrackingService> into Provider<IAnonymousTrackingService>. This only holds
    // while the service implements that interface. Anything injecting the interface gets one
    // shared instance. Anything injecting anonymousTrackingServiceProvider directly still gets a
    // new one per get().
    this.bindsAnonymousApiServiceProvider = DoubleCheck.provider((Provider) anonymousTrackingServiceProvider);
    this.sessionIdHandlerProvider = DoubleCheck.provider(SessionIdHandler_Factory.create(provideAppSessionPreferencesProvider));
    this.anonymousTrackingProvider = DoubleCheck.provider(AnonymousTracking_Factory.create(provideApplicationContextProvider, provideAppSessionPreferencesProvider, bindsAnonymousApiServiceProvider, sessionIdHandlerProvider));
    // Tracking takes twelve dependencies. Every one, including anonymous tracking, the analytics
    // db adapter and push-info analytics, must be assigned above this line. Optimizely, rating
    // event tracking, the session manager and usercentrics all consume it afterwards.
    this.provideTrackingProvider = DoubleCheck.provider(AppModule_ProvideTrackingFactory.create(appModuleParam, provideApplicationContextProvider, providesPushInfoAnalyticsProvider, provideNetatmoBoProvider, productPremiumProvider, providesGeneralPreferencesProvider, provideLocationSettingsProvider, provideDefaultSharedPreferencesProvider, provideWidgetPreferencesProvider, trackingPreferencesProvider, analyticsDbAdapterProvider, anonymousTrackingProvider));
    this.optimizelyCoreImplProvider = DoubleCheck.provider(OptimizelyCoreImpl_Factory.create(optimizelyPreferencesProvider, provideApplicationContextProvider, provideTrackingProvider, trackingPreferencesProvider, provideDefaultSharedPreferencesProvider, privacySettingsProvider));
    this.provideAdControllerProvider = DoubleCheck.provider(AppModule_ProvideAdControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideDeeplinkResolverFactoryProvider = DoubleCheck.provider(AppModule_ProvideDeeplinkResolverFactoryFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideWidgetFactoryImplProvider = DoubleCheck.provider(AppModule_ProvideWidgetFactoryImplFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModuleParam, provideApplicationContextProvider));
    this.locationPreferencesProvider = DoubleCheck.provider(LocationPreferences_Factory.create(provideApplicationContextProvider));
    this.customLocationSettingsProvider = DoubleCheck.provider(CustomLocationSettings_Factory.create(provideApplicationContextProvider, locationPreferencesProvider, provideWidgetPreferencesProvider));
    // The location facade combines widget inventory, favorites, LocationManager, custom location
    // settings and location preferences. Wcomlocate and the session manager depend on it later.
    this.provideLocationFacadeProvider = DoubleCheck.provider(AppModule_ProvideLocationFacadeFactory.create(appModuleParam, provideWidgetFactoryImplProvider, myFavoriteBOProvider, provideLocationManagerProvider, provideApplicationContextProvider, customLocationSettingsProvider, locationPreferencesProvider));
    this.provideSkiPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSkiPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideSkiRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideSkiRemoteFactory.create(webserviceModuleParam, provideApplicationContextProvider));
    // Ski data reuses the shared search remote and favorites, plus its own ski preferences and ski
    // remote from the two lines above.
    this.provideSkiDataProvider = DoubleCheck.provider(AppModule_ProvideSkiDataProviderFactory.create(appModuleParam, provideSkiPreferencesProvider, searchRemoteProvider, myFavoriteBOProvider, provideSkiRemoteProvider));
    this.provideStatusRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideStatusRemoteFactory.create(webserviceModuleParam, provideRetrofitProvider));
    this.videoRemoteProvider = DoubleCheck.provider(VideoRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.menuRemoteProvider = DoubleCheck.provider(MenuRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.weatherRemoteProvider = DoubleCheck.provider(WeatherRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.warningsRemoteProvider = DoubleCheck.provider(WarningsRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.reportRemoteProvider = DoubleCheck.provider(ReportRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.infoItemsRemoteProvider = DoubleCheck.provider(InfoItemsRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    // The voucher endpoint comes from the webservice module using the shared Retrofit.
    // VoucherRemote on the next line wraps that endpoint with the webservice utils.
    this.provideVoucherRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideVoucherRemoteFactory.create(webserviceModuleParam, provideRetrofitProvider));
    this.voucherRemoteProvider = DoubleCheck.provider(VoucherRemote_Factory.create(webserviceUtilsProvider, provideVoucherRemoteProvider));
    this.weatherWidgetRemoteProvider = DoubleCheck.provider(WeatherWidgetRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.provideContentControllerFactoryProvider = DoubleCheck.provider(ContentModule_ProvideContentControllerFactoryFactory.create(contentModuleParam));
    this.provideDayTimeUtilsProvider = DoubleCheck.provider(AppModule_ProvideDayTimeUtilsFactory.create(appModuleParam));
    this.providesRatingConfigStorageProvider = DoubleCheck.provider(AppModule_ProvidesRatingConfigStorageFactory.create(appModuleParam, provideDefaultSharedPreferencesProvider));
    this.ratingUsageResultProvider = DoubleCheck.provider(RatingUsageResult_Factory.create(providesRatingConfigStorageProvider));
    this.ratingEventTrackingProvider = DoubleCheck.provider(RatingEventTracking_Factory.create(provideTrackingProvider, optimizelyCoreImplProvider));
    this.inAppReviewHelperProvider = DoubleCheck.provider(InAppReviewHelper_Factory.create(provideApplicationContextProvider));
    // The rating manager needs eleven dependencies. These include optimizely, rating event
    // tracking and the in-app review helper, so those three lines must precede it.
    this.ratingManagerProvider = DoubleCheck.provider(RatingManager_Factory.create(provideApplicationContextProvider, provideDayTimeUtilsProvider, provideNetatmoBoProvider, myFavoriteBOProvider, provideAdFreeControllerProvider, provideDefaultSharedPreferencesProvider, providesRatingConfigStorageProvider, ratingUsageResultProvider, optimizelyCoreImplProvider, ratingEventTrackingProvider, inAppReviewHelperProvider));
    // The wcomlocate config reads privacy settings. The location data source and Wcomlocate itself
    // are both built from this one config instance.
    this.wcomlocateConfigProvider = DoubleCheck.provider(WcomlocateConfig_Factory.create(provideApplicationContextProvider, privacySettingsProvider));
    this.provideLocationDataSourceProvider = DoubleCheck.provider(AppModule_ProvideLocationDataSourceFactory.create(appModuleParam, provideApplicationContextProvider, wcomlocateConfigProvider));
    this.provideWcomlocateProvider = DoubleCheck.provider(AppModule_ProvideWcomlocateFactory.create(appModuleParam, provideApplicationContextProvider, wcomlocateConfigProvider, provideLocationDataSourceProvider, provideLocationFacadeProvider));
    // Usercentrics preferences reach into tracking, push, optimizely, wcomlocate and ads. This
    // line must follow all five of those assignments.
    this.usercentricsPreferenceProvider = DoubleCheck.provider(UsercentricsPreference_Factory.create(provideApplicationContextProvider, provideTrackingProvider, pushControllerProvider, optimizelyCoreImplProvider, provideWcomlocateProvider, provideAdControllerProvider));
    // The session manager sits near the end of the chain. It needs rating, tracking, the location
    // facade, usercentrics and the session id handler already wired.
    this.provideAppSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideAppSessionManagerFactory.create(appModuleParam, provideAppSessionPreferencesProvider, ratingManagerProvider, provideTrackingProvider, provideLocationFacadeProvider, usercentricsPreferenceProvider, sessionIdHandlerProvider));
    this.providePrivacyProtocolEntryBOProvider = DoubleCheck.provider(AppModule_ProvidePrivacyProtocolEntryBOFactory.create(appModuleParam, provideApplicationContextProvider));
    // Unscoped. Each get() creates new onboarding preferences, all reading the same shared
    // preference objects and privacy protocol entry store.
    this.onboardingPreferencesProvider = OnboardingPreferences_Factory.create(provideDefaultSharedPreferencesProvider, providesGeneralPreferencesProvider, providePrivacyProtocolEntryBOProvider);
    this.provideUploadEntryBOProvider = DoubleCheck.provider(AppModule_ProvideUploadEntryBOFactory.create(appModuleParam, provideApplicationContextProvider));
    this.providesPrivacyProtocolApiProvider = DoubleCheck.provider(ServiceModule_Companion_ProvidesPrivacyProtocolApiFactory.create());
    // Left unscoped, like the anonymous tracking service. Caching happens only through the
    // interface binding that follows.
    this.privacyProtocolServiceProvider = PrivacyProtocolService_Factory.create(providesPrivacyProtocolApiProvider);
    // Same raw-type binding as for anonymous tracking. IPrivacyProtocolService resolves to one
    // shared PrivacyProtocolService, which is valid only while that class implements the
    // interface.
    this.bindsApiServiceProvider = DoubleCheck.provider((Provider) privacyProtocolServiceProvider);
    // Unscoped. A new AdvertisementId is created per get() over the shared default preferences.
    this.advertisementIdProvider = AdvertisementId_Factory.create(provideDefaultSharedPreferencesProvider);
    // Unscoped. Every get() yields a new view model. The privacy protocol handler below takes the
    // provider, not an instance, so it can request one each time.
    this.privacyProtocolsViewModelProvider = PrivacyProtocolsViewModel_Factory.create(bindsApiServiceProvider, advertisementIdProvider);
    this.backgroundTrackingPrivacyProvider = DoubleCheck.provider(BackgroundTrackingPrivacy_Factory.create());
    // The handler needs the upload entries, protocol entries, view model provider, privacy
    // settings and background tracking privacy. All are assigned in the lines just above.
    this.privacyProtocolHandlerProvider = DoubleCheck.provider(PrivacyProtocolHandler_Factory.create(provideUploadEntryBOProvider, providePrivacyProtocolEntryBOProvider, privacyProtocolsViewModelProvider, privacySettingsProvider, backgroundTrackingPrivacyProvider));
    this.onUpgradeReceiverCollectionProvider = DoubleCheck.provider(OnUpgradeReceiverCollection_Factory.create(provideWidgetFactoryImplProvider, myFavoriteBOProvider, pushControllerProvider, providesGeneralPreferencesProvider, onboardingPreferencesProvider, privacyProtocolHandlerProvider));
    // Base activity init depends on the upgrade receiver collection, so the two lines must keep
    // this order.
    this.baseActivityInitProvider = DoubleCheck.provider(BaseActivityInit_Factory.create(pushControllerProvider, onUpgradeReceiverCollectionProvider, productPremiumProvider));
    this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(WebserviceModule_ProvideGsonFactory.create(webserviceModuleParam));
    // The badge manager needs the Gson provider from the line above.
    this.badgeManagerProvider = DoubleCheck.provider(BadgeManager_Factory.create(provideApplicationContextProvider, provideDefaultSharedPreferencesProvider, provideGsonProvider));
    this.webInfoControllerProvider = DoubleCheck.provider(AppModule_WebInfoControllerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideWeatherDataUtilsProvider = DoubleCheck.provider(AppModule_ProvideWeatherDataUtilsFactory.create(appModuleParam, provideApplicationContextProvider));
    // Forecast integration shares the single pollen feature instance with the pollen push
    // controller.
    this.providesForecastIntegrationProvider = DoubleCheck.provider(PollenModule_ProvidesForecastIntegrationFactory.create(pollenModuleParam, pollenFeatureImplProvider));
    this.providesDebugPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesDebugPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    this.releaseNoteParserProvider = DoubleCheck.provider(ReleaseNoteParser_Factory.create(provideApplicationContextProvider));
    // Release notes preferences need the parser assigned on the previous line.
    this.releaseNotesPreferenceProvider = DoubleCheck.provider(ReleaseNotesPreference_Factory.create(provideApplicationContextProvider, releaseNoteParserProvider));
    this.videoHistoryBOProvider = DoubleCheck.provider(VideoHistoryBO_Factory.create(provideApplicationContextProvider));
    this.locationAlternativeRemoteProvider = DoubleCheck.provider(LocationAlternativeRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.providesDeviceProvider = DoubleCheck.provider(AppModule_ProvidesDeviceFactory.create(appModuleParam, provideApplicationContextProvider));
    this.provideVideoItemManagerProvider = DoubleCheck.provider(AppModule_ProvideVideoItemManagerFactory.create(appModuleParam, provideApplicationContextProvider));
    this.liveRemoteProvider = DoubleCheck.provider(LiveRemote_Factory.create(provideRetrofitProvider, webserviceUtilsProvider));
    this.provideBottomHintWarningEvaluatorProvider = DoubleCheck.provider(AppModule_ProvideBottomHintWarningEvaluatorFactory.create(appModuleParam));
    this.livecamWidgetSettingsBOProvider = DoubleCheck.provider(LivecamWidgetSettingsBO_Factory.create(provideApplicationContextProvider));
  }
}
