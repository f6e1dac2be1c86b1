package com.sysato.androidclient.di;
import android.location.LocationManager;

import androidx.work.Configuration;
import com.sysato.ads.bidders.PrebidBidderManager;
import com.sysato.ads.rectangle.RectangleAdManagerComposeScreen;
import com.sysato.ads.rectangle.RectangleAdManagerImpl;
import com.sysato.androidclient.RadarTooltipManager;
import com.sysato.androidclient.RuntimeInitializer;
import com.sysato.androidclient.ads.video.VideoAdManager;
import com.sysato.androidclient.content.media.live.LiveCategoryViewModel;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.video.VeeplayViewModel;
import com.sysato.androidclient.content.media.video.VideoRepository;
import com.sysato.androidclient.content.metrics.SearchJourneyManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.releasenotes.ReleaseNoteParser;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.webapp.features.WebFeaturesPreferences;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesReleaseNotesActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVeeplayActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVideoLoaderActivity;
import com.sysato.androidclient.di.modules.BroadcastReceiverInjectionModule_ContributesUserPresentReceiver;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushDiagnosticFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarLinktFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRadarWebViewTestFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingAppStoreDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesReportFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesShopFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesSkiAreaWebViewFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesTalsanoTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesVideosLocationFragment;
import com.sysato.androidclient.notifications.dialog.PushPromptEventTracking;
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.PushManagerImpl;
import com.sysato.androidclient.push.consent.PushConsentDialog;
import com.sysato.androidclient.push.pushwoosh.PushwooshManager;
import com.sysato.androidclient.push.warnings.WarnLocationsPushSettingsViewModel;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.shop.ShopTracker;
import com.sysato.androidclient.tracking.TrackingImpl;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.billing.preferences.VoucherPreference;
import com.sysato.billing.repository.PurchaseRepositoryImpl;
import com.sysato.billing.source.ProductSource;
import com.sysato.data.api.adex.AdexTrackingApi;
import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.geolocation.GeoLocationApi;
import com.sysato.data.api.matlocq.HealthApi;
import com.sysato.data.api.matlocq.InfoitemsApi;
import com.sysato.data.api.matlocq.LivecamsApi;
import com.sysato.data.api.matlocq.LocationsApi;
import com.sysato.data.api.matlocq.MetricsApi;
import com.sysato.data.api.matlocq.PlaylistApi;
import com.sysato.data.api.matlocq.PremiumApi;
import com.sysato.data.api.matlocq.VideosApi;
import com.sysato.data.api.matlocq.WarningsApi;
import com.sysato.data.api.matlocq.WeatherApi;
import com.sysato.data.api.matlocq.WidgetApi;
import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.database.pollenregion.PollenRegionDao;
import com.sysato.data.database.privacy.PrivacyProtocolEntryDao;
import com.sysato.data.database.updateentry.UpdateEntryDao;
import com.sysato.data.database.upload.UploadEntryDao;
import com.sysato.data.database.video.VideoDao;
import com.sysato.data.database.widgetsettings.WidgetSettingsDao;
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSource;
import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource;
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource;
import com.sysato.data.datasource.updateentry.UpdateEntryDataSourceImpl;
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSource;
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSourceImpl;
import com.sysato.data.datasource.video.VideoDataSource;
import com.sysato.data.datasource.video.VideoDataSourceImpl;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.data.preferences.PushPreferencesForNewLocations;
import com.sysato.data.preferences.RatingStorage;
import com.sysato.data.preferences.menu.MenuPersistence;
import com.sysato.data.repository.settings.TemperatureChangeManager;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
import com.sysato.data.service.health.HealthService;
import com.sysato.data.service.infoitems.InfoItemsService;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.service.location.LocationApiService;
import com.sysato.data.service.metrics.MetricsService;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.premium.PremiumApiService;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.data.service.remoteconfig.rating.RatingConfigService;
import com.sysato.data.service.search.SearchService;
import com.sysato.data.service.search.SearchServiceImpl;
import com.sysato.data.service.search.googleplace.GooglePlaceService;
import com.sysato.data.service.video.VideoService;
import com.sysato.data.service.video.VideoServiceImpl;
import com.sysato.data.service.warnings.WarningService;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.data.service.widget.WidgetService;
import com.sysato.location.database.WcomLocateDataBase;
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.repository.WcomLocationRepository;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.location.wcomlocate.core.Wcomlocate;
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher;
import com.sysato.notification.push.PushPreferences;
import com.sysato.privacy.service.UsercentricsConsentService;
import com.sysato.privacy.tcstring.UsercentricsConsentTcStringManager;
import com.sysato.shared.format.WeatherFormatter;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore;
import com.sysato.shared.util.DeviceManager;
import com.sysato.tracking.TrackingEnabler;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.moengage.MoengageTracking;
import com.sysato.tracking.push.PushwooshTracking;
import com.sysato.tracking.push.PushwooshTrackingImpl;
import com.sysato.tracking.smartlook.SmartlookTracking;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;
import com.sysato.tracking.tracking.TrackingPreferences;
import com.sysato.widget.GlobalWidgetResolver;
import com.sysato.widget.WidgetInventory;
import com.sysato.widget.WidgetPreferencesImpl;
import com.sysato.widget.livecam.LivecamWidgetNavigator;
import com.sysato.widget.tracking.WidgetForegroundTracking;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Top-level holder for the app's dependency graph. It declares no members of its own besides the
 * nested AppComponentImpl, so everything the graph offers is reached through that class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * The only AppComponent implementation in this file. Being private and static, it can be
     * created only from inside DaggerAppComponent, and it keeps no reference to an outer instance.
     * Every field below is a private Provider whose get() yields the dependency of the named type.
     * Fields are not final, so each one is null until something inside this class assigns it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The $app_storeWeatherRelease and $data_weatherRelease suffixes are part of the field
         * names as they stand. Renaming the source member or the module they come from means
         * renaming these fields to match.
         */
        private Provider<LiveCategoryViewModel> provideLiveCategoryViewModel$app_storeWeatherReleaseProvider;

        private Provider<WarnLocationsPushSettingsViewModel> provideWarnLocationsPushSettingsViewModel$app_storeWeatherReleaseProvider;

        private Provider<RuntimeInitializer> runtimeInitializerProvider;

        private Provider<GooglePlaceService> provideGooglePlaceServiceProvider;

        private Provider<HealthService> provideHealthApiServiceProvider;

        private Provider<InfoItemsService> provideInfoItemServiceProvider;

        private Provider<LivecamService> provideLivecamServiceProvider;

        private Provider<LocationApiService> provideLocationApiServiceProvider;

        private Provider<MetricsService> provideMetricsApiServiceProvider;

        private Provider<PlaylistService> providePlaylistServiceProvider;

        private Provider<PremiumApiService> providePremiumApiServiceProvider;

        private Provider<SearchService> provideSearchServiceProvider;

        private Provider<VideoService> provideVideoServiceProvider;

        private Provider<WarningService> provideWarningServiceProvider;

        private Provider<WeatherService> provideWeatherServiceProvider;

        private Provider<WidgetService> provideWidgetServiceProvider;

        private Provider<LocationsApi> provideLocationsApiProvider;

        private Provider<DeviceLocationService> provideLocationServiceProvider;

        private Provider<WarningsApi> provideWarningsApiProvider;

        private Provider<GeoLocationApi> providesGeoLocationApiProvider;

        private Provider<LivecamsApi> provideLivecamApiProvider;

        private Provider<WidgetApi> provideWidgetApiProvider;

        private Provider<HealthApi> provideHealthApiProvider;

        private Provider<VideosApi> provideVideoApiProvider;

        private Provider<PlaylistApi> providePlaylistApiProvider;

        private Provider<WeatherApi> provideWeatherApiProvider;

        private Provider<InfoitemsApi> provideInfoItemApiProvider;

        private Provider<PremiumApi> providePremiumApiProvider;

        private Provider<MetricsApi> provideMetricsApiProvider;

        private Provider<AnonymousTrackingAPI> providesAnonymousTrackingApiProvider;

        private Provider<PurchaseRepositoryImpl> purchaseRepositoryImplProvider;

        private Provider<ImageLoader> provideImageLoaderProvider;

        /**
         * Each *SubcomponentFactoryProvider field holds a Factory for one
         * ActivityInjectionModule_Contributes* or FragmentInjectionModule_Contributes* module
         * entry. There is one factory per Activity, Fragment or receiver type. A type without its
         * field here cannot get a subcomponent from this component.
         */
        private Provider<ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent.Factory> releaseNotesActivitySubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesRadarLinktFragment.RadarLinkFragmentSubcomponent.Factory> radarLinkFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesRadarWebViewTestFragment.RadarWebViewFragmentSubcomponent.Factory> radarWebViewFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesSkiAreaWebViewFragment.SkiAreaWebViewFragmentSubcomponent.Factory> skiAreaWebViewFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<RectangleAdManagerImpl> rectangleAdManagerImplProvider;

        private Provider<WeatherFormatter> provideWeatherFormatterProvider;

        /**
         * A BroadcastReceiver gets its subcomponent factory the same way as the Activities and
         * Fragments, through BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.
         */
        private Provider<BroadcastReceiverInjectionModule_ContributesUserPresentReceiver.UserPresentReceiverSubcomponent.Factory>
                userPresentReceiverSubcomponentFactoryProvider;

        private Provider<TrackingImpl> provideTrackingImplProvider;

        private Provider<ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent.Factory>
                veeplayActivitySubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesVideosFragment.VideosFragmentSubcomponent.Factory>
                videosFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesVideosLocationFragment.VideosLocationFragmentSubcomponent.Factory>
                videosLocationFragmentSubcomponentFactoryProvider;

        private Provider<ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent.Factory>
                videoLoaderActivitySubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent.Factory>
                ratingDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent.Factory>
                ratingTestPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent.Factory>
                ratingAppStoreDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent.Factory>
                shopFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent.Factory>
                talsanoTestPageFragmentSubcomponentFactoryProvider;

        private Provider<RadarTooltipManager> radarTooltipManagerProvider;

        private Provider<MoengageTracking> provideMoengageTrackingProvider;

        private Provider<SearchJourneyManager> searchJourneyManagerProvider;

        private Provider<RemoteConfigProvider> remoteConfigProvider;

        private Provider<Wcomlocate> provideWcomlocateProvider;

        private Provider<RatingConfigService> ratingConfigServiceProvider;

        private Provider<RatingEventTracking> ratingEventTrackingProvider;

        private Provider<RatingManager> ratingManagerProvider;

        private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

        private Provider<VeeplayViewModel> veeplayViewModelProvider;

        private Provider<ShopTracker> shopTrackerProvider;

        private Provider<PushConsentDialog> pushConsentDialogProvider;

        private Provider<FragmentInjectionModule_ContributesPushSettingsFragment.PushSettingsFragmentSubcomponent.Factory>
                pushSettingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentInjectionModule_ContributesPushDiagnosticFragment.PushDiagnosticFragmentSubcomponent.Factory>
                pushDiagnosticFragmentSubcomponentFactoryProvider;

        private Provider<UsercentricsManager> usercentricsManagerProvider;

        private Provider<WebFeaturesPreferences> provideWebFeaturesPreferencesProvider;

        private Provider<MenuPersistence> providesMenuDataSourceProvider;

        /**
         * Implementation and interface each have their own provider: PushManagerImpl here and
         * PushManager in the next field. Changing the binding behind one field does not change
         * what the other field's get() returns.
         */
        private Provider<PushManagerImpl> pushManagerImplProvider;

        private Provider<PushManager> providePushManagerProvider;

        private Provider<PushwooshManager> pushwooshManagerProvider;

        private Provider<PushPromptEventTracking> pushPromptEventTrackingProvider;

        private Provider<PushPreferencesForNewLocations> providesPushPreferencesForNewLocationsProvider;

        private Provider<DeviceManager> providesDeviceProvider;

        private Provider<PushPreferences> providesPushPreferencesProvider;

        private Provider<StickyNotificationManager> stickyNotificationManagerProvider;

        /**
         * Same split as with the push manager: one provider for the PushwooshTrackingImpl class
         * and a separate one for the PushwooshTracking interface in the next field.
         */
        private Provider<PushwooshTrackingImpl> pushwooshTrackingImplProvider;

        private Provider<PushwooshTracking> providePushwooshTrackingProvider;

        /**
         * The same split appears for Smartlook: one provider for SmartlookWrapper and one for
         * SmartlookTracking.
         */
        private Provider<SmartlookWrapper> provideSmartlookWrapperProvider;

        private Provider<SmartlookTracking> provideSmartlookTrackingProvider;

        private Provider<TrackingInterface> provideTrackingInterfaceProvider;

        private Provider<TrackingEnabler> provideTrackingEnablerProvider;

        private Provider<WidgetPreferencesImpl> provideWidgetPreferencesProvider;

        private Provider<WidgetForegroundTracking> provideWidgetForegroundTrackingProvider;

        /**
         * The $widget_weatherRelease suffix is part of the field name, so it changes together with
         * the module that supplies GlobalWidgetResolver and WidgetInventory.
         */
        private Provider<GlobalWidgetResolver> provideGlobalWidgetResolver$widget_weatherReleaseProvider;

        private Provider<WidgetInventory> provideWidgetInventory$widget_weatherReleaseProvider;

        private Provider<CoroutineScope> provideGlobalScopeProvider;

        private Provider<LivecamWidgetNavigator> provideLivecamWidgetNavigatorProvider;

        private Provider<TrackingPreferences> trackingPreferencesProvider;

        private Provider<UsercentricsStore> usercentricsStoreProvider;

        private Provider<UsercentricsConsentTcStringManager> usercentricsConsentTcStringManagerProvider;

        private Provider<UsercentricsConsentService> usercentricsConsentServiceProvider;

        /**
         * The DAO and data-source providers for widget settings, pollen regions, livecam widgets,
         * privacy protocol entries, videos, update entries and upload entries come in pairs of the
         * same types. A data source and the DAO it sits on are each reachable on their own.
         */
        private Provider<WidgetSettingsDao> provideWidgetSettingsDao$data_weatherReleaseProvider;

        private Provider<WidgetSettingsDataSource> provideWidgetSettingsDataSource$data_weatherReleaseProvider;

        private Provider<PollenRegionDao> providePollenRegionDao$data_weatherReleaseProvider;

        private Provider<PollenRegionsDataSource> providePollenRegionDataSource$data_weatherReleaseProvider;

        private Provider<LivecamWidgetSettingsDao> provideLivecamWidgetSettingsDao$data_weatherReleaseProvider;

        private Provider<LivecamWidgetSettingsDataSource> provideLivecamWidgetSettingsDataSource$data_weatherReleaseProvider;

        private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

        private Provider<ReleaseNoteParser> releaseNoteParserProvider;

        private Provider<PrebidBidderManager> providePrebidBidderManagerProvider;

        private Provider<VideoRepository> videoRepositoryProvider;

        private Provider<LivecamWidgetSelectionDao> provideLivecamWidgetSelectionDao$data_weatherReleaseProvider;

        private Provider<WcomLocateDataBase> provideWcomLocateDataBaseProvider;

        private Provider<VideoDao> provideVideoDao$data_weatherReleaseProvider;

        private Provider<PrivacyProtocolEntryDao> providePrivacyProtocolEntryDao$data_weatherReleaseProvider;

        private Provider<PrivacyProtocolEntryDataSource> providePrivacyProtocolEntryDataSource$data_weatherReleaseProvider;

        /**
         * This field's name says VideoHistoryDataSource while its type is VideoDataSource. The
         * Provider type decides what get() returns, not the field name.
         */
        private Provider<VideoDataSource> provideVideoHistoryDataSource$data_weatherReleaseProvider;

        private Provider<RectangleAdManagerComposeScreen> rectangleAdManagerComposeScreenProvider;

        private Provider<TouristRegionFavoriteRepository> provideTouristRegionFavoriteRepositoryProvider;

        private Provider<WcomLocationEntryDao> provideLocationEntryDaoProvider;

        private Provider<WcomLocationRepository> provideLocationDataSourceProvider;

        private Provider<TemperatureChangeManager> temperatureChangeManagerProvider;

        private Provider<RatingStorage> ratingStorageProvider;

        private Provider<TalsanoCore> provideTalsanoCoreProvider;

        private Provider<UpdateEntryDao> provideUpdateEntryDao$data_weatherReleaseProvider;

        private Provider<UpdateEntryDataSource> provideUpdateEntryDataSource$data_weatherReleaseProvider;

        private Provider<UploadEntryDao> provideUploadEntryDao$data_weatherReleaseProvider;

        private Provider<UploadEntryDataSource> provideUploadEntryDataSource$data_weatherReleaseProvider;

        /**
         * Concrete *Impl providers (SearchServiceImpl, VideoServiceImpl,
         * UpdateEntryDataSourceImpl, UploadEntryDataSourceImpl, VideoDataSourceImpl) sit beside
         * the providers of their interfaces declared above. Either field can be used to reach the
         * type it names.
         */
        private Provider<SearchServiceImpl> searchServiceImplProvider;

        private Provider<VideoServiceImpl> videoServiceImplProvider;

        private Provider<UpdateEntryDataSourceImpl> updateEntryDataSourceImplProvider;

        private Provider<UploadEntryDataSourceImpl> uploadEntryDataSourceImplProvider;

        private Provider<VideoDataSourceImpl> videoDataSourceImplProvider;

        private Provider<LocationSettings> provideLocationSettingsProvider;

        /**
         * LocationManager is the Android platform location service. It is exposed on its own
         * provider, apart from DeviceLocationService and LocationFacade.
         */
        private Provider<LocationManager> provideLocationManagerProvider;

        private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

        /**
         * Configuration here is androidx.work.Configuration, the WorkManager setup object. It is
         * not an app settings type, despite the short name.
         */
        private Provider<Configuration> provideWorkManagerConfigurationProvider;

        private Provider<LocationFacade> provideLocationFacadeProvider;

        private Provider<LocationFetcher> provideLocationFetcherProvider;

        private Provider<LocationDispatcher> provideLocationDispatcherProvider;

        private Provider<VideoAdManager> videoAdManagerProvider;

        private Provider<AdexTrackingApi> providesAdexTrackingApiProvider;

        private Provider<ProductSource> provideGoogleProductSourceProvider;

        private Provider<VoucherPreference> voucherPreferenceProvider;

        /**
         * This provider holds an OkHttpClient.Builder, not a built OkHttpClient. The builder is
         * mutable, so any interceptors, timeouts or other settings a caller applies stay on the
         * instance that caller received from get().
         */
        private Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

        /**
         * WeatherGson is the app's own type from the corelegacy API package. It is not
         * com.google.gson.Gson, so anything needing a plain Gson instance cannot take it from this
         * field.
         */
        private Provider<WeatherGson> provideGsonProvider;

        private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;
    }
}
