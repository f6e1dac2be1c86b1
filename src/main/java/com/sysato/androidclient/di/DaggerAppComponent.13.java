package com.sysato.androidclient.di;

import android.content.Context;
import com.sysato.ads.di.BidderModule;
import com.sysato.androidclient.App;
import com.sysato.androidclient.content.locationlist.AutoLocationManager;
import com.sysato.androidclient.content.locationlist.LocationListViewModel;
import com.sysato.androidclient.content.locationlist.livecam.LivecamTeaserListManager;
import com.sysato.androidclient.content.locationlist.video.VideoTeaserListManager;
import com.sysato.androidclient.content.locationoverview.forecast.viewmodel.LocationForecastViewModel;
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTrackingHandler;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.di.factory.WetterDelegatingWorkerFactory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetConfigurationActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsActivityNew;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsChooseLivecamActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsChosenLivecamsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsColorActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetSettingsLivecamActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesWidgetUpdateHistoryActivity;
import com.sysato.androidclient.di.modules.AnalyticsModule;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesWidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningLevelsSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWarningReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebAppFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWebFeatureFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWidgetTestPageFragmentFragment;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.push.warnings.WarnPushController;
import com.sysato.androidclient.widgets.WidgetForegroundTrackingImpl;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.billing.di.BillingModule;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSourceImpl;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.WarningRegionPreferences;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.data.service.warnings.WarningServiceImpl;
import com.sysato.data.service.weather.WeatherServiceImpl;
import com.sysato.data.service.widget.WidgetServiceImpl;
import com.sysato.location.datasource.WcomLocationEntryDataSource;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.widget.WidgetInventoryImpl;
import com.sysato.widget.base.WidgetIdsProvider;
import com.sysato.widget.general.builder.WidgetBuilderFactory;
import com.sysato.widget.general.builder.WidgetBuilderLarge;
import com.sysato.widget.general.builder.WidgetBuilderMedium;
import com.sysato.widget.general.builder.WidgetBuilderModular;
import com.sysato.widget.general.builder.WidgetBuilderResizable;
import com.sysato.widget.general.builder.WidgetBuilderSmall;
import com.sysato.widget.general.builder.modular.uicomponent.WeatherInfoViewFactory;
import com.sysato.widget.general.builder.util.WidgetSizeProvider;
import com.sysato.widget.general.error.WidgetErrorStateProvider;
import com.sysato.widget.general.settings.WidgetSettingsHelper;
import com.sysato.widget.switchable.WidgetNextLocationHelper;
import com.sysato.widget.update.WidgetOnAppStartReceiver;
import com.sysato.widget.update.WidgetOnAppUpdateReceiver;
import com.sysato.widget.update.WidgetReceiverStorage;
import com.sysato.widget.utils.WidgetMailAttachmentCreatorImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Entry class for the application's Dagger graph. It only holds the private AppComponentImpl
 * below, which does the wiring for AppComponent.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Holds one provider per binding and builds the remaining objects on demand in the private
     * factory methods. A method that uses "new" yields a fresh object on every call. Anything
     * reached through a Provider field gets whatever that provider's get() returns.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Refers to this same instance. Anything given this field reaches the provider fields
         * below through it, so it must not be handed out before construction has finished.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * This is com.sysato.widget.WidgetModule, filled from widgetModuleParam2. It is not the
         * com.sysato.androidclient.di.modules.WidgetModule held in widgetModule2. The names do not
         * follow parameter order, so keep the two apart when editing.
         */
        private final com.sysato.widget.WidgetModule widgetModule;
        private final AppModule appModule;
        private final DispatcherModule dispatcherModule;
        /**
         * This is com.sysato.androidclient.di.modules.WidgetModule, filled from widgetModuleParam
         * (the first widget parameter), despite the "2" in its name.
         */
        private final WidgetModule widgetModule2;
        private final ContentModule contentModule;
        private final ViewModelModule viewModelModule;

        /**
         * None of these provider fields is final, and the constructor does not assign them itself.
         * Until construction has finished, calling get() on one of them from the factory methods
         * below is not valid.
         */
        private Provider<AppLocaleManager> appLocaleManagerProvider;
        private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;
        private Provider<Context> provideContextProvider;
        private Provider<FavoriteDataSource> favoriteDataSourceProvider;
        private Provider<LocationPreferences> locationPreferencesProvider;
        private Provider<DeviceLocationService> provideLocationServiceProvider;
        private Provider<TrackingInterface> provideTrackingInterfaceProvider;
        private Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider;
        private Provider<LocationFacade> provideLocationFacadeProvider;
        private Provider<PlaylistService> providePlaylistServiceProvider;
        private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;
        private Provider<FavoriteRepository> favoriteRepositoryProvider;
        private Provider<LocationForecastViewModel> locationForecastViewModelProvider;
        private Provider<WidgetOnAppStartReceiver> widgetOnAppStartReceiverProvider;
        private Provider<WidgetOnAppUpdateReceiver> widgetOnAppUpdateReceiverProvider;
        private Provider<WidgetReceiverStorage> widgetReceiverStorageProvider;
        private Provider<WidgetBuilderFactory> widgetBuilderFactoryProvider;
        private Provider<RemoteConfigProvider> remoteConfigProvider;
        private Provider<WeatherInfoViewFactory> weatherInfoViewFactoryProvider;
        private Provider<WidgetSizeProvider> widgetSizeProvider;
        private Provider<WidgetBuilderSmall> widgetBuilderSmallProvider;
        private Provider<WidgetBuilderMedium> widgetBuilderMediumProvider;
        private Provider<WidgetBuilderLarge> widgetBuilderLargeProvider;
        private Provider<WidgetBuilderModular> widgetBuilderModularProvider;
        private Provider<WidgetBuilderResizable> widgetBuilderResizableProvider;
        private Provider<WidgetIdsProvider> widgetIdsProvider;
        private Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;
        private Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;
        private Provider<WarnPushController> warnPushControllerProvider;
        private Provider<WarningServiceImpl> warningServiceImplProvider;
        private Provider<WidgetInventoryImpl> widgetInventoryImplProvider;
        private Provider<WidgetErrorStateProvider> widgetErrorStateProvider;
        private Provider<WarningRegionPreferences> warningRegionPreferencesProvider;
        private Provider<WidgetServiceImpl> widgetServiceImplProvider;
        private Provider<WidgetSettingsDataSourceImpl> widgetSettingsDataSourceImplProvider;
        private Provider<WidgetForegroundTrackingImpl> widgetForegroundTrackingImplProvider;
        private Provider<WeatherServiceImpl> weatherServiceImplProvider;
        private Provider<WidgetMailAttachmentCreatorImpl> widgetMailAttachmentCreatorImplProvider;
        private Provider<FragmentInjectionModule_ContributesWarnLocationsPushSettingsFragment.WarnLocationsPushSettingsFragmentSubcomponent.Factory> warnLocationsPushSettingsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentInjectionModule_ContributesWarningLevelsSettingsFragment.WarningLevelsSettingsFragmentSubcomponent.Factory> warningLevelsSettingsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentInjectionModule_ContributesWarningReportFragment.WarningReportFragmentSubcomponent.Factory> warningReportFragmentSubcomponentFactoryProvider;
        private Provider<WatchedTimeTrackingHandler> watchedTimeTrackingHandlerProvider;
        private Provider<WcomLocationEntryDataSource> wcomLocationEntryDataSourceProvider;
        private Provider<WcomlocateConfig> wcomlocateConfigProvider;
        private Provider<FragmentInjectionModule_ContributesWebAppFragment.WebAppFragmentSubcomponent.Factory> webAppFragmentSubcomponentFactoryProvider;
        private Provider<FragmentInjectionModule_ContributesWebFeatureFragment.WebFeatureFragmentSubcomponent.Factory> webFeatureFragmentSubcomponentFactoryProvider;
        private Provider<WebInfoController> webInfoControllerProvider;
        private Provider<WetterDelegatingWorkerFactory> wetterDelegatingWorkerFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider2x1.WetterWidgetProvider2x1Subcomponent.Factory> wetterWidgetProvider2x1SubcomponentFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x1.WetterWidgetProvider4x1Subcomponent.Factory> wetterWidgetProvider4x1SubcomponentFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProvider4x2.WetterWidgetProvider4x2Subcomponent.Factory> wetterWidgetProvider4x2SubcomponentFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWetterWidgetProviderResizable.WetterWidgetProviderResizableSubcomponent.Factory> wetterWidgetProviderResizableSubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent.Factory> widgetAppLocationSettingsStartActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory> widgetConfigurationActivitySubcomponentFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWidgetManualUpdateBroadcastReceiver.WidgetManualUpdateBroadcastReceiverSubcomponent.Factory> widgetManualUpdateBroadcastReceiverSubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent.Factory> widgetSettingsActivityNewSubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent.Factory> widgetSettingsActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsChooseLivecamActivity.WidgetSettingsChooseLivecamActivitySubcomponent.Factory> widgetSettingsChooseLivecamActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsChooseRegionActivity.WidgetSettingsChooseRegionActivitySubcomponent.Factory> widgetSettingsChooseRegionActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsChosenLivecamsActivity.WidgetSettingsChosenLivecamsActivitySubcomponent.Factory> widgetSettingsChosenLivecamsActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsColorActivity.WidgetSettingsColorActivitySubcomponent.Factory> widgetSettingsColorActivitySubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetSettingsLivecamActivity.WidgetSettingsLivecamActivitySubcomponent.Factory> widgetSettingsLivecamActivitySubcomponentFactoryProvider;
        private Provider<BroadcastReceiverInjectionModule_ContributesWidgetSwitchLocationBroadcastReceiver.WidgetSwitchLocationBroadcastReceiverSubcomponent.Factory> widgetSwitchLocationBroadcastReceiverSubcomponentFactoryProvider;
        private Provider<FragmentInjectionModule_ContributesWidgetTestPageFragmentFragment.WidgetTestPageFragmentSubcomponent.Factory> widgetTestPageFragmentSubcomponentFactoryProvider;
        private Provider<ActivityInjectionModule_ContributesWidgetUpdateHistoryActivity.WidgetUpdateHistoryActivitySubcomponent.Factory> widgetUpdateHistoryActivitySubcomponentFactoryProvider;

        /**
         * Two pairs of parameters share a simple name but come from different packages, so they
         * are different types. The pairs are AppModule-side geoLocationModuleParam versus
         * com.sysato.location.wcomlocate.di.GeoLocationModule geoLocationModuleParam2, and
         * widgetModuleParam versus widgetModuleParam2. Passing them in swapped positions will not
         * compile, which keeps them from being mixed up silently.
         */
        private AppComponentImpl(ViewModelModule viewModelModuleParam, AppModule appModuleParam, AndroidModule androidModuleParam, ContentModule contentModuleParam, NetworkModule networkModuleParam, MatlocqModule matlocqModuleParam, AdexModule adexModuleParam, AnonymousTrackingModule anonymousTrackingModuleParam, GeoLocationModule geoLocationModuleParam, PreferencesModule preferencesModuleParam, ServiceModule serviceModuleParam, DatabaseModule databaseModuleParam, RepositoryModule repositoryModuleParam, DataSourceModule dataSourceModuleParam, BidderModule bidderModuleParam, LocationModule locationModuleParam, BillingModule billingModuleParam, WorkManagerModule workManagerModuleParam, com.sysato.location.wcomlocate.di.GeoLocationModule geoLocationModuleParam2, DispatcherModule dispatcherModuleParam, WidgetModule widgetModuleParam, com.sysato.widget.WidgetModule widgetModuleParam2, AnalyticsModule analyticsModuleParam, NotificationModule notificationModuleParam, WebserviceModule webserviceModuleParam, App applicationParam) {
            // The module fields are stored before any initialize step runs. Anything those steps
            // build can therefore already reach dispatcherModule, contentModule, viewModelModule,
            // appModule and both widget modules.
            this.dispatcherModule = dispatcherModuleParam;
            this.contentModule = contentModuleParam;
            this.viewModelModule = viewModelModuleParam;
            this.appModule = appModuleParam;
            this.widgetModule = widgetModuleParam2;
            this.widgetModule2 = widgetModuleParam;
            // Every initialize step receives the full parameter list in the same order as the
            // constructor. Each step must stay in this sequence, and all of them must run before
            // the component is used.
            initialize(viewModelModuleParam, appModuleParam, androidModuleParam, contentModuleParam, networkModuleParam, matlocqModuleParam, adexModuleParam, anonymousTrackingModuleParam, geoLocationModuleParam, preferencesModuleParam, serviceModuleParam, databaseModuleParam, repositoryModuleParam, dataSourceModuleParam, bidderModuleParam, locationModuleParam, billingModuleParam, workManagerModuleParam, geoLocationModuleParam2, dispatcherModuleParam, widgetModuleParam, widgetModuleParam2, analyticsModuleParam, notificationModuleParam, webserviceModuleParam, applicationParam);
            initialize2(viewModelModuleParam, appModuleParam, androidModuleParam, contentModuleParam, networkModuleParam, matlocqModuleParam, adexModuleParam, anonymousTrackingModuleParam, geoLocationModuleParam, preferencesModuleParam, serviceModuleParam, databaseModuleParam, repositoryModuleParam, dataSourceModuleParam, bidderModuleParam, locationModuleParam, billingModuleParam, workManagerModuleParam, geoLocationModuleParam2, dispatcherModuleParam, widgetModuleParam, widgetModuleParam2, analyticsModuleParam, notificationModuleParam, webserviceModuleParam, applicationParam);
            initialize3(viewModelModuleParam, appModuleParam, androidModuleParam, contentModuleParam, networkModuleParam, matlocqModuleParam, adexModuleParam, anonymousTrackingModuleParam, geoLocationModuleParam, preferencesModuleParam, serviceModuleParam, databaseModuleParam, repositoryModuleParam, dataSourceModuleParam, bidderModuleParam, locationModuleParam, billingModuleParam, workManagerModuleParam, geoLocationModuleParam2, dispatcherModuleParam, widgetModuleParam, widgetModuleParam2, analyticsModuleParam, notificationModuleParam, webserviceModuleParam, applicationParam);
            initialize4(viewModelModuleParam, appModuleParam, androidModuleParam, contentModuleParam, networkModuleParam, matlocqModuleParam, adexModuleParam, anonymousTrackingModuleParam, geoLocationModuleParam, preferencesModuleParam, serviceModuleParam, databaseModuleParam, repositoryModuleParam, dataSourceModuleParam, bidderModuleParam, locationModuleParam, billingModuleParam, workManagerModuleParam, geoLocationModuleParam2, dispatcherModuleParam, widgetModuleParam, widgetModuleParam2, analyticsModuleParam, notificationModuleParam, webserviceModuleParam, applicationParam);
            initialize5(viewModelModuleParam, appModuleParam, androidModuleParam, contentModuleParam, networkModuleParam, matlocqModuleParam, adexModuleParam, anonymousTrackingModuleParam, geoLocationModuleParam, preferencesModuleParam, serviceModuleParam, databaseModuleParam, repositoryModuleParam, dataSourceModuleParam, bidderModuleParam, locationModuleParam, billingModuleParam, workManagerModuleParam, geoLocationModuleParam2, dispatcherModuleParam, widgetModuleParam, widgetModuleParam2, analyticsModuleParam, notificationModuleParam, webserviceModuleParam, applicationParam);
        }

        /**
         * A new AdConfigService is built on each call. It takes whatever remoteConfigProvider
         * returns at that moment, so nothing here keeps one AdConfigService for the whole app.
         */
        private AdConfigService adConfigService() {
            return new AdConfigService(remoteConfigProvider.get());
        }

        /**
         * Builds a new AutoLocationManager on every call from the four shared providers.
         * locationListViewModel() calls this method, so each list view model gets its own manager.
         */
        private AutoLocationManager autoLocationManager() {
            return new AutoLocationManager(favoriteDataSourceProvider.get(), locationPreferencesProvider.get(), provideLocationServiceProvider.get(), provideTrackingInterfaceProvider.get());
        }

        /**
         * The video teaser manager also takes appLocaleManagerProvider, which the livecam manager
         * below does not. Otherwise both get the same context, playlist service, session
         * preferences, tracking and feature toggle providers. The argument order must match the
         * constructor exactly, because several of these are different types passed side by side.
         */
        private VideoTeaserListManager videoTeaserListManager() {
            return new VideoTeaserListManager(provideContextProvider.get(), providePlaylistServiceProvider.get(), provideAppSessionPreferencesProvider.get(), appLocaleManagerProvider.get(), provideTrackingInterfaceProvider.get(), provideFeatureToggleServiceProvider.get());
        }

        /**
         * Same inputs as videoTeaserListManager() minus the locale manager. A fresh instance is
         * built on every call.
         */
        private LivecamTeaserListManager livecamTeaserListManager() {
            return new LivecamTeaserListManager(provideContextProvider.get(), providePlaylistServiceProvider.get(), provideAppSessionPreferencesProvider.get(), provideTrackingInterfaceProvider.get(), provideFeatureToggleServiceProvider.get());
        }

        /**
         * Each call builds a new AutoLocationManager, VideoTeaserListManager and
         * LivecamTeaserListManager for this view model. The other five arguments come from shared
         * providers. Two view models built this way share provider results but not these three
         * managers.
         */
        private LocationListViewModel locationListViewModel() {
            return new LocationListViewModel(autoLocationManager(), favoriteWeatherListRepositoryProvider.get(), provideLocationFacadeProvider.get(), locationPreferencesProvider.get(), provideTrackingInterfaceProvider.get(), videoTeaserListManager(), livecamTeaserListManager(), provideFeatureToggleServiceProvider.get());
        }

        /**
         * The factory is handed locationForecastViewModelProvider itself rather than a built view
         * model. When and how often an instance is obtained is left to ViewModelFactory. A new
         * factory object is returned on every call.
         */
        private ViewModelFactory<LocationForecastViewModel> viewModelFactoryOfLocationForecastViewModel() {
            return new ViewModelFactory<LocationForecastViewModel>(locationForecastViewModelProvider);
        }

        /**
         * Builds the view model straight from favoriteRepositoryProvider, without going through
         * locationForecastViewModelProvider. An instance from here and one obtained through the
         * factory above are therefore separate objects.
         */
        private LocationForecastViewModel locationForecastViewModel() {
            return new LocationForecastViewModel(favoriteRepositoryProvider.get());
        }
    }
}
