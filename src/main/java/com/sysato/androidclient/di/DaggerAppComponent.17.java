package com.sysato.androidclient.di;
import com.sysato.ads.AdRequestBuilder;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.config.AdConfigManager;
import com.sysato.ads.di.BidderModule;
import com.sysato.ads.display.DisplayAdManagerImpl;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager_Factory;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.ads.rectangle.RectangleAdManagerComposeScreen_Factory;
import com.sysato.androidclient.App;
import com.sysato.androidclient.di.modules.AnalyticsModule;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AndroidModule_ProvideLocationManagerFactory;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.AppModule_ProvideCharlieRepositoryFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideImageLoaderFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideLocationFacadeFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideSmartlookWrapperFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideWeatherDataUtilsFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideWeatherFormatterFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideWidgetPreferencesFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvidesDeviceFactory;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.NotificationModule_ProvidePushManagerFactory;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WebserviceModule_ProvideGsonFactory;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WidgetModule_ProvideGeneralWidgetNavigatorFactory;
import com.sysato.androidclient.di.modules.WidgetModule_ProvideLivecamWidgetNavigatorFactory;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.location.LocationFacadeImpl;
import com.sysato.androidclient.location.LocationFacadeImpl_Factory;
import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.permission.LocationPermissionManager_Factory;
import com.sysato.androidclient.push.PushManagerImpl_Factory;
import com.sysato.androidclient.push.warnings.WarnPushController_Factory;
import com.sysato.androidclient.widgets.GeneralWidgetNavigatorImpl;
import com.sysato.androidclient.widgets.GeneralWidgetNavigatorImpl_Factory;
import com.sysato.androidclient.widgets.LivecamWidgetNavigatorImpl;
import com.sysato.androidclient.widgets.LivecamWidgetNavigatorImpl_Factory;
import com.sysato.billing.di.BillingModule;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSourceImpl;
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSourceImpl_Factory;
import com.sysato.data.datasource.updateentry.UpdateEntryDataSourceImpl_Factory;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSourceImpl_Factory;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.ServiceModule_ProvideCharlieApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideLivecamServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvidePlaylistServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideWeatherServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideWidgetServiceFactory;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideCharlieApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideLivecamApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvidePlaylistApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideWeatherApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideWidgetApiFactory;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.repository.favorite.FavoriteRepository_Factory;
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository;
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository_Factory;
import com.sysato.data.service.charlie.CharlieServiceImpl;
import com.sysato.data.service.charlie.CharlieServiceImpl_Factory;
import com.sysato.data.service.livecam.LivecamServiceImpl;
import com.sysato.data.service.livecam.LivecamServiceImpl_Factory;
import com.sysato.data.service.playlist.PlaylistServiceImpl_Factory;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.weather.WeatherServiceImpl_Factory;
import com.sysato.data.service.widget.WidgetServiceImpl_Factory;
import com.sysato.data.util.HeaderManager;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.di.module.LocationModule_ProvideLocationServiceFactory;
import com.sysato.location.geocoder.LocationGeocoder;
import com.sysato.location.geocoder.LocationGeocoder_Factory;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.legacy.LocationQueryState;
import com.sysato.location.legacy.LocationQueryState_Factory;
import com.sysato.location.legacy.PermissionChecker_Factory;
import com.sysato.location.repository.LocationRepository;
import com.sysato.location.repository.LocationRepository_Factory;
import com.sysato.location.service.GoogleFusedLocationService;
import com.sysato.location.service.GoogleFusedLocationService_ClientProvider_Factory;
import com.sysato.location.service.GoogleFusedLocationService_Factory;
import com.sysato.notification.moengage.MoengageManager;
import com.sysato.notification.moengage.MoengageManager_Factory;
import com.sysato.notification.push.AutoLocationWarnPushMigration;
import com.sysato.notification.push.AutoLocationWarnPushMigration_Factory;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator_Factory;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.widget.GlobalWidgetResolverImpl;
import com.sysato.widget.GlobalWidgetResolverImpl_Factory;
import com.sysato.widget.WidgetInventoryImpl_Factory;
import com.sysato.widget.WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory;
import com.sysato.widget.WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory;
import com.sysato.widget.base.WidgetIdsProvider_Factory;
import com.sysato.widget.error.ErrorWidgetResolver;
import com.sysato.widget.error.ErrorWidgetResolver_Factory;
import com.sysato.widget.general.GeneralWidgetDataLoader;
import com.sysato.widget.general.GeneralWidgetDataLoader_Factory;
import com.sysato.widget.general.GeneralWidgetFactory;
import com.sysato.widget.general.GeneralWidgetFactory_Factory;
import com.sysato.widget.general.GeneralWidgetInstanceImpl;
import com.sysato.widget.general.GeneralWidgetInstanceImpl_Factory;
import com.sysato.widget.general.GeneralWidgetInstanceImpl_Factory_Impl;
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware;
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware_Factory;
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware_Factory_Impl;
import com.sysato.widget.general.GeneralWidgetRepair;
import com.sysato.widget.general.GeneralWidgetRepair_Factory;
import com.sysato.widget.general.GeneralWidgetResolver;
import com.sysato.widget.general.GeneralWidgetResolver_Factory;
import com.sysato.widget.general.builder.WidgetBuilderFactory_Factory;
import com.sysato.widget.general.builder.WidgetBuilderLarge_Factory;
import com.sysato.widget.general.builder.WidgetBuilderMedium_Factory;
import com.sysato.widget.general.builder.WidgetBuilderModular_Factory;
import com.sysato.widget.general.builder.WidgetBuilderResizable_Factory;
import com.sysato.widget.general.builder.WidgetBuilderSmall_Factory;
import com.sysato.widget.general.builder.modular.ModularWidgetInflaterFactory_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.ForecastViewFactory;
import com.sysato.widget.general.builder.modular.uicomponent.ForecastViewFactory_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderViewFactory;
import com.sysato.widget.general.builder.modular.uicomponent.HeaderViewFactory_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.InfoItemViewFactory;
import com.sysato.widget.general.builder.modular.uicomponent.InfoItemViewFactory_Factory;
import com.sysato.widget.general.builder.modular.uicomponent.WeatherInfoViewFactory_Factory;
import com.sysato.widget.general.builder.util.WidgetSizeProvider_Factory;
import com.sysato.widget.general.error.WidgetErrorStateProvider_Factory;
import com.sysato.widget.livecam.LivecamWidgetFactory;
import com.sysato.widget.livecam.LivecamWidgetFactory_Factory;
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl;
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl_Factory;
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl_Factory_Impl;
import com.sysato.widget.livecam.LivecamWidgetResolver;
import com.sysato.widget.livecam.LivecamWidgetResolver_Factory;
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder;
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder_Factory;
import com.sysato.widget.switchable.WidgetNextLocationHelper_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The unchecked and rawtypes suppressions cover the raw javax.inject.Provider casts in
 * initialize2, which would otherwise warn on every build.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Holds one Provider field per binding. A provider wrapped in DoubleCheck.provider creates its
  // object on the first get() and returns that same object afterwards, so it acts as a single
  // shared instance for this component. A provider left unwrapped builds a new object on every
  // get().
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AdConfigManager> adConfigManagerProvider;

    private Provider<AdConfigService> adConfigServiceProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<AdRequestBuilder> adRequestBuilderProvider;

    private Provider<AdvertisementId> advertisementIdProvider;

    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

    private Provider<AutoLocationWarnPushMigration> autoLocationWarnPushMigrationProvider;

    private Provider<BackgroundUiComponent> backgroundUiComponentProvider;

    private Provider<CharlieServiceImpl> charlieServiceImplProvider;

    /**
     * Unscoped, so each get() yields a new ClientProvider. It is read only through the cached
     * googleFusedLocationServiceProvider here, so that path draws just one.
     */
    private Provider<GoogleFusedLocationService.ClientProvider> clientProvider;

    private Provider<Content1UiComponent> content1UiComponentProvider;

    private Provider<Content2UiComponent> content2UiComponentProvider;

    private Provider<Content3UiComponent> content3UiComponentProvider;

    private Provider<Content5UiComponent> content5UiComponentProvider;

    private Provider<DateTimeUiComponent> dateTimeUiComponentProvider;

    /**
     * Background dispatcher handed to data sources, services, repositories and the widget
     * inventory.
     */
    private Provider<CoroutineDispatcher> dispatcherIOProvider;

    /**
     * Main dispatcher. Only the interstitial ad manager and the general and livecam widget
     * instances receive it here.
     */
    private Provider<CoroutineDispatcher> dispatcherMainProvider;

    private Provider<DisplayAdManagerImpl> displayAdManagerImplProvider;

    private Provider<ErrorUiComponent> errorUiComponentProvider;

    private Provider<ErrorWidgetResolver> errorWidgetResolverProvider;

    /**
     * The numbered names map to types as follows: factoryProvider builds
     * GeneralWidgetInstanceLocationAware, factoryProvider2 builds GeneralWidgetInstanceImpl, and
     * factoryProvider3 builds LivecamWidgetInstanceImpl. Keep them apart when rewiring, because
     * all three are plain Factory interfaces.
     */
    private Provider<GeneralWidgetInstanceLocationAware.Factory> factoryProvider;

    private Provider<GeneralWidgetInstanceImpl.Factory> factoryProvider2;

    private Provider<LivecamWidgetInstanceImpl.Factory> factoryProvider3;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

    private Provider<FavoriteRepository> favoriteRepositoryProvider;

    private Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider;

    private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    private Provider<FooterUiComponent> footerUiComponentProvider;

    private Provider<ForecastViewFactory> forecastViewFactoryProvider;

    private Provider<GeneralWidgetDataLoader> generalWidgetDataLoaderProvider;

    private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

    /**
     * Typed as the concrete factory class rather than Provider, since it is only passed to
     * GeneralWidgetInstanceImpl_Factory_Impl.createFactoryProvider.
     */
    private GeneralWidgetInstanceImpl_Factory generalWidgetInstanceImplProvider;

    /**
     * Typed as the concrete factory class rather than Provider, since it is only passed to
     * GeneralWidgetInstanceLocationAware_Factory_Impl.createFactoryProvider.
     */
    private GeneralWidgetInstanceLocationAware_Factory generalWidgetInstanceLocationAwareProvider;

    private Provider<GeneralWidgetNavigatorImpl> generalWidgetNavigatorImplProvider;

    private Provider<GeneralWidgetRepair> generalWidgetRepairProvider;

    private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

    private Provider<GlobalWidgetResolverImpl> globalWidgetResolverImplProvider;

    private Provider<GoogleFusedLocationService> googleFusedLocationServiceProvider;

    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

    private Provider<HeaderManager> headerManagerProvider;

    private Provider<HeaderUiComponent> headerUiComponentProvider;

    private Provider<HeaderViewFactory> headerViewFactoryProvider;

    private Provider<InfoItemViewFactory> infoItemViewFactoryProvider;

    private Provider<LivecamServiceImpl> livecamServiceImplProvider;

    private Provider<LivecamWidgetBuilder> livecamWidgetBuilderProvider;

    private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

    /**
     * Typed as the concrete factory class rather than Provider, since it is only passed to
     * LivecamWidgetInstanceImpl_Factory_Impl.createFactoryProvider.
     */
    private LivecamWidgetInstanceImpl_Factory livecamWidgetInstanceImplProvider;

    private Provider<LivecamWidgetNavigatorImpl> livecamWidgetNavigatorImplProvider;

    private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

    private Provider<LivecamWidgetSettingsDataSourceImpl> livecamWidgetSettingsDataSourceImplProvider;

    private Provider<LocationFacadeImpl> locationFacadeImplProvider;

    private Provider<LocationGeocoder> locationGeocoderProvider;

    private Provider<LocationPermissionManager> locationPermissionManagerProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    private Provider<LocationQueryState> locationQueryStateProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

    private Provider<MoengageManager> moengageManagerProvider;

    /**
     * Wires the second batch of providers. Each create call captures the current value of the
     * fields passed to it, not a live reference to the field. Any field read here must therefore
     * already be assigned, either earlier in this method or before it runs; otherwise the factory
     * keeps null. The statement order below follows that rule, so moving a line above the
     * assignment of one of its inputs breaks the graph. Arguments to each create call are matched
     * by position to the factory's parameters. Two parameter pairs share a simple type name:
     * geoLocationModule and geoLocationModule2, and widgetModule and widgetModule2. They come from
     * different packages, so passing the wrong one fails to compile.
     */
    @SuppressWarnings("KotlinInternalInJava")
    private void initialize2(final ViewModelModule viewModelModule, final AppModule appModule,
        final AndroidModule androidModule, final ContentModule contentModule,
        final NetworkModule networkModule, final MatlocqModule matlocqModule,
        final AdexModule adexModule, final AnonymousTrackingModule anonymousTrackingModule,
        final GeoLocationModule geoLocationModule, final PreferencesModule preferencesModule,
        final ServiceModule serviceModule, final DatabaseModule databaseModule,
        final RepositoryModule repositoryModule, final DataSourceModule dataSourceModule,
        final BidderModule bidderModule, final LocationModule locationModule,
        final BillingModule billingModule, final WorkManagerModule workManagerModule,
        final com.sysato.location.wcomlocate.di.GeoLocationModule geoLocationModule2,
        final DispatcherModule dispatcherModule, final WidgetModule widgetModule,
        final com.sysato.widget.WidgetModule widgetModule2, final AnalyticsModule analyticsModule,
        final NotificationModule notificationModule, final WebserviceModule webserviceModule,
        final App application) {
      // provideDatabaseProvider feeds all four DAOs built in this method: widget settings, update
      // entry, livecam selection and livecam settings. Each DAO is cached separately.
      this.provideWidgetSettingsDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideWidgetSettingsDao$data_weatherReleaseFactory.create(databaseModule, this.provideDatabaseProvider));
      // Both the implementation and the interface binding at the next line are cached. Callers of
      // either therefore reach the same WidgetSettingsDataSourceImpl.
      this.widgetSettingsDataSourceImplProvider = DoubleCheck.provider(WidgetSettingsDataSourceImpl_Factory.create(this.provideWidgetSettingsDao$data_weatherReleaseProvider, this.dispatcherIOProvider));
      this.provideWidgetSettingsDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvideWidgetSettingsDataSource$data_weatherReleaseFactory.create(dataSourceModule, this.widgetSettingsDataSourceImplProvider));
      // Needs provideWidgetSettingsDataSource from the line above, so it must stay after it.
      this.favoriteRepositoryProvider = DoubleCheck.provider(FavoriteRepository_Factory.create(this.provideLocationApiServiceProvider, this.favoriteDataSourceProvider, this.providesPushPreferencesForNewLocationsProvider, this.favoriteRegionRepositoryProvider, this.provideWidgetSettingsDataSource$data_weatherReleaseProvider));
      // Reads favoriteRepositoryProvider, which is assigned on the line above, so it must stay
      // after it. The raw cast lets the AdManagerImpl provider be passed where the factory
      // declares a different generic argument. A real type mismatch would only surface when get()
      // is called.
      this.googleInterstitialAdManagerProvider = DoubleCheck.provider(GoogleInterstitialAdManager_Factory.create(this.provideContextProvider, (javax.inject.Provider) this.adManagerImplProvider, this.adFreeRepositoryProvider, this.provideTrackingInterfaceProvider, this.provideGeneralPreferencesProvider, this.provideBiddersManagerProvider, this.adConfigServiceProvider, this.adConfigManagerProvider, this.adRequestBuilderProvider, this.dispatcherMainProvider, this.provideAppSessionPreferencesProvider, this.favoriteRepositoryProvider));
      // Unscoped: each injection gets its own MoengageManager. Here it reaches PushManager only
      // through pushManagerImplProvider.
      this.moengageManagerProvider = MoengageManager_Factory.create(this.provideContextProvider, this.provideFeatureToggleServiceProvider, this.provideMoengageTrackingProvider);
      // Unscoped, but its only consumer in this method is the cached warnPushControllerProvider,
      // so only one migration object is created on that path.
      this.autoLocationWarnPushMigrationProvider = AutoLocationWarnPushMigration_Factory.create(this.providesPushPreferencesProvider, this.favoriteDataSourceProvider);
      this.warnPushControllerProvider = DoubleCheck.provider(WarnPushController_Factory.create(this.providesPushPreferencesProvider, this.favoriteDataSourceProvider, this.provideContextProvider, this.autoLocationWarnPushMigrationProvider));
      this.provideSmartlookWrapperProvider = DoubleCheck.provider(AppModule_ProvideSmartlookWrapperFactory.create(appModule, this.provideContextProvider, this.appSettingsConfigServiceProvider, this.analyticsPreferencesProvider));
      // Depends on provideSmartlookWrapperProvider from the line above, so it must stay after it.
      // Many widget bindings below read this cached preferences provider.
      this.provideWidgetPreferencesProvider = DoubleCheck.provider(AppModule_ProvideWidgetPreferencesFactory.create(appModule, this.provideContextProvider, this.provideTalsanoCoreProvider, this.provideSmartlookWrapperProvider, this.firebaseAnalyticsManagerProvider));
      // pushManagerImplProvider itself is unscoped; the shared PushManager comes from the cached
      // module binding on the next line. Calling get() on this field directly would build a second
      // PushManagerImpl with its own state. It needs moengageManagerProvider,
      // warnPushControllerProvider and provideWidgetPreferencesProvider, all assigned above.
      this.pushManagerImplProvider = PushManagerImpl_Factory.create(this.provideFeatureToggleServiceProvider, this.moengageManagerProvider, this.provideMoengageTrackingProvider, this.providesPushPreferencesProvider, this.adFreeRepositoryProvider, this.appLocaleManagerProvider, this.favoriteDataSourceProvider, this.warnPushControllerProvider, this.provideWidgetPreferencesProvider, this.privacySettingsProvider);
      this.providePushManagerProvider = DoubleCheck.provider(NotificationModule_ProvidePushManagerFactory.create(notificationModule, this.pushManagerImplProvider));
      this.clientProvider = GoogleFusedLocationService_ClientProvider_Factory.create(this.provideContextProvider);
      this.provideLocationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideLocationManagerFactory.create(androidModule, this.provideContextProvider));
      // The fused location service is built from clientProvider and the location manager from the
      // two lines above, and then cached.
      this.googleFusedLocationServiceProvider = DoubleCheck.provider(GoogleFusedLocationService_Factory.create(this.clientProvider, this.provideLocationManagerProvider));
      this.provideLocationServiceProvider = DoubleCheck.provider(LocationModule_ProvideLocationServiceFactory.create(locationModule, this.googleFusedLocationServiceProvider));
      // Each remote API (weather, widget, charlie, livecam, playlist) is built from the same
      // provideApiClientProvider and cached on its own.
      this.provideWeatherApiProvider = DoubleCheck.provider(MatlocqModule_ProvideWeatherApiFactory.create(matlocqModule, this.provideApiClientProvider));
      // The service implementation is unscoped. The shared instance is the cached module binding
      // on the next line, and the same pattern repeats for the widget, charlie, livecam and
      // playlist services.
      this.weatherServiceImplProvider = WeatherServiceImpl_Factory.create(this.provideContextProvider, this.provideWeatherApiProvider, this.headerManagerProvider, this.dispatcherIOProvider);
      this.provideWeatherServiceProvider = DoubleCheck.provider(ServiceModule_ProvideWeatherServiceFactory.create(serviceModule, this.weatherServiceImplProvider));
      this.favoriteWeatherListRepositoryProvider = DoubleCheck.provider(FavoriteWeatherListRepository_Factory.create(this.favoriteRepositoryProvider, this.favoriteDataSourceProvider, this.provideWeatherServiceProvider));
      this.widgetIdsProvider = DoubleCheck.provider(WidgetIdsProvider_Factory.create(this.provideContextProvider));
      this.provideUpdateEntryDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideUpdateEntryDao$data_weatherReleaseFactory.create(databaseModule, this.provideDatabaseProvider));
      // The implementation is unscoped; the cached data source binding on the next line is the
      // shared one.
      this.updateEntryDataSourceImplProvider = UpdateEntryDataSourceImpl_Factory.create(this.provideUpdateEntryDao$data_weatherReleaseProvider, this.dispatcherIOProvider);
      this.provideUpdateEntryDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvideUpdateEntryDataSource$data_weatherReleaseFactory.create(dataSourceModule, this.updateEntryDataSourceImplProvider));
      this.provideWidgetApiProvider = DoubleCheck.provider(MatlocqModule_ProvideWidgetApiFactory.create(matlocqModule, this.provideApiClientProvider));
      this.widgetServiceImplProvider = WidgetServiceImpl_Factory.create(this.provideContextProvider, this.provideWidgetApiProvider, this.headerManagerProvider, this.dispatcherIOProvider);
      this.provideWidgetServiceProvider = DoubleCheck.provider(ServiceModule_ProvideWidgetServiceFactory.create(serviceModule, this.widgetServiceImplProvider));
      // Unscoped: each GeneralWidgetInstanceImpl created through its factory gets a fresh loader.
      this.generalWidgetDataLoaderProvider = GeneralWidgetDataLoader_Factory.create(this.provideWidgetServiceProvider, this.favoriteDataSourceProvider);
      // Unscoped helper, read by the instance factory, the header view factory and four widget
      // builders. Each of them gets its own copy.
      this.widgetNextLocationHelperProvider = WidgetNextLocationHelper_Factory.create(this.favoriteDataSourceProvider);
      this.provideGsonProvider = DoubleCheck.provider(WebserviceModule_ProvideGsonFactory.create(webserviceModule));
      this.locationGeocoderProvider = DoubleCheck.provider(LocationGeocoder_Factory.create(this.provideContextProvider, this.provideTrackingInterfaceProvider, this.provideGeneralPreferencesProvider, this.dispatcherIOProvider));
      this.permissionCheckerProvider = PermissionChecker_Factory.create(this.provideContextProvider);
      // Must follow locationGeocoderProvider and permissionCheckerProvider from the two lines
      // above. It is cached, so all location consumers share one repository.
      this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(this.provideLocationServiceProvider, this.provideLocationApiServiceProvider, this.favoriteDataSourceProvider, this.appSettingsConfigServiceProvider, this.locationGeocoderProvider, this.permissionCheckerProvider, this.provideFeatureToggleServiceProvider, this.dispatcherIOProvider));
      this.provideCharlieApiProvider = DoubleCheck.provider(MatlocqModule_ProvideCharlieApiFactory.create(matlocqModule, this.provideApiClientProvider));
      this.charlieServiceImplProvider = CharlieServiceImpl_Factory.create(this.provideContextProvider, this.provideCharlieApiProvider, this.headerManagerProvider, this.dispatcherIOProvider);
      this.provideCharlieApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCharlieApiServiceFactory.create(serviceModule, this.charlieServiceImplProvider));
      // The charlie repository is cached. It needs the charlie API service from the line above,
      // and it is reused by both the location-aware widget instance and the location facade.
      this.provideCharlieRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCharlieRepositoryFactory.create(appModule, this.provideCharlieApiServiceProvider, this.provideFeatureToggleServiceProvider, this.privacySettingsProvider, this.advertisementIdProvider, this.dispatcherIOProvider));
      this.generalWidgetInstanceLocationAwareProvider = GeneralWidgetInstanceLocationAware_Factory.create(this.provideWidgetSettingsDataSource$data_weatherReleaseProvider, this.locationRepositoryProvider, this.provideCharlieRepositoryProvider, this.locationPreferencesProvider, this.permissionCheckerProvider, (javax.inject.Provider) this.usercentricsConsentTcStringManagerProvider, this.provideGlobalScopeProvider);
      this.factoryProvider = GeneralWidgetInstanceLocationAware_Factory_Impl.createFactoryProvider(this.generalWidgetInstanceLocationAwareProvider);
      this.generalWidgetNavigatorImplProvider = GeneralWidgetNavigatorImpl_Factory.create(this.provideContextProvider);
      // Unscoped, while the wrapped navigator implementation is unscoped too. Each consumer
      // therefore receives its own navigator.
      this.provideGeneralWidgetNavigatorProvider = WidgetModule_ProvideGeneralWidgetNavigatorFactory.create(widgetModule, this.generalWidgetNavigatorImplProvider);
      // Cached, so the error UI component and all four classic builders share one error state
      // provider. It needs the navigator binding from the line above.
      this.widgetErrorStateProvider = DoubleCheck.provider(WidgetErrorStateProvider_Factory.create(this.provideContextProvider, this.provideGeneralWidgetNavigatorProvider));
      this.providesDeviceProvider = DoubleCheck.provider(AppModule_ProvidesDeviceFactory.create(appModule, this.provideContextProvider));
      // Unscoped: each UI component and builder that takes it gets a separate WidgetSizeProvider.
      // Only the device binding it reads is cached.
      this.widgetSizeProvider = WidgetSizeProvider_Factory.create(this.provideContextProvider, this.providesDeviceProvider, this.provideDefaultSharedPreferencesProvider);
      this.backgroundUiComponentProvider = BackgroundUiComponent_Factory.create(this.provideContextProvider, this.widgetSizeProvider);
      this.headerViewFactoryProvider = HeaderViewFactory_Factory.create(this.provideContextProvider, this.widgetNextLocationHelperProvider);
      this.headerUiComponentProvider = HeaderUiComponent_Factory.create(this.headerViewFactoryProvider);
      this.footerUiComponentProvider = FooterUiComponent_Factory.create(this.provideContextProvider, this.widgetSizeProvider);
      this.errorUiComponentProvider = ErrorUiComponent_Factory.create(this.provideContextProvider, this.widgetErrorStateProvider, this.widgetSizeProvider);
      this.dateTimeUiComponentProvider = DateTimeUiComponent_Factory.create(this.provideContextProvider, this.widgetSizeProvider, this.provideWidgetPreferencesProvider);
      this.provideWeatherDataUtilsProvider = DoubleCheck.provider(AppModule_ProvideWeatherDataUtilsFactory.create(appModule, this.provideContextProvider));
      // The formatter is cached and built from the cached weather data utils on the line above.
      // Content components, the forecast view factory and the classic builders all share it.
      this.provideWeatherFormatterProvider = DoubleCheck.provider(AppModule_ProvideWeatherFormatterFactory.create(appModule, this.provideWeatherDataUtilsProvider));
      this.content1UiComponentProvider = Content1UiComponent_Factory.create(this.provideContextProvider, this.provideWeatherFormatterProvider);
      this.forecastViewFactoryProvider = ForecastViewFactory_Factory.create(this.provideContextProvider, this.provideWeatherFormatterProvider);
      this.content2UiComponentProvider = Content2UiComponent_Factory.create(this.provideContextProvider, this.forecastViewFactoryProvider, this.widgetSizeProvider, this.appLocaleManagerProvider);
      this.content3UiComponentProvider = Content3UiComponent_Factory.create(this.provideContextProvider, this.forecastViewFactoryProvider, this.widgetSizeProvider, this.appLocaleManagerProvider);
      this.weatherInfoViewFactoryProvider = WeatherInfoViewFactory_Factory.create(this.provideContextProvider);
      this.infoItemViewFactoryProvider = InfoItemViewFactory_Factory.create(this.provideContextProvider, this.widgetSizeProvider);
      this.content5UiComponentProvider = Content5UiComponent_Factory.create(this.weatherInfoViewFactoryProvider, this.infoItemViewFactoryProvider);
      // Receives providers for every modular UI component. None of them is cached, so each get()
      // on a component provider yields a new object.
      this.modularWidgetInflaterFactoryProvider = ModularWidgetInflaterFactory_Factory.create(this.provideContextProvider, this.backgroundUiComponentProvider, this.headerUiComponentProvider, this.footerUiComponentProvider, this.errorUiComponentProvider, this.dateTimeUiComponentProvider, this.content1UiComponentProvider, this.content2UiComponentProvider, this.content3UiComponentProvider, this.content5UiComponentProvider);
      this.widgetBuilderModularProvider = WidgetBuilderModular_Factory.create(this.provideContextProvider, this.widgetSizeProvider, this.modularWidgetInflaterFactoryProvider);
      this.widgetBuilderSmallProvider = WidgetBuilderSmall_Factory.create(this.provideContextProvider, this.widgetNextLocationHelperProvider, this.provideWeatherFormatterProvider, this.widgetErrorStateProvider);
      this.widgetBuilderMediumProvider = WidgetBuilderMedium_Factory.create(this.provideContextProvider, this.widgetNextLocationHelperProvider, this.provideWeatherFormatterProvider, this.widgetErrorStateProvider);
      this.widgetBuilderLargeProvider = WidgetBuilderLarge_Factory.create(this.provideContextProvider, this.widgetNextLocationHelperProvider, this.provideWeatherFormatterProvider, this.widgetErrorStateProvider);
      this.widgetBuilderResizableProvider = WidgetBuilderResizable_Factory.create(this.provideContextProvider, this.widgetNextLocationHelperProvider, this.provideWeatherFormatterProvider, this.widgetErrorStateProvider, this.widgetSizeProvider, this.provideGeneralWidgetNavigatorProvider, this.appLocaleManagerProvider);
      // Receives all five builders plus the feature toggle service. The builders above must all be
      // assigned first.
      this.widgetBuilderFactoryProvider = WidgetBuilderFactory_Factory.create(this.provideFeatureToggleServiceProvider, this.widgetBuilderModularProvider, this.widgetBuilderSmallProvider, this.widgetBuilderMediumProvider, this.widgetBuilderLargeProvider, this.widgetBuilderResizableProvider);
      this.generalWidgetRepairProvider = GeneralWidgetRepair_Factory.create(this.favoriteDataSourceProvider);
      this.generalWidgetInstanceImplProvider = GeneralWidgetInstanceImpl_Factory.create(this.provideWidgetSettingsDataSource$data_weatherReleaseProvider, this.provideUpdateEntryDataSource$data_weatherReleaseProvider, this.generalWidgetDataLoaderProvider, this.widgetNextLocationHelperProvider, this.provideContextProvider, this.provideGsonProvider, this.provideWidgetPreferencesProvider, this.factoryProvider, this.widgetErrorStateProvider, this.widgetBuilderFactoryProvider, this.provideGeneralWidgetNavigatorProvider, this.generalWidgetRepairProvider, this.widgetSizeProvider, this.dispatcherMainProvider);
      this.factoryProvider2 = GeneralWidgetInstanceImpl_Factory_Impl.createFactoryProvider(this.generalWidgetInstanceImplProvider);
      this.generalWidgetResolverProvider = DoubleCheck.provider(GeneralWidgetResolver_Factory.create(this.provideWidgetSettingsDataSource$data_weatherReleaseProvider, this.provideContextProvider, this.favoriteDataSourceProvider, this.provideWidgetPreferencesProvider, this.factoryProvider2, this.provideFeatureToggleServiceProvider));
      this.generalWidgetFactoryProvider = DoubleCheck.provider(GeneralWidgetFactory_Factory.create(this.widgetIdsProvider, this.provideWidgetSettingsDataSource$data_weatherReleaseProvider, this.generalWidgetResolverProvider));
      this.provideLivecamWidgetSelectionDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLivecamWidgetSelectionDao$data_weatherReleaseFactory.create(databaseModule, this.provideDatabaseProvider));
      this.provideLivecamWidgetSettingsDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory.create(databaseModule, this.provideDatabaseProvider));
      // Unscoped implementation built from the two livecam DAOs above; the shared instance is the
      // cached binding on the next line.
      this.livecamWidgetSettingsDataSourceImplProvider = LivecamWidgetSettingsDataSourceImpl_Factory.create(this.provideLivecamWidgetSelectionDao$data_weatherReleaseProvider, this.provideLivecamWidgetSettingsDao$data_weatherReleaseProvider, this.dispatcherIOProvider);
      this.provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvideLivecamWidgetSettingsDataSource$data_weatherReleaseFactory.create(dataSourceModule, this.livecamWidgetSettingsDataSourceImplProvider));
      this.provideLivecamApiProvider = DoubleCheck.provider(MatlocqModule_ProvideLivecamApiFactory.create(matlocqModule, this.provideApiClientProvider));
      this.livecamServiceImplProvider = LivecamServiceImpl_Factory.create(this.provideContextProvider, this.provideLivecamApiProvider, this.headerManagerProvider, this.dispatcherIOProvider);
      this.provideLivecamServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLivecamServiceFactory.create(serviceModule, this.livecamServiceImplProvider));
      this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModule, this.provideContextProvider));
      this.mediaTeaserSizeCalculatorProvider = MediaTeaserSizeCalculator_Factory.create(this.provideContextProvider, this.providesDeviceProvider);
      this.livecamWidgetNavigatorImplProvider = LivecamWidgetNavigatorImpl_Factory.create(this.provideContextProvider);
      this.provideLivecamWidgetNavigatorProvider = WidgetModule_ProvideLivecamWidgetNavigatorFactory.create(widgetModule, this.livecamWidgetNavigatorImplProvider);
      // Unscoped builder: each livecam instance gets its own. It needs the image loader, the
      // teaser size calculator and the livecam navigator from the lines above.
      this.livecamWidgetBuilderProvider = LivecamWidgetBuilder_Factory.create(this.provideContextProvider, this.provideImageLoaderProvider, this.mediaTeaserSizeCalculatorProvider, this.provideLivecamWidgetNavigatorProvider);
      this.livecamWidgetInstanceImplProvider = LivecamWidgetInstanceImpl_Factory.create(this.provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider, this.provideUpdateEntryDataSource$data_weatherReleaseProvider, this.provideContextProvider, this.provideLivecamServiceProvider, this.provideWidgetPreferencesProvider, this.livecamWidgetBuilderProvider, this.dispatcherMainProvider);
      this.factoryProvider3 = LivecamWidgetInstanceImpl_Factory_Impl.createFactoryProvider(this.livecamWidgetInstanceImplProvider);
      this.livecamWidgetResolverProvider = DoubleCheck.provider(LivecamWidgetResolver_Factory.create(this.provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider, this.provideWidgetPreferencesProvider, this.factoryProvider3));
      this.livecamWidgetFactoryProvider = DoubleCheck.provider(LivecamWidgetFactory_Factory.create(this.widgetIdsProvider, this.provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider, this.livecamWidgetResolverProvider));
      this.errorWidgetResolverProvider = DoubleCheck.provider(ErrorWidgetResolver_Factory.create(this.provideWidgetPreferencesProvider));
      this.globalWidgetResolverImplProvider = DoubleCheck.provider(GlobalWidgetResolverImpl_Factory.create(this.livecamWidgetResolverProvider, this.generalWidgetResolverProvider, this.errorWidgetResolverProvider));
      // The module binding is unscoped, but it wraps the cached GlobalWidgetResolverImpl, so the
      // underlying resolver is created once.
      this.provideGlobalWidgetResolver$widget_weatherReleaseProvider = WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory.create(widgetModule2, this.globalWidgetResolverImplProvider);
      // The widget inventory pulls in both widget factories and the global resolver. It must come
      // after the whole widget graph above.
      this.widgetInventoryImplProvider = DoubleCheck.provider(WidgetInventoryImpl_Factory.create(this.provideContextProvider, this.generalWidgetFactoryProvider, this.livecamWidgetFactoryProvider, this.provideGlobalWidgetResolver$widget_weatherReleaseProvider, this.provideWidgetPreferencesProvider, this.favoriteDataSourceProvider, this.dispatcherIOProvider, this.provideGlobalScopeProvider));
      this.provideWidgetInventory$widget_weatherReleaseProvider = WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory.create(widgetModule2, this.widgetInventoryImplProvider);
      this.locationQueryStateProvider = DoubleCheck.provider(LocationQueryState_Factory.create(this.provideDefaultSharedPreferencesProvider));
      this.locationFacadeImplProvider = DoubleCheck.provider(LocationFacadeImpl_Factory.create(this.provideWidgetInventory$widget_weatherReleaseProvider, this.provideContextProvider, this.locationPreferencesProvider, this.locationRepositoryProvider, this.locationQueryStateProvider, this.favoriteRegionRepositoryProvider, this.provideLocationServiceProvider, this.provideTalsanoCoreProvider, this.provideSmartlookWrapperProvider, this.provideCharlieRepositoryProvider, (javax.inject.Provider) this.usercentricsConsentTcStringManagerProvider, this.dispatcherIOProvider, this.provideGlobalScopeProvider));
      this.provideLocationFacadeProvider = DoubleCheck.provider(AppModule_ProvideLocationFacadeFactory.create(appModule, this.locationFacadeImplProvider));
      this.providePlaylistApiProvider = DoubleCheck.provider(MatlocqModule_ProvidePlaylistApiFactory.create(matlocqModule, this.provideApiClientProvider));
      this.playlistServiceImplProvider = PlaylistServiceImpl_Factory.create(this.provideContextProvider, this.providePlaylistApiProvider, this.headerManagerProvider, this.dispatcherIOProvider);
      this.providePlaylistServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePlaylistServiceFactory.create(serviceModule, this.playlistServiceImplProvider));
      this.locationPermissionManagerProvider = DoubleCheck.provider(LocationPermissionManager_Factory.create(this.provideContextProvider, this.locationPreferencesProvider));
      this.rectangleAdManagerComposeScreenProvider = DoubleCheck.provider(RectangleAdManagerComposeScreen_Factory.create((javax.inject.Provider) this.displayAdManagerImplProvider, this.adFreeRepositoryProvider, this.provideFeatureToggleServiceProvider, this.adConfigServiceProvider));
    }
  }
}
