package com.sysato.androidclient.di;

import android.app.Application;
import android.content.Context;
import com.sysato.ads.AdRequestBuilder;
import com.sysato.ads.AdRequestBuilder_Factory;
import com.sysato.ads.AppSessionAdRequestHandler;
import com.sysato.ads.AppSessionAdRequestHandler_Factory;
import com.sysato.ads.abtest.AbTestSessionManagerImpl;
import com.sysato.ads.abtest.AbTestSessionManagerImpl_Factory;
import com.sysato.ads.adfree.AdFreePreferences;
import com.sysato.ads.adfree.AdFreePreferences_Factory;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.adfree.AdFreeRepository_Factory;
import com.sysato.ads.adrequest.AdRequestManager;
import com.sysato.ads.adrequest.AdRequestManager_Factory;
import com.sysato.ads.adrequest.MockAdRequestManager;
import com.sysato.ads.adrequest.MockAdRequestManager_Factory;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.banner.BannerAdManagerImpl_Factory;
import com.sysato.ads.bidders.AmazonBidderManager;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.bidders.CriteoBidderManager;
import com.sysato.ads.config.AdConfigManager;
import com.sysato.ads.config.AdConfigManager_Factory;
import com.sysato.ads.di.BidderModule;
import com.sysato.ads.di.BidderModule_ProvideAmazonBidderServiceFactory;
import com.sysato.ads.di.BidderModule_ProvideBiddersManagerFactory;
import com.sysato.ads.di.BidderModule_ProvideCriteoBidderManagerFactory;
import com.sysato.ads.di.BidderModule_ProvidePrebidBidderManagerFactory;
import com.sysato.ads.display.DisplayAdManagerImpl;
import com.sysato.ads.display.DisplayAdManagerImpl_Factory;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.ads.manager.AdManagerImpl_Factory;
import com.sysato.androidclient.App;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.AppConfigController_Factory;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.di.modules.AnalyticsModule;
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideAdexTrackingFactory;
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideTalsanoCoreFactory;
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideTrackingImplFactory;
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideTrackingInterfaceFactory;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AndroidModule_ProvideDefaultSharedPreferencesFactory;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.AppModule_ProvideAnalyticsTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideAnonymousTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideAppFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideAppSessionPreferencesFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideCMPAnonymousTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideContextFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideDeeplinkResolverFactoryFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideEnvironmentHelperFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideLocationSettingsFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideMoengageTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvidePushwooshTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideSmartlookTrackingFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvidesPushPreferencesFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvidesPushPreferencesForNewLocationsFactory;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.features.ProductFeatures;
import com.sysato.androidclient.features.ProductFeatures_Factory;
import com.sysato.anonymous.AnonymousTracking;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.anonymous.cmp.CMPAnonymousTrackingService_Factory;
import com.sysato.billing.di.BillingModule;
import com.sysato.billing.di.BillingModule_ProvideBillingErrorPersistenceFactory;
import com.sysato.billing.di.BillingModule_ProvideBillingProductPersistenceFactory;
import com.sysato.billing.di.BillingModule_ProvideBillingPurchasePersistenceFactory;
import com.sysato.billing.di.BillingModule_ProvideBillingServiceFactory;
import com.sysato.billing.di.BillingModule_ProvideGoogleProductSourceFactory;
import com.sysato.billing.error.BillingErrorPersistence;
import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.error.BillingErrorRepositoryImpl;
import com.sysato.billing.error.BillingErrorRepositoryImpl_Factory;
import com.sysato.billing.preferences.BillingProductPersistence;
import com.sysato.billing.preferences.BillingPurchasePersistence;
import com.sysato.billing.preferences.PremiumPersistence;
import com.sysato.billing.preferences.PremiumPersistence_Factory;
import com.sysato.billing.preferences.VoucherPreference_Factory;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.BillingRepositoryImpl;
import com.sysato.billing.repository.BillingRepositoryImpl_Factory;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.billing.repository.premium.PremiumRepository_Factory;
import com.sysato.billing.service.BillingService;
import com.sysato.billing.service.GoogleBillingConnectionProvider;
import com.sysato.billing.service.GoogleBillingConnectionProvider_Factory;
import com.sysato.billing.service.GoogleBillingUpdateListener;
import com.sysato.billing.service.GoogleBillingUpdateListener_Factory;
import com.sysato.data.api.adex.AdexTrackingService;
import com.sysato.data.api.adex.AdexTrackingServiceImpl;
import com.sysato.data.api.adex.AdexTrackingServiceImpl_Factory;
import com.sysato.data.api.matlocq.ConfigurationApi;
import com.sysato.data.api.matlocq.infrastructure.ApiClient;
import com.sysato.data.database.AppDatabase;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.FavoriteDataSource_Factory;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSourceImpl;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSourceImpl_Factory;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.DatabaseModule_ProvideDatabaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.PreferencesModule_ProvideAppSettingsManagerFactory;
import com.sysato.data.di.submodule.PreferencesModule_ProvideGeneralPreferencesFactory;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.ServiceModule_ProvideAdexTrackingApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideConfigurationServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideFeatureToggleServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideHealthApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideLocationApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideWarningServiceFactory;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.NetworkModule_ProvideHttpClientBuilderFactory;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule_ProvidesAdexTrackingApiFactory;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule_ProvidesAnonymousTrackingApiFactory;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideApiClientFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideConfigurationApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideHealthApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideLocationsApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideWarningsApiFactory;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.FeatureTogglePreference;
import com.sysato.data.preferences.FeatureTogglePreference_Factory;
import com.sysato.data.preferences.WarningRegionPreferences_Factory;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRegionRepository_Factory;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl_Factory;
import com.sysato.data.service.configuration.ConfigurationService;
import com.sysato.data.service.configuration.ConfigurationServiceImpl;
import com.sysato.data.service.configuration.ConfigurationServiceImpl_Factory;
import com.sysato.data.service.health.HealthServiceImpl;
import com.sysato.data.service.health.HealthServiceImpl_Factory;
import com.sysato.data.service.location.LocationApiServiceImpl;
import com.sysato.data.service.location.LocationApiServiceImpl_Factory;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider_Factory;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService_Factory;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService_Factory;
import com.sysato.data.service.warnings.WarningServiceImpl_Factory;
import com.sysato.data.util.HeaderManager;
import com.sysato.data.util.HeaderManager_Factory;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.legacy.LocationPreferences_Factory;
import com.sysato.privacy.tcstring.UsercentricsConsentTcStringManager_Factory;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.global.identity.AdvertisementId_Factory;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.privacy.PrivacySettings_Factory;
import com.sysato.shared.util.NetworkConnectionLiveData;
import com.sysato.shared.util.NetworkConnectionLiveData_Factory;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.shared.util.locale.AppLocaleManager_Factory;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.AnalyticsPreferences_Factory;
import com.sysato.tracking.adex.AdexTracking;
import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager_Factory;
import com.sysato.tracking.push.PushwooshTrackingImpl_Factory;
import com.sysato.tracking.tracking.TrackingPreferences_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry point for the app-wide dependency graph. Each binding below is held as a Provider, so
 * objects are only built when something first asks for them.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding and wires them all in initialize(). A provider wrapped in
   * DoubleCheck yields one shared instance for the life of this component. A bare factory builds a
   * new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field stays null until initialize() assigns it. Nothing may call get() on
     * these fields before that method has run.
     */
    private Provider<AbTestSessionManagerImpl> abTestSessionManagerImplProvider;

    private Provider<AdConfigManager> adConfigManagerProvider;

    private Provider<AdConfigService> adConfigServiceProvider;

    private Provider<AdFreePreferences> adFreePreferencesProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<AdRequestBuilder> adRequestBuilderProvider;

    private Provider<AdRequestManager> adRequestManagerProvider;

    private Provider<AdexTrackingServiceImpl> adexTrackingServiceImplProvider;

    /**
     * Not wrapped in DoubleCheck. Every consumer that asks for an AdvertisementId gets its own
     * instance, built from the shared default preferences.
     */
    private Provider<AdvertisementId> advertisementIdProvider;

    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

    private Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceImplProvider;

    private Provider<AppConfigController> appConfigControllerProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider;

    private Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

    /**
     * Wraps the App instance handed to the component. It is the root that the Context and
     * Application bindings derive from.
     */
    private Provider<App> applicationProvider;

    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;

    private Provider<BillingErrorRepositoryImpl> billingErrorRepositoryImplProvider;

    private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

    /**
     * Interface binding for BillingErrorRepository, scoped separately from
     * billingErrorRepositoryImplProvider. Code asking for the interface shares one object; code
     * asking for the Impl type directly would get a new one each time.
     */
    private Provider<BillingErrorRepository> bindBillingErrorRepositoryProvider;

    /**
     * Same split as the error repository: the interface binding is a singleton, while the Impl
     * factory alone is not.
     */
    private Provider<BillingRepository> bindBillingRepositoryProvider;

    private Provider<CMPAnonymousTrackingService> cMPAnonymousTrackingServiceProvider;

    private Provider<ConfigurationServiceImpl> configurationServiceImplProvider;

    private Provider<CoroutineDispatcher> dispatcherIOProvider;

    private Provider<CoroutineDispatcher> dispatcherMainProvider;

    private Provider<DisplayAdManagerImpl> displayAdManagerImplProvider;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

    private Provider<FeatureTogglePreference> featureTogglePreferenceProvider;

    private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    private Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider;

    private Provider<GoogleBillingUpdateListener> googleBillingUpdateListenerProvider;

    private Provider<HeaderManager> headerManagerProvider;

    private Provider<HealthServiceImpl> healthServiceImplProvider;

    private Provider<LocationApiServiceImpl> locationApiServiceImplProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    /**
     * Built alongside the real AdRequestManager; both are handed to DisplayAdManagerImpl.
     */
    private Provider<MockAdRequestManager> mockAdRequestManagerProvider;

    private Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider;

    private Provider<PollenRegionsDataSourceImpl> pollenRegionsDataSourceImplProvider;

    private Provider<PremiumPersistence> premiumPersistenceProvider;

    private Provider<PremiumRepository> premiumRepositoryProvider;

    private Provider<PrivacySettings> privacySettingsProvider;

    private Provider<ProductFeatures> productFeaturesProvider;

    private Provider<AdexTrackingService> provideAdexTrackingApiServiceProvider;

    private Provider<AdexTracking> provideAdexTrackingProvider;

    private Provider<AmazonBidderManager> provideAmazonBidderServiceProvider;

    private Provider<AnalyticsTracking> provideAnalyticsTrackingProvider;

    private Provider<AnonymousTracking> provideAnonymousTrackingProvider;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<Application> provideAppProvider;

    private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<BiddersManager> provideBiddersManagerProvider;

    private Provider<BillingErrorPersistence> provideBillingErrorPersistenceProvider;

    private Provider<BillingProductPersistence> provideBillingProductPersistenceProvider;

    private Provider<BillingPurchasePersistence> provideBillingPurchasePersistenceProvider;

    private Provider<BillingService> provideBillingServiceProvider;

    private Provider<CMPAnonymousTracking> provideCMPAnonymousTrackingProvider;

    private Provider<ConfigurationApi> provideConfigurationApiProvider;

    private Provider<ConfigurationService> provideConfigurationServiceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<CriteoBidderManager> provideCriteoBidderManagerProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

    /**
     * The unchecked/rawtypes suppression covers the raw Provider casts used to bind interfaces to
     * their implementations and the cast to javax.inject.Provider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ViewModelModule viewModelModuleParam, final AppModule appModuleParam,
        final AndroidModule androidModuleParam, final ContentModule contentModuleParam,
        final NetworkModule networkModuleParam, final MatlocqModule matlocqModuleParam,
        final AdexModule adexModuleParam, final AnonymousTrackingModule anonymousTrackingModuleParam,
        final GeoLocationModule geoLocationModuleParam, final PreferencesModule preferencesModuleParam,
        final ServiceModule serviceModuleParam, final DatabaseModule databaseModuleParam,
        final RepositoryModule repositoryModuleParam, final DataSourceModule dataSourceModuleParam,
        final BidderModule bidderModuleParam, final LocationModule locationModuleParam,
        final BillingModule billingModuleParam, final WorkManagerModule workManagerModuleParam,
        final com.sysato.location.wcomlocate.di.GeoLocationModule geoLocationModuleParam2,
        final DispatcherModule dispatcherModuleParam, final WidgetModule widgetModuleParam,
        final com.sysato.widget.WidgetModule widgetModuleParam2, final AnalyticsModule analyticsModuleParam,
        final NotificationModule notificationModuleParam, final WebserviceModule webserviceModuleParam,
        final App applicationParam) {
      // Must be assigned first. Every factory.create() call below captures the provider field's
      // current value, so a provider passed in before it is assigned would be stored as null and
      // only fail later on get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Context is a scoped singleton derived from the App. Almost every later binding takes it,
      // so it has to be set up before them.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      // One shared default SharedPreferences instance. The advertisement id, app config, locale,
      // general, voucher, ad-free and push preference bindings all read from it.
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideDefaultSharedPreferencesFactory.create(androidModuleParam, provideContextProvider));
      // Unscoped, so AppConfigController, AdRequestBuilder and the Adex tracking each get their
      // own AdvertisementId, all backed by the same preferences.
      this.advertisementIdProvider = AdvertisementId_Factory.create(provideDefaultSharedPreferencesProvider);
      this.privacySettingsProvider = DoubleCheck.provider(PrivacySettings_Factory.create(provideContextProvider));
      // Depends on the context, preferences, advertisement id and privacy settings providers.
      // Those four must be assigned above this line.
      this.appConfigControllerProvider = DoubleCheck.provider(AppConfigController_Factory.create(provideContextProvider, provideDefaultSharedPreferencesProvider, advertisementIdProvider, privacySettingsProvider));
      this.appLocaleManagerProvider = DoubleCheck.provider(AppLocaleManager_Factory.create(provideContextProvider, provideDefaultSharedPreferencesProvider));
      this.provideGeneralPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideGeneralPreferencesFactory.create(preferencesModuleParam, provideContextProvider, provideDefaultSharedPreferencesProvider));
      this.provideAppSessionPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppSessionPreferencesFactory.create(appModuleParam, provideContextProvider));
      // Unscoped. Talsano, AdRequestBuilder, tracking, FirebaseAnalyticsManager and the A/B test
      // manager each receive a separate AnalyticsPreferences, all built over the same scoped
      // preference sources.
      this.analyticsPreferencesProvider = AnalyticsPreferences_Factory.create(provideContextProvider, provideDefaultSharedPreferencesProvider, provideGeneralPreferencesProvider, provideAppSessionPreferencesProvider);
      this.featureTogglePreferenceProvider = DoubleCheck.provider(FeatureTogglePreference_Factory.create(provideContextProvider));
      // A single RemoteConfigProvider is shared by the feature toggle service, AdConfigService,
      // and AppSettingsConfigService. Those two services are themselves unscoped, so each consumer
      // gets a new service over the same remote config.
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigProvider_Factory.create());
      this.provideFeatureToggleServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFeatureToggleServiceFactory.create(serviceModuleParam, featureTogglePreferenceProvider, remoteConfigProvider));
      // The global scope and the dispatchers are not wrapped in DoubleCheck. Each get() asks
      // DispatcherModule again; whether the same object comes back depends on that module.
      this.provideGlobalScopeProvider = DispatcherModule_ProvideGlobalScopeFactory.create(dispatcherModuleParam);
      this.dispatcherMainProvider = DispatcherModule_DispatcherMainFactory.create(dispatcherModuleParam);
      // Talsano needs locale, analytics preferences, feature toggles, the global scope and the
      // main dispatcher. All of them are assigned on the lines above.
      this.provideTalsanoCoreProvider = DoubleCheck.provider(AnalyticsModule_ProvideTalsanoCoreFactory.create(analyticsModuleParam, provideContextProvider, appLocaleManagerProvider, analyticsPreferencesProvider, provideFeatureToggleServiceProvider, provideGlobalScopeProvider, dispatcherMainProvider));
      this.provideAppSettingsManagerProvider = DoubleCheck.provider(PreferencesModule_ProvideAppSettingsManagerFactory.create(preferencesModuleParam, provideContextProvider));
      this.adConfigServiceProvider = AdConfigService_Factory.create(remoteConfigProvider);
      this.provideEnvironmentHelperProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentHelperFactory.create(appModuleParam, provideContextProvider));
      this.provideHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientBuilderFactory.create(networkModuleParam, provideContextProvider));
      // One ApiClient, built from the environment helper and the shared HTTP client builder. It
      // backs the configuration, locations, health and warnings APIs created further down.
      this.provideApiClientProvider = DoubleCheck.provider(MatlocqModule_ProvideApiClientFactory.create(matlocqModuleParam, provideEnvironmentHelperProvider, provideHttpClientBuilderProvider));
      this.provideConfigurationApiProvider = DoubleCheck.provider(MatlocqModule_ProvideConfigurationApiFactory.create(matlocqModuleParam, provideApiClientProvider));
      this.headerManagerProvider = DoubleCheck.provider(HeaderManager_Factory.create(appLocaleManagerProvider));
      this.dispatcherIOProvider = DispatcherModule_DispatcherIOFactory.create(dispatcherModuleParam);
      // Unscoped implementation; only the scoped ConfigurationService binding on the next line is
      // shared. Uses the IO dispatcher, so dispatcherIOProvider must be set just before this line.
      this.configurationServiceImplProvider = ConfigurationServiceImpl_Factory.create(provideContextProvider, provideConfigurationApiProvider, headerManagerProvider, appLocaleManagerProvider, dispatcherIOProvider);
      this.provideConfigurationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideConfigurationServiceFactory.create(serviceModuleParam, configurationServiceImplProvider));
      // Ad config reads from the scoped ConfigurationService rather than the Impl. All ad code
      // therefore shares one configuration source.
      this.adConfigManagerProvider = DoubleCheck.provider(AdConfigManager_Factory.create(provideConfigurationServiceProvider, appLocaleManagerProvider));
      this.trackingPreferencesProvider = DoubleCheck.provider(TrackingPreferences_Factory.create(provideContextProvider));
      this.appSessionAdRequestHandlerProvider = DoubleCheck.provider(AppSessionAdRequestHandler_Factory.create());
      // Needs trackingPreferencesProvider and appSessionAdRequestHandlerProvider. Both are
      // assigned on the two lines right above.
      this.adRequestBuilderProvider = DoubleCheck.provider(AdRequestBuilder_Factory.create(provideContextProvider, advertisementIdProvider, provideAppSessionPreferencesProvider, trackingPreferencesProvider, analyticsPreferencesProvider, appLocaleManagerProvider, provideFeatureToggleServiceProvider, appSessionAdRequestHandlerProvider));
      // A second view of the same App instance, typed as Application. Only the Criteo bidder takes
      // this one; the other bidders take the Context.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam, applicationProvider));
      // Criteo and Amazon bidders run on the IO dispatcher; Prebid gets the main dispatcher.
      this.provideCriteoBidderManagerProvider = DoubleCheck.provider(BidderModule_ProvideCriteoBidderManagerFactory.create(bidderModuleParam, provideAppProvider, adConfigManagerProvider, dispatcherIOProvider));
      this.providePrebidBidderManagerProvider = DoubleCheck.provider(BidderModule_ProvidePrebidBidderManagerFactory.create(bidderModuleParam, provideContextProvider, adConfigManagerProvider, dispatcherMainProvider));
      this.provideAmazonBidderServiceProvider = DoubleCheck.provider(BidderModule_ProvideAmazonBidderServiceFactory.create(bidderModuleParam, provideContextProvider, adConfigManagerProvider, dispatcherIOProvider));
      // The bidders manager combines all three bidders, so it must come after them. It reads
      // AdConfigService, which is a new unscoped instance here.
      this.provideBiddersManagerProvider = DoubleCheck.provider(BidderModule_ProvideBiddersManagerFactory.create(bidderModuleParam, provideContextProvider, adConfigServiceProvider, provideCriteoBidderManagerProvider, providePrebidBidderManagerProvider, provideAmazonBidderServiceProvider, provideAppSettingsManagerProvider));
      this.voucherPreferenceProvider = DoubleCheck.provider(VoucherPreference_Factory.create(provideDefaultSharedPreferencesProvider, dispatcherIOProvider));
      this.googleBillingUpdateListenerProvider = DoubleCheck.provider(GoogleBillingUpdateListener_Factory.create());
      // The billing connection and the update listener are both singletons. Every consumer of the
      // connection shares the one listener created on the line above.
      this.googleBillingConnectionProvider = DoubleCheck.provider(GoogleBillingConnectionProvider_Factory.create(provideContextProvider, googleBillingUpdateListenerProvider));
      this.provideGoogleProductSourceProvider = DoubleCheck.provider(BillingModule_ProvideGoogleProductSourceFactory.create(billingModuleParam));
      this.provideBillingServiceProvider = DoubleCheck.provider(BillingModule_ProvideBillingServiceFactory.create(billingModuleParam, googleBillingConnectionProvider, provideGoogleProductSourceProvider, dispatcherIOProvider));
      this.provideBillingProductPersistenceProvider = DoubleCheck.provider(BillingModule_ProvideBillingProductPersistenceFactory.create(billingModuleParam, provideContextProvider));
      this.provideBillingPurchasePersistenceProvider = DoubleCheck.provider(BillingModule_ProvideBillingPurchasePersistenceFactory.create(billingModuleParam, provideContextProvider));
      this.provideBillingErrorPersistenceProvider = DoubleCheck.provider(BillingModule_ProvideBillingErrorPersistenceFactory.create(billingModuleParam, provideContextProvider));
      this.billingErrorRepositoryImplProvider = BillingErrorRepositoryImpl_Factory.create(provideBillingErrorPersistenceProvider);
      // Raw cast binds the BillingErrorRepository interface to its Impl factory. DoubleCheck makes
      // the interface binding a single instance even though the Impl factory is unscoped.
      this.bindBillingErrorRepositoryProvider = DoubleCheck.provider((Provider) billingErrorRepositoryImplProvider);
      // Takes the scoped error-repository interface binding, not the Impl factory. This keeps it
      // on the shared instance.
      this.billingRepositoryImplProvider = BillingRepositoryImpl_Factory.create(provideBillingServiceProvider, provideBillingProductPersistenceProvider, provideBillingPurchasePersistenceProvider, bindBillingErrorRepositoryProvider, dispatcherIOProvider);
      // Same interface-to-Impl binding pattern as the error repository, here for
      // BillingRepository.
      this.bindBillingRepositoryProvider = DoubleCheck.provider((Provider) billingRepositoryImplProvider);
      this.premiumPersistenceProvider = DoubleCheck.provider(PremiumPersistence_Factory.create(provideContextProvider));
      this.appSettingsConfigServiceProvider = AppSettingsConfigService_Factory.create(remoteConfigProvider);
      this.networkConnectionLiveDataProvider = DoubleCheck.provider(NetworkConnectionLiveData_Factory.create(provideContextProvider));
      // PremiumRepository sits on the scoped BillingRepository binding, voucher and premium
      // persistence, app settings config and network state. ProductFeatures, AdFreeRepository and
      // AdManagerImpl all read this one instance.
      this.premiumRepositoryProvider = DoubleCheck.provider(PremiumRepository_Factory.create(voucherPreferenceProvider, bindBillingRepositoryProvider, premiumPersistenceProvider, appSettingsConfigServiceProvider, networkConnectionLiveDataProvider, dispatcherIOProvider));
      // Needs the global scope as well as premium state. It must follow premiumRepositoryProvider.
      this.productFeaturesProvider = DoubleCheck.provider(ProductFeatures_Factory.create(provideContextProvider, premiumRepositoryProvider, provideGlobalScopeProvider));
      this.locationPreferencesProvider = DoubleCheck.provider(LocationPreferences_Factory.create(provideContextProvider, appSettingsConfigServiceProvider));
      this.provideLocationSettingsProvider = DoubleCheck.provider(AppModule_ProvideLocationSettingsFactory.create(appModuleParam, locationPreferencesProvider));
      // One anonymous-tracking API, built from the shared HTTP client builder. It is used by both
      // the anonymous and the CMP anonymous tracking services.
      this.providesAnonymousTrackingApiProvider = DoubleCheck.provider(AnonymousTrackingModule_ProvidesAnonymousTrackingApiFactory.create(anonymousTrackingModuleParam, provideHttpClientBuilderProvider));
      // Unscoped service wrapped by a scoped AnonymousTracking on the next line. The same pattern
      // is used for CMP on 400–401.
      this.anonymousTrackingServiceImplProvider = AnonymousTrackingServiceImpl_Factory.create(provideContextProvider, providesAnonymousTrackingApiProvider);
      this.provideAnonymousTrackingProvider = DoubleCheck.provider(AppModule_ProvideAnonymousTrackingFactory.create(appModuleParam, provideContextProvider, anonymousTrackingServiceImplProvider, appLocaleManagerProvider, dispatcherIOProvider));
      this.cMPAnonymousTrackingServiceProvider = CMPAnonymousTrackingService_Factory.create(provideContextProvider, providesAnonymousTrackingApiProvider);
      this.provideCMPAnonymousTrackingProvider = DoubleCheck.provider(AppModule_ProvideCMPAnonymousTrackingFactory.create(appModuleParam, provideContextProvider, cMPAnonymousTrackingServiceProvider, appLocaleManagerProvider, dispatcherIOProvider));
      this.providesAdexTrackingApiProvider = DoubleCheck.provider(AdexModule_ProvidesAdexTrackingApiFactory.create(adexModuleParam, provideContextProvider, provideHttpClientBuilderProvider));
      this.adexTrackingServiceImplProvider = AdexTrackingServiceImpl_Factory.create(providesAdexTrackingApiProvider);
      this.provideAdexTrackingApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAdexTrackingApiServiceFactory.create(serviceModuleParam, adexTrackingServiceImplProvider));
      this.usercentricsConsentTcStringManagerProvider = DoubleCheck.provider(UsercentricsConsentTcStringManager_Factory.create(provideContextProvider));
      // Adex tracking combines the Adex API service, the consent TC string manager, the
      // advertisement id and the IO dispatcher. All of these are assigned on the lines above.
      this.provideAdexTrackingProvider = DoubleCheck.provider(AnalyticsModule_ProvideAdexTrackingFactory.create(analyticsModuleParam, provideContextProvider, provideAdexTrackingApiServiceProvider, usercentricsConsentTcStringManagerProvider, advertisementIdProvider, dispatcherIOProvider));
      this.provideSmartlookTrackingProvider = DoubleCheck.provider(AppModule_ProvideSmartlookTrackingFactory.create(appModuleParam));
      this.pushwooshTrackingImplProvider = PushwooshTrackingImpl_Factory.create(provideContextProvider);
      // Pushwoosh tracking is only shared through this scoped binding.
      // pushwooshTrackingImplProvider on its own creates a new object on every get().
      this.providePushwooshTrackingProvider = DoubleCheck.provider(AppModule_ProvidePushwooshTrackingFactory.create(appModuleParam, pushwooshTrackingImplProvider));
      this.provideAnalyticsTrackingProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackingFactory.create(appModuleParam, provideContextProvider));
      this.provideMoengageTrackingProvider = DoubleCheck.provider(AppModule_ProvideMoengageTrackingFactory.create(appModuleParam, provideContextProvider, provideFeatureToggleServiceProvider));
      // The central tracking binding takes fifteen providers. It can only be created once every
      // tracker, preference and feature binding above has been assigned. Moving any of those below
      // this line would hand it a null provider.
      this.provideTrackingImplProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingImplFactory.create(analyticsModuleParam, provideContextProvider, productFeaturesProvider, provideLocationSettingsProvider, trackingPreferencesProvider, provideAnonymousTrackingProvider, provideCMPAnonymousTrackingProvider, provideAdexTrackingProvider, provideSmartlookTrackingProvider, providePushwooshTrackingProvider, appLocaleManagerProvider, provideTalsanoCoreProvider, analyticsPreferencesProvider, provideAnalyticsTrackingProvider, provideMoengageTrackingProvider, privacySettingsProvider));
      // The tracking interface binding delegates to the single tracking implementation above.
      this.provideTrackingInterfaceProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingInterfaceFactory.create(analyticsModuleParam, provideTrackingImplProvider));
      // Unscoped, so each get() on this provider builds a new AdRequestManager.
      this.adRequestManagerProvider = AdRequestManager_Factory.create(provideContextProvider, adRequestBuilderProvider, provideBiddersManagerProvider, provideTrackingInterfaceProvider, dispatcherMainProvider);
      this.mockAdRequestManagerProvider = MockAdRequestManager_Factory.create(provideContextProvider);
      // DisplayAdManagerImpl is a singleton that holds both the real and the mock ad request
      // manager providers. It must follow both of them.
      this.displayAdManagerImplProvider = DoubleCheck.provider(DisplayAdManagerImpl_Factory.create(provideContextProvider, provideAppSettingsManagerProvider, adConfigServiceProvider, adConfigManagerProvider, adRequestManagerProvider, mockAdRequestManagerProvider, dispatcherIOProvider));
      this.adFreePreferencesProvider = DoubleCheck.provider(AdFreePreferences_Factory.create(provideDefaultSharedPreferencesProvider, provideContextProvider));
      // Ad-free state combines its own preferences, premium status and session preferences. It
      // depends on premiumRepositoryProvider being set first.
      this.adFreeRepositoryProvider = DoubleCheck.provider(AdFreeRepository_Factory.create(adFreePreferencesProvider, premiumRepositoryProvider, provideAppSessionPreferencesProvider));
      // The cast is there because this factory's create() takes the javax.inject.Provider type
      // rather than Dagger's internal Provider.
      this.bannerAdManagerImplProvider = DoubleCheck.provider(BannerAdManagerImpl_Factory.create((javax.inject.Provider) displayAdManagerImplProvider, adFreeRepositoryProvider));
      this.provideDeeplinkResolverFactoryProvider = DoubleCheck.provider(AppModule_ProvideDeeplinkResolverFactoryFactory.create(appModuleParam, provideContextProvider));
      // Unscoped. The A/B test session manager on the next line is the consumer shown here.
      this.firebaseAnalyticsManagerProvider = FirebaseAnalyticsManager_Factory.create(provideContextProvider, provideLocationSettingsProvider, trackingPreferencesProvider, appLocaleManagerProvider, analyticsPreferencesProvider, provideAnalyticsTrackingProvider, privacySettingsProvider);
      this.abTestSessionManagerImplProvider = DoubleCheck.provider(AbTestSessionManagerImpl_Factory.create(analyticsPreferencesProvider, firebaseAnalyticsManagerProvider));
      // The ad manager depends on ad-free state, the A/B test session and premium status. All
      // three are scoped singletons created above.
      this.adManagerImplProvider = DoubleCheck.provider(AdManagerImpl_Factory.create(adFreeRepositoryProvider, abTestSessionManagerImplProvider, premiumRepositoryProvider, dispatcherIOProvider));
      this.provideLocationsApiProvider = DoubleCheck.provider(MatlocqModule_ProvideLocationsApiFactory.create(matlocqModuleParam, provideApiClientProvider));
      // Location, health and warning services follow the same shape: an API from the shared
      // ApiClient, an unscoped Impl with header manager and IO dispatcher, and a scoped service
      // binding.
      this.locationApiServiceImplProvider = LocationApiServiceImpl_Factory.create(provideContextProvider, provideLocationsApiProvider, headerManagerProvider, dispatcherIOProvider);
      this.provideLocationApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLocationApiServiceFactory.create(serviceModuleParam, locationApiServiceImplProvider));
      // One database instance. Both the favorite and pollen-region DAOs below are taken from it.
      this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider));
      this.provideFavoriteDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoriteDao$data_weatherReleaseFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.favoriteDataSourceProvider = DoubleCheck.provider(FavoriteDataSource_Factory.create(provideFavoriteDao$data_weatherReleaseProvider, dispatcherIOProvider));
      this.providesPushPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesPushPreferencesFactory.create(appModuleParam, provideContextProvider, provideDefaultSharedPreferencesProvider));
      // Unscoped, but derived from the singleton push preferences.
      this.providesPushPreferencesForNewLocationsProvider = AppModule_ProvidesPushPreferencesForNewLocationsFactory.create(appModuleParam, providesPushPreferencesProvider);
      this.provideHealthApiProvider = DoubleCheck.provider(MatlocqModule_ProvideHealthApiFactory.create(matlocqModuleParam, provideApiClientProvider));
      this.healthServiceImplProvider = HealthServiceImpl_Factory.create(provideContextProvider, provideHealthApiProvider, headerManagerProvider, dispatcherIOProvider);
      this.provideHealthApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideHealthApiServiceFactory.create(serviceModuleParam, healthServiceImplProvider));
      this.provideWarningsApiProvider = DoubleCheck.provider(MatlocqModule_ProvideWarningsApiFactory.create(matlocqModuleParam, provideApiClientProvider));
      this.warningServiceImplProvider = WarningServiceImpl_Factory.create(provideContextProvider, provideWarningsApiProvider, headerManagerProvider, dispatcherIOProvider);
      this.provideWarningServiceProvider = DoubleCheck.provider(ServiceModule_ProvideWarningServiceFactory.create(serviceModuleParam, warningServiceImplProvider));
      this.providePollenRegionDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvidePollenRegionDao$data_weatherReleaseFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.pollenRegionsDataSourceImplProvider = PollenRegionsDataSourceImpl_Factory.create(providePollenRegionDao$data_weatherReleaseProvider, dispatcherIOProvider);
      this.providePollenRegionDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvidePollenRegionDataSource$data_weatherReleaseFactory.create(dataSourceModuleParam, pollenRegionsDataSourceImplProvider));
      // Unscoped. Each get() creates a new warning-region preferences object over the shared
      // preferences and app settings config.
      this.warningRegionPreferencesProvider = WarningRegionPreferences_Factory.create(provideDefaultSharedPreferencesProvider, appSettingsConfigServiceProvider);
      // The favorite-region repository is assembled last because it needs the health and warning
      // services, both data sources and the warning-region preferences.
      this.favoriteRegionRepositoryProvider = DoubleCheck.provider(FavoriteRegionRepository_Factory.create(provideHealthApiServiceProvider, provideWarningServiceProvider, favoriteDataSourceProvider, providePollenRegionDataSource$data_weatherReleaseProvider, warningRegionPreferencesProvider, dispatcherIOProvider));
    }
  }
}
