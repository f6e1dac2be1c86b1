package com.sysato.androidclient.di;
import com.sysato.ads.AppSessionAdRequestHandler;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.config.AdConfigManager;
import com.sysato.ads.di.BidderModule;
import com.sysato.ads.display.DisplayAdManagerImpl;
import com.sysato.ads.rectangle.RectangleAdManagerImpl_Factory;
import com.sysato.androidclient.App;
import com.sysato.androidclient.OnUpgradeReceiverCollection_Factory;
import com.sysato.androidclient.RuntimeInitializer_Factory;
import com.sysato.androidclient.app.FavoriteCountManager;
import com.sysato.androidclient.app.FavoriteCountManager_Factory;
import com.sysato.androidclient.app.OnAppStartRegistry_Factory;
import com.sysato.androidclient.boarding.OnboardingPreferences_Factory;
import com.sysato.androidclient.boarding.OnboardingTracking_Factory;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler_Factory;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager_Factory;
import com.sysato.androidclient.content.metrics.SearchJourneyManager_Factory;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser_Factory;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference_Factory;
import com.sysato.androidclient.di.factory.WetterDelegatingWorkerFactory_Factory;
import com.sysato.androidclient.di.modules.AnalyticsModule;
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideAppSessionTrackingFactory;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.AppModule_ProvideAppSessionManagerFactory;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesUserPresentReceiver;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.ContentModule_ProvideContentControllerFactoryFactory;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAnalyticsDebugFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesForecastFragmentNew;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLivecamMainFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailDiagramFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationDetailListFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNotificationPermissionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPollenSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushDiagnosticFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarLinktFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarWebViewTestFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSkiAreaWebViewFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosLocationFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningLevelsSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebAppFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebFeatureFragment;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WidgetModule_ProvideWidgetForegroundTrackingFactory;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.di.modules.WorkManagerModule_ProvideWorkManagerConfigurationFactory;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.notifications.NotificationChannelInit_Factory;
import com.sysato.androidclient.notifications.NotificationManager;
import com.sysato.androidclient.notifications.NotificationManager_Factory;
import com.sysato.androidclient.notifications.NotificationStorage;
import com.sysato.androidclient.notifications.NotificationStorage_Factory;
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking_Factory;
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager_Factory;
import com.sysato.androidclient.permission.LocationSettingsManager;
import com.sysato.androidclient.permission.LocationSettingsManager_Factory;
import com.sysato.androidclient.rating.RatingEventTracking_Factory;
import com.sysato.androidclient.rating.RatingManager_Factory;
import com.sysato.androidclient.session.AppSessionManagerImpl;
import com.sysato.androidclient.session.AppSessionManagerImpl_Factory;
import com.sysato.androidclient.shop.ShopTracker_Factory;
import com.sysato.androidclient.user.PremiumPropertyProvider_Factory;
import com.sysato.androidclient.widgets.WidgetForegroundTrackingImpl_Factory;
import com.sysato.billing.di.BillingModule;
import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.GooglePurchaseVerification;
import com.sysato.billing.repository.GooglePurchaseVerification_Factory;
import com.sysato.billing.repository.PurchaseRepository;
import com.sysato.billing.repository.PurchaseRepositoryImpl_Factory;
import com.sysato.billing.service.GoogleBillingConnectionProvider;
import com.sysato.billing.service.GoogleBillingLifecycleObserver;
import com.sysato.billing.service.GoogleBillingLifecycleObserver_Factory;
import com.sysato.billing.service.GoogleBillingUpdateListener;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSourceImpl_Factory;
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSourceImpl_Factory;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.PreferencesModule_ProvidesMenuDataSourceFactory;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.ServiceModule_ProvideAdSettingsServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideGooglePlaceServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideMetricsApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideSearchServiceFactory;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule_ProvidesGeoLocationApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideAutosuggestApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideMetricsApiFactory;
import com.sysato.data.preferences.AdSettingsPreference;
import com.sysato.data.preferences.AdSettingsPreference_Factory;
import com.sysato.data.preferences.RatingStorage_Factory;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.repository.menu.MenuRepository;
import com.sysato.data.repository.menu.MenuRepository_Factory;
import com.sysato.data.repository.settings.TemperatureChangeManager_Factory;
import com.sysato.data.service.metrics.MetricsServiceImpl;
import com.sysato.data.service.metrics.MetricsServiceImpl_Factory;
import com.sysato.data.service.remoteconfig.rating.RatingConfigService_Factory;
import com.sysato.data.service.search.SearchServiceImpl_Factory;
import com.sysato.data.service.search.googleplace.GooglePlaceServiceImpl;
import com.sysato.data.service.search.googleplace.GooglePlaceServiceImpl_Factory;
import com.sysato.data.util.HeaderManager;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.repository.LocationRepository;
import com.sysato.location.wcomlocate.core.GeoLocationService;
import com.sysato.location.wcomlocate.core.GeoLocationService_Factory;
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager_Factory;
import com.sysato.location.wcomlocate.di.GeoLocationModule_ProvideLocationDispatcherFactory;
import com.sysato.location.wcomlocate.di.GeoLocationModule_ProvideLocationFetcherFactory;
import com.sysato.shared.util.NetworkConnectionLiveData;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.adjust.AdjustTracking;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.widget.GlobalWidgetResolverImpl;
import com.sysato.widget.general.settings.WidgetSettingsHelper_Factory;
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper;
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper_Factory;
import com.sysato.widget.update.WidgetOnAppStartReceiver_Factory;
import com.sysato.widget.update.WidgetOnAppUpdateReceiver_Factory;
import com.sysato.widget.utils.WidgetMailAttachmentCreatorImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Component implementation class. It holds nothing but the application-wide graph, held in
 * AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one provider field per binding. A field wrapped in DoubleCheck.provider hands out one
   * instance for the whole component, created on the first get() and returned on every later call.
   * A field holding a bare factory builds a new instance on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AdConfigManager> adConfigManagerProvider;

    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<AdSettingsPreference> adSettingsPreferenceProvider;

    private Provider<AdjustTracking> adjustTrackingProvider;

    private Provider<FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory>
        analyticsDebugFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSessionAdRequestHandler> appSessionAdRequestHandlerProvider;

    private Provider<AppSessionManagerImpl> appSessionManagerImplProvider;

    private Provider<BillingErrorRepository> bindBillingErrorRepositoryProvider;

    private Provider<BillingRepository> bindBillingRepositoryProvider;

    private Provider<PurchaseRepository> bindPurchasesRepositoryProvider;

    private Provider<BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent.Factory>
        deviceIdleReceiverSubcomponentFactoryProvider;

    private Provider<CoroutineDispatcher> dispatcherIOProvider;

    private Provider<DisplayAdManagerImpl> displayAdManagerImplProvider;

    private Provider<FavoriteCountManager> favoriteCountManagerProvider;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

    private Provider<FavoriteRepository> favoriteRepositoryProvider;

    private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    private Provider<FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory>
        forecastFragmentSubcomponentFactoryProvider;

    /**
     * The "2" suffix is needed because ContributesForecastFragment and
     * ContributesForecastFragmentNew both nest a type named ForecastFragmentSubcomponent. Keep the
     * two fields apart when rewiring forecast screens.
     */
    private Provider<FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent.Factory>
        forecastFragmentSubcomponentFactoryProvider2;

    private Provider<ForecastManager> forecastManagerProvider;

    private Provider<GeoLocationService> geoLocationServiceProvider;

    private Provider<GlobalWidgetResolverImpl> globalWidgetResolverImplProvider;

    private Provider<GoogleBillingConnectionProvider> googleBillingConnectionProvider;

    private Provider<GoogleBillingLifecycleObserver> googleBillingLifecycleObserverProvider;

    private Provider<GoogleBillingUpdateListener> googleBillingUpdateListenerProvider;

    private Provider<GooglePlaceServiceImpl> googlePlaceServiceImplProvider;

    private Provider<GooglePurchaseVerification> googlePurchaseVerificationProvider;

    private Provider<HeaderManager> headerManagerProvider;

    private Provider<FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory>
        livecamLocationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory>
        livecamMainFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory>
        livecamWidgetProviderSubcomponentFactoryProvider;

    private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

    private Provider<FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory>
        locationDetailDiagramFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory>
        locationDetailListFragmentSubcomponentFactoryProvider;

    private Provider<LocationDetailRefreshRequestHandler>
        locationDetailRefreshRequestHandlerProvider;

    private Provider<LocationPreferences> locationPreferencesProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<LocationSettingsManager> locationSettingsManagerProvider;

    private Provider<MenuRepository> menuRepositoryProvider;

    private Provider<MetricsServiceImpl> metricsServiceImplProvider;

    private Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider;

    private Provider<NotificationChannelInit> notificationChannelInitProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory>
        notificationPermissionFragmentSubcomponentFactoryProvider;

    private Provider<NotificationStorage> notificationStorageProvider;

    /**
     * Assigns this group of provider fields. The create calls here only store the providers they
     * are given. No dependency object is constructed, so nothing here runs application code.
     * Assignment order still matters: each create captures the field's current reference, so a
     * field read before it is assigned is captured as null. That null only fails later, on the
     * first get(). Several create calls are handed a field that is assigned further down in this
     * same method, for example provideLocationFetcherProvider is built at 491 and read at 516 and
     * 531. Moving such a line below its first reader breaks the graph.
     */
    private void initialize4(final ViewModelModule viewModelModuleParam, final AppModule appModuleParam,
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
      videosFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent.Factory get() {
          return new VideosFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // FIM_CFF and FIM_CFFN are separate factory classes for the two ForecastFragmentSubcomponent
      // types. Swapping them here would inject one forecast fragment through the other's
      // subcomponent.
      forecastFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesForecastFragment.ForecastFragmentSubcomponent.Factory get() {
          return new FIM_CFF_ForecastFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      forecastFragmentSubcomponentFactoryProvider2 = new Provider<FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesForecastFragmentNew.ForecastFragmentSubcomponent.Factory get() {
          return new FIM_CFFN_ForecastFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      livecamMainFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesLivecamMainFragment.LivecamMainFragmentSubcomponent.Factory get() {
          return new LivecamMainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      livecamLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesLivecamLocationFragment.LivecamLocationFragmentSubcomponent.Factory get() {
          return new LivecamLocationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      webAppFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent.Factory get() {
          return new WebAppFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      warningReportFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent.Factory get() {
          return new WarningReportFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      warnLocationsPushSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent.Factory get() {
          return new WarnLocationsPushSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      videosLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent.Factory get() {
          return new VideosLocationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      reportFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent.Factory get() {
          return new ReportFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pushSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory get() {
          return new PushSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pollenSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesPollenSettingsFragment.PollenSettingsFragmentSubcomponent.Factory get() {
          return new PollenSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pollenFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesPollenFragment.PollenFragmentSubcomponent.Factory get() {
          return new PollenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      locationDetailListFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesLocationDetailListFragment.LocationDetailListFragmentSubcomponent.Factory get() {
          return new LocationDetailListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      warningLevelsSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent.Factory get() {
          return new WarningLevelsSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      pushDiagnosticFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent.Factory get() {
          return new PushDiagnosticFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      locationDetailDiagramFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesLocationDetailDiagramFragment.LocationDetailDiagramFragmentSubcomponent.Factory get() {
          return new LocationDetailDiagramFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      analyticsDebugFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory get() {
          return new AnalyticsDebugFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      radarWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent.Factory get() {
          return new RadarWebViewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      radarLinkFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent.Factory get() {
          return new RadarLinkFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      notificationPermissionFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesNotificationPermissionFragment.NotificationPermissionFragmentSubcomponent.Factory get() {
          return new NotificationPermissionFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      skiAreaWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent.Factory get() {
          return new SkiAreaWebViewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      webFeatureFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent.Factory get() {
          return new WebFeatureFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // From here on, the providers serve broadcast receivers and widget providers rather than
      // fragments. They are built the same way: uncached, one new factory per get().
      wetterWidgetProvider2x1SubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent.Factory get() {
          return new WetterWidgetProvider2x1SubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      wetterWidgetProvider4x1SubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent.Factory get() {
          return new WetterWidgetProvider4x1SubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      wetterWidgetProvider4x2SubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent.Factory get() {
          return new WetterWidgetProvider4x2SubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      wetterWidgetProviderResizableSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent.Factory get() {
          return new WetterWidgetProviderResizableSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      livecamWidgetProviderSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesLivecamWidgetProvider.LivecamWidgetProviderSubcomponent.Factory get() {
          return new LivecamWidgetProviderSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      widgetSwitchLocationBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWidgetSwitchLocationBroadcastReceiver.WidgetSwitchLocationBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWidgetSwitchLocationBroadcastReceiver.WidgetSwitchLocationBroadcastReceiverSubcomponent.Factory get() {
          return new WidgetSwitchLocationBroadcastReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      deviceIdleReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesDeviceIdleReceiver.DeviceIdleReceiverSubcomponent.Factory get() {
          return new DeviceIdleReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      userPresentReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent.Factory get() {
          return new UserPresentReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      widgetManualUpdateBroadcastReceiverSubcomponentFactoryProvider = new Provider<BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent.Factory get() {
          return new WidgetManualUpdateBroadcastReceiverSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Uses geoLocationModuleParam2, the wcomlocate GeoLocationModule. geoLocationModuleParam at
      // 494 is a different class with the same simple name. Every provider passed in must already
      // be assigned at this point.
      provideLocationFetcherProvider = DoubleCheck.provider(GeoLocationModule_ProvideLocationFetcherFactory.create(geoLocationModuleParam2,
          provideLocationDataSourceProvider, locationRepositoryProvider,
          (javax.inject.Provider) usercentricsConsentTcStringManagerProvider, locationPreferencesProvider));
      // The local geoLocationApi and the field refer to the same cached provider. The local only
      // keeps the next call short.
      Provider geoLocationApi = providesGeoLocationApiProvider = DoubleCheck.provider(GeoLocationModule_ProvidesGeoLocationApiFactory.create(geoLocationModuleParam,
          provideHttpClientBuilderProvider));
      // Must stay after 494, because it captures geoLocationApi. It also shares
      // provideLocationDataSourceProvider with the fetcher at 491, so both receive the same data
      // source binding.
      provideLocationDispatcherProvider = DoubleCheck.provider(GeoLocationModule_ProvideLocationDispatcherFactory.create(geoLocationModuleParam2,
          wcomlocateConfigProvider, provideLocationDataSourceProvider, privacySettingsProvider, geoLocationApi));
      // Cached, so every consumer, including the worker factory at 516, sees one sticky
      // notification manager.
      stickyNotificationManagerProvider = DoubleCheck.provider(StickyNotificationManager_Factory.create(locationRepositoryProvider,
          provideWidgetServiceProvider, provideWidgetInventory$widget_weatherReleaseProvider,
          (javax.inject.Provider) usercentricsConsentTcStringManagerProvider,
          favoriteRegionRepositoryProvider, favoriteDataSourceProvider, networkConnectionLiveDataProvider,
          provideLocationServiceProvider, provideCharlieRepositoryProvider, locationPreferencesProvider,
          provideGlobalScopeProvider));
      // Not wrapped in DoubleCheck. Each get() builds a new SearchJourneyManager, including every
      // time the worker factory asks for one.
      searchJourneyManagerProvider = SearchJourneyManager_Factory.create(provideContextProvider,
          provideFeatureToggleServiceProvider, appLocaleManagerProvider);
      Provider metricsApi = provideMetricsApiProvider = DoubleCheck.provider(MatlocqModule_ProvideMetricsApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // The inline assignment sets metricsServiceImplProvider to the same bare factory that is
      // passed into the service binding. Reading metricsServiceImplProvider directly yields a new
      // MetricsServiceImpl per get(). Reading provideMetricsApiServiceProvider yields the first
      // one cached.
      provideMetricsApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvideMetricsApiServiceFactory.create(serviceModuleParam,
          metricsServiceImplProvider = MetricsServiceImpl_Factory.create(provideContextProvider, metricsApi,
          headerManagerProvider, dispatcherIOProvider)));
      Provider autosuggestApi = provideAutosuggestApiProvider = DoubleCheck.provider(MatlocqModule_ProvideAutosuggestApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // Same two-level pattern as 508. searchServiceImplProvider is uncached, and
      // provideSearchServiceProvider (also kept in the local searchService) is cached.
      Provider searchService = provideSearchServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSearchServiceFactory.create(serviceModuleParam,
          searchServiceImplProvider = SearchServiceImpl_Factory.create(provideContextProvider, autosuggestApi,
          headerManagerProvider, dispatcherIOProvider)));
      // Must come after 491–513. The worker factory captures the location fetcher, location
      // dispatcher, sticky notification manager, search journey manager, metrics service and
      // search service providers assigned above. The worker factory itself is cached, and the
      // WorkManager configuration is built from that one instance.
      provideWorkManagerConfigurationProvider = DoubleCheck.provider(WorkManagerModule_ProvideWorkManagerConfigurationFactory.create(workManagerModuleParam,
          wetterDelegatingWorkerFactoryProvider = DoubleCheck.provider(WetterDelegatingWorkerFactory_Factory.create(provideLocationFetcherProvider,
          provideLocationDispatcherProvider, provideWidgetInventory$widget_weatherReleaseProvider,
          stickyNotificationManagerProvider, searchJourneyManagerProvider, provideMetricsApiServiceProvider,
          provideFeatureToggleServiceProvider, searchService))));
      // Uncached, but it is only read through the cached RatingManager at 523. In practice that
      // means one get() per component.
      ratingConfigServiceProvider = RatingConfigService_Factory.create(remoteConfigProvider);
      // The cast holds only because the field is assigned the bare RatingStorage_Factory. Wrapping
      // this line in DoubleCheck.provider would make the cast throw ClassCastException.
      RatingStorage_Factory ratingStorageFactory = (RatingStorage_Factory) (ratingStorageProvider = RatingStorage_Factory.create(provideContextProvider));
      // Needs ratingConfigServiceProvider and the ratingStorageFactory local from the two lines
      // above.
      ratingManagerProvider = DoubleCheck.provider(RatingManager_Factory.create(ratingConfigServiceProvider,
          ratingStorageFactory, provideAppSessionPreferencesProvider, provideFeatureToggleServiceProvider));
      // The same cached provider goes to both the field and the local appSessionTracking.
      Provider appSessionTracking = provideAppSessionTrackingProvider = DoubleCheck.provider(AnalyticsModule_ProvideAppSessionTrackingFactory.create(analyticsModuleParam,
          provideTrackingImplProvider));
      appSessionManagerImplProvider = DoubleCheck.provider(AppSessionManagerImpl_Factory.create(ratingManagerProvider,
          appSessionTracking, provideLocationFacadeProvider, usercentricsManagerProvider,
          provideSmartlookWrapperProvider, appSessionAdRequestHandlerProvider, provideTalsanoCoreProvider,
          provideFeatureToggleServiceProvider));
      // geoLocationServiceProvider is assigned inline and cached, then passed on.
      // OnDemandGeoLocationManager also captures the fetcher (491) and the dispatcher (496).
      onDemandGeoLocationManagerProvider = DoubleCheck.provider(OnDemandGeoLocationManager_Factory.create(geoLocationServiceProvider = DoubleCheck.provider(GeoLocationService_Factory.create(provideContextProvider,
          wcomlocateConfigProvider, provideLocationFacadeProvider)), provideLocationFetcherProvider,
          provideLocationDispatcherProvider, provideFeatureToggleServiceProvider));
      // Cached verification object, shared by every purchase repository instance.
      Provider purchaseVerification = googlePurchaseVerificationProvider = DoubleCheck.provider(GooglePurchaseVerification_Factory.create(provideContextProvider));
      // purchaseRepositoryImplProvider is the bare factory and builds a new instance per get().
      // bindPurchasesRepositoryProvider caches the first one. Code that needs a single purchase
      // repository should read bindPurchasesRepositoryProvider.
      bindPurchasesRepositoryProvider = DoubleCheck.provider(purchaseRepositoryImplProvider = PurchaseRepositoryImpl_Factory.create(provideBillingServiceProvider,
          googleBillingUpdateListenerProvider, purchaseVerification, dispatcherIOProvider, provideGlobalScopeProvider));
      // The cast depends on the field holding the bare FavoriteCountManager_Factory, so each get()
      // makes a new FavoriteCountManager. Wrapping it in DoubleCheck would make this cast fail.
      FavoriteCountManager_Factory favoriteCountManagerFactory = (FavoriteCountManager_Factory) (favoriteCountManagerProvider = FavoriteCountManager_Factory.create(favoriteDataSourceProvider,
          provideGeneralPreferencesProvider, provideTalsanoCoreProvider, provideSmartlookWrapperProvider,
          firebaseAnalyticsManagerProvider, dispatcherIOProvider));
      // Must follow 531, 535 and 537, whose providers it captures. Because it receives the bare
      // favoriteCountManagerFactory, the initializer gets its own FavoriteCountManager instance.
      runtimeInitializerProvider = DoubleCheck.provider(RuntimeInitializer_Factory.create(remoteConfigProvider,
          appLocaleManagerProvider, adConfigManagerProvider, favoriteRepositoryProvider,
          onDemandGeoLocationManagerProvider, bindBillingRepositoryProvider, bindPurchasesRepositoryProvider,
          provideTalsanoCoreProvider, favoriteCountManagerFactory, usercentricsPreferenceProvider,
          firebaseAnalyticsManagerProvider, provideGlobalScopeProvider));
      // Three nested providers, built inside out: the DAO from provideDatabaseProvider, then the
      // data source implementation, then the module binding. Each level is cached, so all three
      // are single instances. The assignment of
      // provideUploadEntryDataSource$data_weatherReleaseProvider must stay before 551, which reads
      // it.
      provideUploadEntryDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvideUploadEntryDataSource$data_weatherReleaseFactory.create(dataSourceModuleParam,
          uploadEntryDataSourceImplProvider = DoubleCheck.provider(UploadEntryDataSourceImpl_Factory.create(provideUploadEntryDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideUploadEntryDao$data_weatherReleaseFactory.create(databaseModuleParam,
          provideDatabaseProvider)), dispatcherIOProvider))));
      // Same inside-out chain as 545, for privacy protocol entries. Both chains read
      // provideDatabaseProvider, so both DAOs come from the same database binding.
      Provider privacyProtocolEntryDataSource = providePrivacyProtocolEntryDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvidePrivacyProtocolEntryDataSource$data_weatherReleaseFactory.create(dataSourceModuleParam,
          privacyProtocolEntryDataSourceImplProvider = DoubleCheck.provider(PrivacyProtocolEntryDataSourceImpl_Factory.create(providePrivacyProtocolEntryDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvidePrivacyProtocolEntryDao$data_weatherReleaseFactory.create(databaseModuleParam,
          provideDatabaseProvider)), dispatcherIOProvider))));
      // Needs both data source providers from 545 and 548. privacyProtocolHandlerProvider is
      // assigned inline here and read again at 567, so this line must stay above 567.
      privacySettingsInventoryProvider = DoubleCheck.provider(PrivacySettingsInventory_Factory.create(privacyProtocolHandlerProvider = DoubleCheck.provider(PrivacyProtocolHandler_Factory.create(provideUploadEntryDataSource$data_weatherReleaseProvider,
          privacyProtocolEntryDataSource)), dispatcherIOProvider));
      notificationChannelInitProvider = DoubleCheck.provider(NotificationChannelInit_Factory.create(provideContextProvider));
      widgetOnAppStartReceiverProvider = DoubleCheck.provider(WidgetOnAppStartReceiver_Factory.create(provideWidgetInventory$widget_weatherReleaseProvider,
          dispatcherIOProvider));
      // The bare factory is stored so that each get() builds a new NotificationStorage. The cast
      // fails if the field is ever wrapped in DoubleCheck.
      NotificationStorage_Factory notificationStorageFactory = (NotificationStorage_Factory) (notificationStorageProvider = NotificationStorage_Factory.create(provideContextProvider));
      // Captures the providers from 551, 553, 554 and 556. The registry itself is cached, so this
      // wiring is resolved only once.
      onAppStartRegistryProvider = DoubleCheck.provider(OnAppStartRegistry_Factory.create(privacySettingsInventoryProvider,
          notificationChannelInitProvider, widgetOnAppStartReceiverProvider, notificationStorageFactory));
      googleBillingLifecycleObserverProvider = DoubleCheck.provider(GoogleBillingLifecycleObserver_Factory.create(googleBillingConnectionProvider));
      // Captures displayAdManagerImplProvider through a raw javax.inject.Provider cast. The type
      // argument is not checked at compile time.
      rectangleAdManagerImplProvider = DoubleCheck.provider(RectangleAdManagerImpl_Factory.create((javax.inject.Provider) displayAdManagerImplProvider,
          adFreeRepositoryProvider, provideFeatureToggleServiceProvider));
      // No constructor dependencies. DoubleCheck still limits it to one ForecastManager per
      // component.
      forecastManagerProvider = DoubleCheck.provider(ForecastManager_Factory.create());
      widgetOnAppUpdateReceiverProvider = DoubleCheck.provider(WidgetOnAppUpdateReceiver_Factory.create(provideWidgetInventory$widget_weatherReleaseProvider));
      // Reads providePrivacyProtocolEntryDataSource$data_weatherReleaseProvider, so it must stay
      // below 548. The cast requires the field to keep the bare OnboardingPreferences_Factory.
      OnboardingPreferences_Factory onboardingPreferencesFactory = (OnboardingPreferences_Factory) (onboardingPreferencesProvider = OnboardingPreferences_Factory.create(provideDefaultSharedPreferencesProvider,
          provideGeneralPreferencesProvider,
          providePrivacyProtocolEntryDataSource$data_weatherReleaseProvider));
      // Needs widgetOnAppUpdateReceiverProvider (563), onboardingPreferencesFactory (564) and
      // privacyProtocolHandlerProvider (551) to be assigned first. The collection receives a fresh
      // OnboardingPreferences from the bare factory.
      onUpgradeReceiverCollectionProvider = DoubleCheck.provider(OnUpgradeReceiverCollection_Factory.create(widgetOnAppUpdateReceiverProvider,
          favoriteRepositoryProvider, pushwooshManagerProvider, provideGeneralPreferencesProvider, onboardingPreferencesFactory,
          analyticsPreferencesProvider, privacyProtocolHandlerProvider, providePushManagerProvider,
          provideTalsanoCoreProvider, dispatcherIOProvider));
      // Must stay above 613, where MenuRepository captures this provider.
      providesMenuDataSourceProvider = DoubleCheck.provider(PreferencesModule_ProvidesMenuDataSourceFactory.create(preferencesModuleParam,
          provideContextProvider, headerManagerProvider));
      // Cached, so the same creator and its captured widget providers are reused for every
      // attachment.
      widgetMailAttachmentCreatorImplProvider = DoubleCheck.provider(WidgetMailAttachmentCreatorImpl_Factory.create(globalWidgetResolverImplProvider,
          provideWidgetSettingsDataSource$data_weatherReleaseProvider,
          provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider, widgetSizeProvider,
          provideContextProvider, dispatcherIOProvider));
      // Shares bindBillingRepositoryProvider with the runtime initializer (540) and the shop
      // tracker (609).
      premiumPropertyProvider = DoubleCheck.provider(PremiumPropertyProvider_Factory.create(premiumRepositoryProvider,
          bindBillingRepositoryProvider, bindBillingErrorRepositoryProvider));
      // No constructor dependencies. The DoubleCheck wrapper is the only thing that makes this
      // handler shared.
      locationDetailRefreshRequestHandlerProvider = DoubleCheck.provider(LocationDetailRefreshRequestHandler_Factory.create());
      temperatureChangeManagerProvider = DoubleCheck.provider(TemperatureChangeManager_Factory.create());
      provideContentControllerFactoryProvider = DoubleCheck.provider(ContentModule_ProvideContentControllerFactoryFactory.create(contentModuleParam));
      // The module method runs once and receives the provider of the single AppSessionManagerImpl
      // cached at 527.
      provideAppSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideAppSessionManagerFactory.create(appModuleParam,
          appSessionManagerImplProvider));
      locationSettingsManagerProvider = DoubleCheck.provider(LocationSettingsManager_Factory.create(dispatcherIOProvider,
          provideGlobalScopeProvider));
      widgetForegroundTrackingImplProvider = DoubleCheck.provider(WidgetForegroundTrackingImpl_Factory.create(provideTrackingInterfaceProvider));
      widgetSettingsHelperProvider = DoubleCheck.provider(WidgetSettingsHelper_Factory.create(provideContextProvider,
          provideTrackingInterfaceProvider, provideLocationFacadeProvider));
      // Not cached. The module method runs on every get(), although the
      // WidgetForegroundTrackingImpl it receives is the one cached at 586.
      provideWidgetForegroundTrackingProvider = WidgetModule_ProvideWidgetForegroundTrackingFactory.create(widgetModuleParam,
          widgetForegroundTrackingImplProvider);
      livecamWidgetSettingsHelperProvider = DoubleCheck.provider(LivecamWidgetSettingsHelper_Factory.create(provideContextProvider,
          provideTrackingInterfaceProvider, provideLocationFacadeProvider));
      // The same cached parser is kept in the field and in the local passed to 594.
      Provider releaseNoteParser = releaseNoteParserProvider = DoubleCheck.provider(ReleaseNoteParser_Factory.create(provideContextProvider));
      releaseNotesPreferenceProvider = DoubleCheck.provider(ReleaseNotesPreference_Factory.create(provideContextProvider,
          releaseNoteParser, appLocaleManagerProvider));
      // Not cached. Each get() builds a new OnboardingTracking with the current providers.
      onboardingTrackingProvider = OnboardingTracking_Factory.create(provideContextProvider,
          provideTrackingInterfaceProvider, provideCMPAnonymousTrackingProvider, trackingPreferencesProvider,
          provideAppSessionPreferencesProvider, adjustTrackingProvider, usercentricsStoreProvider);
      pushPromptEventTrackingProvider = DoubleCheck.provider(PushPromptEventTracking_Factory.create(provideTrackingInterfaceProvider,
          provideCMPAnonymousTrackingProvider, usercentricsStoreProvider));
      // Not cached. Each NotificationManager built here also gets its own NotificationStorage,
      // because notificationStorageProvider is the bare factory from 556.
      notificationManagerProvider = NotificationManager_Factory.create(provideContextProvider,
          notificationStorageProvider);
      // googlePlaceServiceImplProvider is uncached and builds a new impl per get().
      // provideGooglePlaceServiceProvider caches the first one handed to the module method.
      provideGooglePlaceServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGooglePlaceServiceFactory.create(serviceModuleParam,
          googlePlaceServiceImplProvider = GooglePlaceServiceImpl_Factory.create(provideContextProvider,
          provideLocationApiServiceProvider)));
      // The same cached AdSettingsPreference is stored in the field and passed to the ad settings
      // service on the next line.
      Provider adSettingsPreference = adSettingsPreferenceProvider = DoubleCheck.provider(AdSettingsPreference_Factory.create(provideContextProvider));
      provideAdSettingsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAdSettingsServiceFactory.create(serviceModuleParam,
          provideContextProvider, adSettingsPreference, provideGeneralPreferencesProvider));
      // Not cached. Every get() returns a new ShopTracker.
      shopTrackerProvider = ShopTracker_Factory.create(provideTrackingInterfaceProvider,
          bindBillingRepositoryProvider, adjustTrackingProvider, dispatcherIOProvider,
          provideGlobalScopeProvider);
      ratingEventTrackingProvider = DoubleCheck.provider(RatingEventTracking_Factory.create(provideTrackingInterfaceProvider));
      // Captures providesMenuDataSourceProvider from 571, so it must remain below that line.
      menuRepositoryProvider = DoubleCheck.provider(MenuRepository_Factory.create(provideConfigurationServiceProvider,
          providesMenuDataSourceProvider, dispatcherIOProvider));
    }
  }
}
