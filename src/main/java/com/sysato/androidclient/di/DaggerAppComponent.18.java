package com.sysato.androidclient.di;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.di.BidderModule;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.androidclient.App;
import com.sysato.androidclient.RadarTooltipManager_Factory;
import com.sysato.androidclient.ads.video.VideoAdManager_Factory;
import com.sysato.androidclient.app.AppLifecycleListener;
import com.sysato.androidclient.app.AppLifecycleListener_Factory;
import com.sysato.androidclient.content.locationoverview.forecast.viewmodel.LocationForecastViewModel;
import com.sysato.androidclient.content.locationoverview.forecast.viewmodel.LocationForecastViewModel_Factory;
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTrackingHandler_Factory;
import com.sysato.androidclient.content.media.video.VeeplayViewModel_Factory;
import com.sysato.androidclient.content.media.video.VideoRepository_Factory;
import com.sysato.androidclient.content.privacy.ConsentInitializer;
import com.sysato.androidclient.content.privacy.ConsentInitializer_Factory;
import com.sysato.androidclient.content.privacy.ConsentListManager;
import com.sysato.androidclient.content.privacy.ConsentListManager_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference_Factory;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributeNotificationCenterActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesAdSettingsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesConsentActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesDevOptionsActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesEntryActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesFavoriteLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesGenericWebViewActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesInAppMessageActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLiveLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesLocationSearchActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesMainActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesOnboardingActivityNew;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesPollenDetailsLoaderActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesReleaseNotesActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVeeplayActivity;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesVideoLoaderActivity;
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
import com.sysato.androidclient.di.modules.AnalyticsModule_ProvideTrackingEnablerFactory;
import com.sysato.androidclient.di.modules.AndroidModule;
import com.sysato.androidclient.di.modules.AppModule;
import com.sysato.androidclient.di.modules.AppModule_ProvideCompliantConsentManagerFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideDayTimeUtilsFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideLocationDataSourceFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideVeeplayActivityMonitorFactory;
import com.sysato.androidclient.di.modules.AppModule_ProvideWcomlocateFactory;
import com.sysato.androidclient.di.modules.AppModule_WebInfoControllerFactory;
import com.sysato.androidclient.di.modules.ContentModule;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAdvancedSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpNoConnectionFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesCmpPrivacySettingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesExperimentalPreferenceFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesLocationPushSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesNavigationDrawerFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnBoardingOptInFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingImprintFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesOnboardingPrivacyFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingAppStoreDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingDialogFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesRatingTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesShopFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesTalsanoTestPageFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesWidgetTestPageFragmentFragment;
import com.sysato.androidclient.di.modules.NotificationModule;
import com.sysato.androidclient.di.modules.ViewModelModule;
import com.sysato.androidclient.di.modules.ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory;
import com.sysato.androidclient.di.modules.WebserviceModule;
import com.sysato.androidclient.di.modules.WidgetModule;
import com.sysato.androidclient.di.modules.WorkManagerModule;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.navigation.badge.BadgeManager_Factory;
import com.sysato.androidclient.push.consent.PushConsentDialog_Factory;
import com.sysato.androidclient.push.pushwoosh.PushwooshManager_Factory;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModelNew;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModelNew_Factory;
import com.sysato.androidclient.tracking.PremiumAnalyticsManager_Factory;
import com.sysato.billing.di.BillingModule;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.datasource.video.VideoDataSourceImpl_Factory;
import com.sysato.data.di.submodule.DataSourceModule;
import com.sysato.data.di.submodule.DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.DatabaseModule;
import com.sysato.data.di.submodule.DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory;
import com.sysato.data.di.submodule.PreferencesModule;
import com.sysato.data.di.submodule.RepositoryModule;
import com.sysato.data.di.submodule.RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory;
import com.sysato.data.di.submodule.ServiceModule;
import com.sysato.data.di.submodule.ServiceModule_ProvideCategoriesServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideInfoItemServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvidePremiumApiServiceFactory;
import com.sysato.data.di.submodule.ServiceModule_ProvideVideoServiceFactory;
import com.sysato.data.di.submodule.network.NetworkModule;
import com.sysato.data.di.submodule.network.submodule.AdexModule;
import com.sysato.data.di.submodule.network.submodule.AnonymousTrackingModule;
import com.sysato.data.di.submodule.network.submodule.GeoLocationModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideCategoriesApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideInfoItemApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvidePremiumApiFactory;
import com.sysato.data.di.submodule.network.submodule.MatlocqModule_ProvideVideoApiFactory;
import com.sysato.data.preferences.PollenPersistence_Factory;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.repository.pollen.PollenRepository_Factory;
import com.sysato.data.service.categories.CategoriesServiceImpl;
import com.sysato.data.service.categories.CategoriesServiceImpl_Factory;
import com.sysato.data.service.infoitems.InfoItemsServiceImpl;
import com.sysato.data.service.infoitems.InfoItemsServiceImpl_Factory;
import com.sysato.data.service.premium.PremiumApiServiceImpl_Factory;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService_Factory;
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService_Factory;
import com.sysato.data.service.video.VideoServiceImpl_Factory;
import com.sysato.data.util.HeaderManager;
import com.sysato.location.datasource.WcomLocationEntryDataSource_Factory;
import com.sysato.location.di.module.LocationModule;
import com.sysato.location.di.module.LocationModule_ProvideLocationEntryDaoFactory;
import com.sysato.location.di.module.LocationModule_ProvideWcomLocateDataBaseFactory;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig_Factory;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.privacy.manager.ConsentManager_Factory;
import com.sysato.privacy.repository.ConsentDisplayRepository;
import com.sysato.privacy.repository.ConsentDisplayRepository_Factory;
import com.sysato.privacy.repository.ConsentRepositoryImpl;
import com.sysato.privacy.repository.ConsentRepositoryImpl_Factory;
import com.sysato.privacy.service.UsercentricsConsentService_Factory;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore_Factory;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.adjust.AdjustTracking;
import com.sysato.tracking.adjust.AdjustTracking_Factory;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Entry type for the app-wide component. The nested implementation wires every binding into
 * providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one provider per binding. DoubleCheck.provider caches the first instance and returns it
   * on every later get(), and it locks so concurrent first calls still yield a single object. A
   * provider without it builds a new object on each get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AdFreeRepository> adFreeRepositoryProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory> adSettingsActivitySubcomponentFactoryProvider;

    private Provider<AdjustTracking> adjustTrackingProvider;

    private Provider<FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<AdvertisementId> advertisementIdProvider;

    private Provider<AnalyticsPreferences> analyticsPreferencesProvider;

    private Provider<AppLifecycleListener> appLifecycleListenerProvider;

    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

    private Provider<App> applicationProvider;

    private Provider<BadgeManager> badgeManagerProvider;

    private Provider<CategoriesServiceImpl> categoriesServiceImplProvider;

    private Provider<FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory> cmpNoConnectionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory> cmpPrivacySettingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory> confirmDeleteLocationsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

    private Provider<ConsentDisplayRepository> consentDisplayRepositoryProvider;

    private Provider<ConsentInitializer> consentInitializerProvider;

    private Provider<ConsentListManager> consentListManagerProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<ConsentRepositoryImpl> consentRepositoryImplProvider;

    private Provider<ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity.CurrentWeatherFeedbackActivitySubcomponent.Factory> currentWeatherFeedbackActivitySubcomponentFactoryProvider;

    private Provider<CurrentWeatherViewModelNew> currentWeatherViewModelNewProvider;

    private Provider<ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory> devOptionsActivitySubcomponentFactoryProvider;

    private Provider<CoroutineDispatcher> dispatcherIOProvider;

    private Provider<ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory> entryActivitySubcomponentFactoryProvider;

    private Provider<FragmentInjectionModule_ContributesExperimentalPreferenceFragment.ExperimentalPreferenceFragmentSubcomponent.Factory> experimentalPreferenceFragmentSubcomponentFactoryProvider;

    private Provider<FavoriteDataSource> favoriteDataSourceProvider;

    private Provider<ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory> favoriteLoaderActivitySubcomponentFactoryProvider;

    private Provider<FavoriteRepository> favoriteRepositoryProvider;

    private Provider<FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory> featureVariantIconSetsFragmentSubcomponentFactoryProvider;

    private Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    private Provider<ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory> genericWebViewActivitySubcomponentFactoryProvider;

    private Provider<GeoConfigService> geoConfigServiceProvider;

    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;

    private Provider<HeaderManager> headerManagerProvider;

    private Provider<ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory> inAppMessageActivitySubcomponentFactoryProvider;

    private Provider<InfoItemsServiceImpl> infoItemsServiceImplProvider;

    private Provider<ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory> liveLoaderActivitySubcomponentFactoryProvider;

    private Provider<LocationForecastViewModel> locationForecastViewModelProvider;

    /**
     * Assigns one batch of the component's providers. Order matters: each create call captures the
     * provider reference the field holds at that moment, so a provider must be assigned before any
     * line that passes it on. Reordering a statement above the assignment it reads would hand a
     * null into that factory, and assigning the field afterwards would not reach it. Fields read
     * here but not assigned here must already be set before this method runs.
     */
    private void initialize3(final ViewModelModule viewModelModuleParam, final AppModule appModuleParam,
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
      // This is cached, so all injections share one LiveCategoryViewModel.
      // provideLivecamServiceProvider must be assigned before this method.
      this.provideLiveCategoryViewModel$app_storeWeatherReleaseProvider = DoubleCheck.provider(ViewModelModule_ProvideLiveCategoryViewModel$app_storeWeatherReleaseFactory.create(viewModelModuleParam,
          provideLivecamServiceProvider));
      this.webInfoControllerProvider = DoubleCheck.provider(AppModule_WebInfoControllerFactory.create(appModuleParam,
          provideContextProvider));
      // The chained assignment sets the field and a local to the same cached provider. The service
      // line below reads the local, so the API binding must be created first.
      Provider videoApi = this.provideVideoApiProvider = DoubleCheck.provider(MatlocqModule_ProvideVideoApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // videoServiceImplProvider is a bare factory that builds a new VideoServiceImpl on every
      // get(). Only the DoubleCheck around the module binding makes provideVideoServiceProvider
      // return one shared instance. Code that reads videoServiceImplProvider directly gets
      // separate objects each time.
      this.provideVideoServiceProvider = DoubleCheck.provider(ServiceModule_ProvideVideoServiceFactory.create(serviceModuleParam,
          this.videoServiceImplProvider = VideoServiceImpl_Factory.create(provideContextProvider, videoApi,
              headerManagerProvider, dispatcherIOProvider)));
      // The cached video DAO feeds the cached VideoDataSourceImpl, which feeds the cached history
      // data source binding. The local holds the outer provider so VideoRepository below receives
      // the same cached object.
      Provider videoHistoryDataSource = this.provideVideoHistoryDataSource$data_weatherReleaseProvider = DoubleCheck.provider(DataSourceModule_ProvideVideoHistoryDataSource$data_weatherReleaseFactory.create(dataSourceModuleParam,
          this.videoDataSourceImplProvider = DoubleCheck.provider(VideoDataSourceImpl_Factory.create(this.provideVideoDao$data_weatherReleaseProvider = DoubleCheck.provider(DatabaseModule_ProvideVideoDao$data_weatherReleaseFactory.create(databaseModuleParam,
              provideDatabaseProvider)), dispatcherIOProvider))));
      // VideoRepository is created as a bare factory inside the cached VeeplayViewModel. The view
      // model is built once, but a direct get() on videoRepositoryProvider builds a new repository
      // each time. It needs provideVideoServiceProvider and the history data source assigned
      // above.
      this.veeplayViewModelProvider = DoubleCheck.provider(VeeplayViewModel_Factory.create(this.videoRepositoryProvider = VideoRepository_Factory.create(provideVideoServiceProvider,
          providePlaylistServiceProvider, videoHistoryDataSource, dispatcherIOProvider), dispatcherIOProvider));
      // This uses the same pattern as the video API: the cached API provider is stored in both
      // field and local, then handed to the service below.
      Provider infoItemApi = this.provideInfoItemApiProvider = DoubleCheck.provider(MatlocqModule_ProvideInfoItemApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // InfoItemsServiceImpl is a bare factory. Only provideInfoItemServiceProvider caches a
      // single instance.
      this.provideInfoItemServiceProvider = DoubleCheck.provider(ServiceModule_ProvideInfoItemServiceFactory.create(serviceModuleParam,
          this.infoItemsServiceImplProvider = InfoItemsServiceImpl_Factory.create(provideContextProvider,
              infoItemApi, headerManagerProvider, dispatcherIOProvider)));
      // This is cached, so all callers share one BadgeManager.
      this.badgeManagerProvider = DoubleCheck.provider(BadgeManager_Factory.create(provideContextProvider,
          provideDefaultSharedPreferencesProvider, provideGsonProvider));
      // This is cached. The global scope provider must be set before this method.
      this.radarTooltipManagerProvider = DoubleCheck.provider(RadarTooltipManager_Factory.create(provideGlobalScopeProvider));
      // This is cached, so one PollenPersistence is shared by every PollenRepository lookup.
      Provider pollenPersistence = this.pollenPersistenceProvider = DoubleCheck.provider(PollenPersistence_Factory.create(provideContextProvider));
      // The pollen repository is cached and reads the cached persistence from the line above. The
      // persistence assignment must stay first.
      this.pollenRepositoryProvider = DoubleCheck.provider(PollenRepository_Factory.create(provideHealthApiServiceProvider,
          pollenPersistence));
      // This is the only view model provider in this batch without DoubleCheck. Each get() yields
      // a new LocationForecastViewModel. favoriteRepositoryProvider must already be assigned when
      // this line runs.
      this.locationForecastViewModelProvider = LocationForecastViewModel_Factory.create(favoriteRepositoryProvider);
      // The premium API provider is cached and held in a local for the service binding that
      // follows.
      Provider premiumApi = this.providePremiumApiProvider = DoubleCheck.provider(MatlocqModule_ProvidePremiumApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // PremiumApiServiceImpl is a bare factory. Only the module binding around it is cached.
      this.providePremiumApiServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePremiumApiServiceFactory.create(serviceModuleParam,
          this.premiumApiServiceImplProvider = PremiumApiServiceImpl_Factory.create(provideContextProvider,
              premiumApi, headerManagerProvider, dispatcherIOProvider)));
      // The categories API provider is cached and held in a local for the service binding that
      // follows.
      Provider categoriesApi = this.provideCategoriesApiProvider = DoubleCheck.provider(MatlocqModule_ProvideCategoriesApiFactory.create(matlocqModuleParam,
          provideApiClientProvider));
      // CategoriesServiceImpl is a bare factory wrapped by a cached module binding, the same shape
      // as the other API services above.
      this.provideCategoriesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCategoriesServiceFactory.create(serviceModuleParam,
          this.categoriesServiceImplProvider = CategoriesServiceImpl_Factory.create(provideContextProvider,
              categoriesApi, headerManagerProvider, dispatcherIOProvider)));
      this.watchedTimeTrackingHandlerProvider = DoubleCheck.provider(WatchedTimeTrackingHandler_Factory.create(provideContextProvider));
      this.provideVeeplayActivityMonitorProvider = DoubleCheck.provider(AppModule_ProvideVeeplayActivityMonitorFactory.create(appModuleParam));
      // preRollConfigServiceProvider is assigned inline and stays unscoped, while VideoAdManager
      // itself is cached. The cast on adManagerImplProvider only changes the static type to fit
      // the factory parameter; the same provider object is passed. This line must precede
      // UsercentricsPreference, UsercentricsManager and ConsentListManager, which all take
      // videoAdManagerProvider.
      this.videoAdManagerProvider = DoubleCheck.provider(VideoAdManager_Factory.create(this.preRollConfigServiceProvider = PreRollConfigService_Factory.create(remoteConfigProvider),
          (javax.inject.Provider) adManagerImplProvider));
      this.adjustTrackingProvider = DoubleCheck.provider(AdjustTracking_Factory.create(provideContextProvider,
          trackingPreferencesProvider));
      this.provideDayTimeUtilsProvider = DoubleCheck.provider(AppModule_ProvideDayTimeUtilsFactory.create(appModuleParam));
      // This is cached and must precede UsercentricsPreference and ConsentListManager, which
      // capture it. provideTrackingImplProvider must be set before this method.
      this.provideTrackingEnablerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingEnablerFactory.create(analyticsModuleParam,
          provideTrackingImplProvider));
      // geoConfigServiceProvider is a bare factory, so every get() creates a new GeoConfigService.
      // The cast gives back the concrete factory type that create returned. The local and the
      // field are the same object, so WcomlocateConfig and Wcomlocate below read the same factory.
      GeoConfigService_Factory geoConfigServiceFactory = (GeoConfigService_Factory) (this.geoConfigServiceProvider = GeoConfigService_Factory.create(remoteConfigProvider));
      // The config captures the geo config factory local, not a cached provider, so each lookup
      // through it may create a new GeoConfigService.
      this.wcomlocateConfigProvider = DoubleCheck.provider(WcomlocateConfig_Factory.create(provideContextProvider,
          geoConfigServiceFactory, advertisementIdProvider, privacySettingsProvider));
      // Three cached providers are built inside out: database, then DAO, then data source. Each
      // layer wraps the one created in the same statement, so there is one database, one DAO and
      // one data source per component. Splitting this statement must keep that inner-to-outer
      // order.
      Provider wcomLocationEntryDataSource = this.wcomLocationEntryDataSourceProvider = DoubleCheck.provider(WcomLocationEntryDataSource_Factory.create(this.provideLocationEntryDaoProvider = DoubleCheck.provider(LocationModule_ProvideLocationEntryDaoFactory.create(locationModuleParam,
          this.provideWcomLocateDataBaseProvider = DoubleCheck.provider(LocationModule_ProvideWcomLocateDataBaseFactory.create(locationModuleParam,
              provideContextProvider)))), dispatcherIOProvider));
      // This depends on wcomlocateConfigProvider and wcomLocationEntryDataSource from the two
      // statements above. It must not move above them.
      Provider locationDataSource = this.provideLocationDataSourceProvider = DoubleCheck.provider(AppModule_ProvideLocationDataSourceFactory.create(appModuleParam,
          provideContextProvider, wcomlocateConfigProvider, wcomLocationEntryDataSource));
      // Wcomlocate takes the location data source from the line above and the geo config factory
      // assigned earlier. It must be assigned before UsercentricsPreference, UsercentricsManager
      // and ConsentListManager read it.
      this.provideWcomlocateProvider = DoubleCheck.provider(AppModule_ProvideWcomlocateFactory.create(appModuleParam,
          provideContextProvider, wcomlocateConfigProvider, locationDataSource, geoConfigServiceProvider));
      // This is an unscoped factory: each get() creates a new PushConsentDialog. It is passed to
      // PushwooshManager on the next statement, so it must be assigned first.
      PushConsentDialog_Factory pushConsentDialogFactory = (PushConsentDialog_Factory) (this.pushConsentDialogProvider = PushConsentDialog_Factory.create(provideContextProvider,
          provideFeatureToggleServiceProvider));
      // This is an unscoped factory, so each get() constructs a new PushwooshManager. The same
      // factory object is passed to UsercentricsPreference here and to ConsentListManager through
      // pushwooshManagerProvider, and nothing in this method makes those two share one instance.
      // It depends on pushConsentDialogFactory from the line above, so that line must stay first.
      PushwooshManager_Factory pushwooshManagerFactory = (PushwooshManager_Factory) (this.pushwooshManagerProvider = PushwooshManager_Factory.create(provideContextProvider,
          providesPushPreferencesProvider, favoriteDataSourceProvider, adFreeRepositoryProvider,
          warnPushControllerProvider, analyticsPreferencesProvider, provideFeatureToggleServiceProvider,
          dispatcherIOProvider, provideTalsanoCoreProvider, provideSmartlookWrapperProvider,
          providePushManagerProvider, privacySettingsProvider, pushConsentDialogFactory));
      // UsercentricsPreference is cached, so it is built at most once, from the dependencies
      // current at that first get(). Every provider passed here except those set before this
      // method must be assigned above: tracking enabler, Wcomlocate, video ad manager and the
      // Pushwoosh factory.
      Provider usercentricsPreference = this.usercentricsPreferenceProvider = DoubleCheck.provider(UsercentricsPreference_Factory.create(provideContextProvider,
          provideTrackingEnablerProvider, provideWcomlocateProvider, videoAdManagerProvider,
          provideSmartlookWrapperProvider, provideTalsanoCoreProvider, firebaseAnalyticsManagerProvider,
          pushwooshManagerFactory, provideFeatureToggleServiceProvider));
      // This reads usercentricsPreference, videoAdManagerProvider and provideWcomlocateProvider,
      // all assigned earlier in this method. Keep it below those three lines.
      this.usercentricsManagerProvider = DoubleCheck.provider(UsercentricsManager_Factory.create(provideContextProvider,
          usercentricsPreference, videoAdManagerProvider, premiumRepositoryProvider, appLocaleManagerProvider,
          provideGeneralPreferencesProvider, provideAppSessionPreferencesProvider,
          provideCMPAnonymousTrackingProvider, firebaseAnalyticsManagerProvider, provideWcomlocateProvider,
          dispatcherIOProvider));
      // This is cached so that ConsentDisplayRepository and ConsentRepositoryImpl share one
      // UsercentricsConsentService.
      Provider usercentricsConsentService = this.usercentricsConsentServiceProvider = DoubleCheck.provider(UsercentricsConsentService_Factory.create(provideContextProvider));
      // ConsentDisplayRepository is a bare factory, so each get() creates a new one. The cast
      // recovers the concrete factory type returned by create so it can be passed on below.
      ConsentDisplayRepository_Factory consentDisplayRepositoryFactory = (ConsentDisplayRepository_Factory) (this.consentDisplayRepositoryProvider = ConsentDisplayRepository_Factory.create(appSettingsConfigServiceProvider,
          provideAppSessionPreferencesProvider, premiumRepositoryProvider, usercentricsConsentService));
      // The cast passes the same cached usercentricsConsentServiceProvider object that
      // ConsentDisplayRepository received through the local, so both see one consent service
      // instance. ConsentDisplayRepository is passed as its unscoped factory, so each
      // ConsentRepositoryImpl dependency lookup may build a new one.
      this.consentRepositoryImplProvider = DoubleCheck.provider(ConsentRepositoryImpl_Factory.create((javax.inject.Provider) usercentricsConsentServiceProvider,
          consentDisplayRepositoryFactory, appLocaleManagerProvider, dispatcherIOProvider));
      Provider usercentricsStore = this.usercentricsStoreProvider = DoubleCheck.provider(UsercentricsStore_Factory.create(provideContextProvider));
      // ConsentManager reads consentRepositoryImplProvider, so it must follow that assignment. The
      // cast only adjusts the static type. usercentricsStore is the cached local from the line
      // above.
      this.consentManagerProvider = DoubleCheck.provider(ConsentManager_Factory.create(provideContextProvider,
          (javax.inject.Provider) consentRepositoryImplProvider, provideFeatureToggleServiceProvider,
          appLocaleManagerProvider, usercentricsStore));
      // This is cached and reads favoriteDataSourceProvider, which must be set before this method
      // runs.
      this.provideTouristRegionFavoriteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTouristRegionFavoriteRepositoryFactory.create(repositoryModuleParam,
          favoriteDataSourceProvider));
      // This is cached, so every injection site shares one CurrentWeatherViewModelNew rather than
      // getting a fresh one.
      this.currentWeatherViewModelNewProvider = DoubleCheck.provider(CurrentWeatherViewModelNew_Factory.create(provideWeatherServiceProvider,
          dispatcherIOProvider));
      // The compliant consent manager is built from usercentricsManagerProvider and therefore has
      // to follow that assignment. It is cached once per component.
      this.provideCompliantConsentManagerProvider = DoubleCheck.provider(AppModule_ProvideCompliantConsentManagerFactory.create(appModuleParam,
          usercentricsManagerProvider));
      // ConsentListManager is a bare factory, so each get() returns a new manager. It must follow
      // the tracking enabler, video ad manager, Wcomlocate and Pushwoosh assignments it reads.
      ConsentListManager_Factory consentListManagerFactory = (ConsentListManager_Factory) (this.consentListManagerProvider = ConsentListManager_Factory.create(provideContextProvider,
          provideTrackingEnablerProvider, provideSmartlookWrapperProvider, provideTalsanoCoreProvider,
          videoAdManagerProvider, provideWcomlocateProvider, pushwooshManagerProvider,
          provideFeatureToggleServiceProvider));
      // ConsentInitializer is the end of the consent chain. It needs the compliant consent
      // manager, ConsentManager and the ConsentListManager factory, so those three lines must run
      // first. It receives the unscoped ConsentListManager factory, so it is not handed a single
      // cached ConsentListManager.
      this.consentInitializerProvider = DoubleCheck.provider(ConsentInitializer_Factory.create(provideCompliantConsentManagerProvider,
          consentManagerProvider, consentListManagerFactory, premiumRepositoryProvider, provideFeatureToggleServiceProvider,
          dispatcherIOProvider));
      // This is cached and stored in a local because AppLifecycleListener below takes it directly.
      Provider premiumAnalyticsManager = this.premiumAnalyticsManagerProvider = DoubleCheck.provider(PremiumAnalyticsManager_Factory.create(premiumRepositoryProvider,
          provideTalsanoCoreProvider, provideSmartlookWrapperProvider, provideGlobalScopeProvider));
      // This must come last among the bindings because it takes consentInitializerProvider and
      // premiumAnalyticsManager, both assigned just above. Moving it earlier would capture null
      // for them. applicationProvider has to be set before this method runs.
      this.appLifecycleListenerProvider = DoubleCheck.provider(AppLifecycleListener_Factory.create((javax.inject.Provider) googleInterstitialAdManagerProvider,
          provideAppSessionPreferencesProvider, consentInitializerProvider, premiumAnalyticsManager, applicationProvider));
      // These anonymous providers are not wrapped in DoubleCheck, so every get() returns a new
      // subcomponent factory. That is cheap because nothing is built until the factory itself is
      // used. The appComponentImpl field is read inside get(), not here. It only has to be set
      // before the first get() call, not before this method finishes.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.veeplayActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesVeeplayActivity.VeeplayActivitySubcomponent.Factory get() {
          return new VeeplayActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.liveLoaderActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesLiveLoaderActivity.LiveLoaderActivitySubcomponent.Factory get() {
          return new LiveLoaderActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsColorActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsColorActivity.WidgetSettingsColorActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsColorActivity.WidgetSettingsColorActivitySubcomponent.Factory get() {
          return new WidgetSettingsColorActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsChosenLivecamsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsChosenLivecamsActivity.WidgetSettingsChosenLivecamsActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsChosenLivecamsActivity.WidgetSettingsChosenLivecamsActivitySubcomponent.Factory get() {
          return new WidgetSettingsChosenLivecamsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsChooseRegionActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsChooseRegionActivity.WidgetSettingsChooseRegionActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsChooseRegionActivity.WidgetSettingsChooseRegionActivitySubcomponent.Factory get() {
          return new WidgetSettingsChooseRegionActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsChooseLivecamActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsChooseLivecamActivity.WidgetSettingsChooseLivecamActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsChooseLivecamActivity.WidgetSettingsChooseLivecamActivitySubcomponent.Factory get() {
          return new WidgetSettingsChooseLivecamActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsActivity.WidgetSettingsActivitySubcomponent.Factory get() {
          return new WidgetSettingsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsActivityNewSubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsActivityNew.WidgetSettingsActivityNewSubcomponent.Factory get() {
          return new WidgetSettingsActivityNewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetSettingsLivecamActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetSettingsLivecamActivity.WidgetSettingsLivecamActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetSettingsLivecamActivity.WidgetSettingsLivecamActivitySubcomponent.Factory get() {
          return new WidgetSettingsLivecamActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetAppLocationSettingsStartActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetAppLocationSettingsStartActivity.WidgetAppLocationSettingsStartActivitySubcomponent.Factory get() {
          return new WidgetAppLocationSettingsStartActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.videoLoaderActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesVideoLoaderActivity.VideoLoaderActivitySubcomponent.Factory get() {
          return new VideoLoaderActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.entryActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesEntryActivity.EntryActivitySubcomponent.Factory get() {
          return new EntryActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.pollenDetailsLoaderActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesPollenDetailsLoaderActivity.PollenDetailsLoaderActivitySubcomponent.Factory get() {
          return new PollenDetailsLoaderActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetUpdateHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetUpdateHistoryActivity.WidgetUpdateHistoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetUpdateHistoryActivity.WidgetUpdateHistoryActivitySubcomponent.Factory get() {
          return new WidgetUpdateHistoryActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesOnboardingActivity.OnboardingActivitySubcomponent.Factory get() {
          return new OnboardingActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingActivityNewSubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesOnboardingActivityNew.OnboardingActivityNewSubcomponent.Factory get() {
          return new OnboardingActivityNewSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesWidgetConfigurationActivity.WidgetConfigurationActivitySubcomponent.Factory get() {
          return new WidgetConfigurationActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.releaseNotesActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesReleaseNotesActivity.ReleaseNotesActivitySubcomponent.Factory get() {
          return new ReleaseNotesActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.inAppMessageActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesInAppMessageActivity.InAppMessageActivitySubcomponent.Factory get() {
          return new InAppMessageActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.genericWebViewActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesGenericWebViewActivity.GenericWebViewActivitySubcomponent.Factory get() {
          return new GenericWebViewActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.favoriteLoaderActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesFavoriteLoaderActivity.FavoriteLoaderActivitySubcomponent.Factory get() {
          return new FavoriteLoaderActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.devOptionsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesDevOptionsActivity.DevOptionsActivitySubcomponent.Factory get() {
          return new DevOptionsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.locationSearchActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesLocationSearchActivity.LocationSearchActivitySubcomponent.Factory get() {
          return new LocationSearchActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.currentWeatherFeedbackActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity.CurrentWeatherFeedbackActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesCurrentWeatherFeedbackActivity.CurrentWeatherFeedbackActivitySubcomponent.Factory get() {
          return new CurrentWeatherFeedbackActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.notificationCenterActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributeNotificationCenterActivity.NotificationCenterActivitySubcomponent.Factory get() {
          return new NotificationCenterActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.consentActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesConsentActivity.ConsentActivitySubcomponent.Factory get() {
          return new ConsentActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.adSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory get() {
          return new AdSettingsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesOnboardingFragment.OnboardingFragmentSubcomponent.Factory get() {
          return new OnboardingFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onBoardingOptInFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesOnBoardingOptInFragment.OnBoardingOptInFragmentSubcomponent.Factory get() {
          return new OnBoardingOptInFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingPrivacyFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesOnboardingPrivacyFragment.OnboardingPrivacyFragmentSubcomponent.Factory get() {
          return new OnboardingPrivacyFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.onboardingImprintFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesOnboardingImprintFragment.OnboardingImprintFragmentSubcomponent.Factory get() {
          return new OnboardingImprintFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.cmpPrivacySettingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesCmpPrivacySettingFragment.CmpPrivacySettingFragmentSubcomponent.Factory get() {
          return new CmpPrivacySettingFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.featureVariantIconSetsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesFeatureVariantIconSetsFragment.FeatureVariantIconSetsFragmentSubcomponent.Factory get() {
          return new FeatureVariantIconSetsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.shopFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesShopFragment.ShopFragmentSubcomponent.Factory get() {
          return new ShopFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.locationPushSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesLocationPushSettingsFragment.LocationPushSettingsFragmentSubcomponent.Factory get() {
          return new LocationPushSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.experimentalPreferenceFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesExperimentalPreferenceFragment.ExperimentalPreferenceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesExperimentalPreferenceFragment.ExperimentalPreferenceFragmentSubcomponent.Factory get() {
          return new ExperimentalPreferenceFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.talsanoTestPageFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesTalsanoTestPageFragment.TalsanoTestPageFragmentSubcomponent.Factory get() {
          return new TalsanoTestPageFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.widgetTestPageFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesWidgetTestPageFragmentFragment.WidgetTestPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesWidgetTestPageFragmentFragment.WidgetTestPageFragmentSubcomponent.Factory get() {
          return new WidgetTestPageFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.cmpNoConnectionFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesCmpNoConnectionFragment.CmpNoConnectionFragmentSubcomponent.Factory get() {
          return new CmpNoConnectionFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.ratingTestPageFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesRatingTestPageFragment.RatingTestPageFragmentSubcomponent.Factory get() {
          return new RatingTestPageFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.ratingAppStoreDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesRatingAppStoreDialogFragment.RatingAppStoreDialogFragmentSubcomponent.Factory get() {
          return new RatingAppStoreDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.ratingDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesRatingDialogFragment.RatingDialogFragmentSubcomponent.Factory get() {
          return new RatingDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.navigationDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesNavigationDrawerFragment.NavigationDrawerFragmentSubcomponent.Factory get() {
          return new NavigationDrawerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.advancedSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory get() {
          return new AdvancedSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.confirmDeleteLocationsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentInjectionModule_ContributesConfirmDeleteLocationsDialogFragment.ConfirmDeleteLocationsDialogFragmentSubcomponent.Factory get() {
          return new ConfirmDeleteLocationsDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
    }
  }
}
