package com.sysato.androidclient.injection;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;
import android.content.Context;
import android.content.SharedPreferences;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.ads.AdvertisementController;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.app.OnAppStartRegistry_Factory;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck;
import com.sysato.androidclient.boarding.OnBoardingSanityCheck_Factory;
import com.sysato.androidclient.businesslogic.WarningsBO;
import com.sysato.androidclient.content.favorites.FavoritesActivityController;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings_Factory;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewUri_Factory;
import com.sysato.androidclient.content.maply.rwds.MapsRemote;
import com.sysato.androidclient.content.maply.rwds.MapsRemote_Factory;
import com.sysato.androidclient.content.maply_support.MaplyPreferences;
import com.sysato.androidclient.content.maply_support.MaplyPreferences_Factory;
import com.sysato.androidclient.content.media.favorites.LiveTipsGroup;
import com.sysato.androidclient.content.media.favorites.VideoTipsGroup;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.player.VeeplayActivityMonitor;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment;
import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences_Factory;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper_Factory;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsWrapper_Factory;
import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolHandler;
import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.dataservices.RwdsInfoActivityController;
import com.sysato.androidclient.dataservices.RwdsInfoFragment;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationFetchHandler;
import com.sysato.androidclient.location.LocationFetchHandler_Factory;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.navigation.BadgeViewLayoutListener;
import com.sysato.androidclient.navigation.DefaultItemController;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationItemHelper;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.notifications.NotificationChannelInit_Factory;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.snow.debug.SkiDebugInfoActivityController;
import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTrackingService_Factory;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking_Factory;
import com.sysato.androidclient.webservices.AppConfigRemoteEndpoint;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig_Factory;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.androidclient.webservices.SearchRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.GlobalWidgetResolver_Factory;
import com.sysato.androidclient.widgets.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.WidgetForegroundTracking_Factory;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.general.GeneralWidgetDataLoader;
import com.sysato.androidclient.widgets.general.GeneralWidgetDataLoader_Factory;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver_Factory;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper_Factory;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO;
import com.sysato.androidclient.widgets.general.WidgetSettingsBO_Factory;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver_Factory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory_Factory;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.neu.WidgetRepair;
import com.sysato.androidclient.widgets.neu.WidgetRepair_Factory;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.UpdateEntryBO_Factory;
import com.sysato.wcomlocate.core.Wcomlocate;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one Provider per binding. Bindings wrapped in DoubleCheck are built lazily on the first
 * get() and then reused, so every consumer of this component shares that single instance.
 * Providers not wrapped yield a new object on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<OnAppStartRegistry> onAppStartRegistryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Wcomlocate> provideWcomlocateProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  private Provider<LocationFetchHandler> locationFetchHandlerProvider;

  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  private Provider<LocationObserver> provideLocationObserverProvider;

  private Provider<SessionIdHandler> sessionIdHandlerProvider;

  private Provider<AnonymousTrackingAPI> providesAnonymousTrackingApiProvider;

  private Provider<WebserviceUtils> webserviceUtilsProvider;

  private Provider<HuwaeiVideoAdConfig.HuaweiVideoAdConfigApi> provideHuaweiVideoAdConfigApiProvider;

  private Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider;

  private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private Provider<UsercentricsWrapper> usercentricsWrapperProvider;

  private Provider<CMPAnonymousTrackingService> cMPAnonymousTrackingServiceProvider;

  private Provider<PrivacyProtocolHandler> privacyProtocolHandlerProvider;

  private Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

  private Provider<SearchRemote> searchRemoteProvider;

  private Provider<AutoSuggestRemote> provideAutoSuggestRemoteProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<CurrentCmpWrapper> currentCmpWrapperProvider;

  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  private Provider<CMPAnonymousTracking> cMPAnonymousTrackingProvider;

  private Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider;

  private Provider<AdvertisementController> provideAdvertisementControllerProvider;

  private Provider<WarningsBO> provideWarningsBOProvider;

  private Provider<VeeplayActivityMonitor> provideVeeplayActivityMonitorProvider;

  private Provider<WidgetSettingsBO> widgetSettingsBOProvider;

  private Provider<NetatmoRemote> provideNetatmoRemoteProvider;

  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  private Provider<WidgetPreferences> provideWidgetPreferencesProvider;

  private Provider<CustomLocationSettings> customLocationSettingsProvider;

  private Provider<LiveRemote> liveRemoteProvider;

  private Provider<UpdateEntryBO> updateEntryBOProvider;

  private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private Provider<WidgetForegroundTracking> widgetForegroundTrackingProvider;

  private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  private Provider<LivecamWidgetSettingsBO> livecamWidgetSettingsBOProvider;

  private Provider<GeneralWidgetDataLoader> generalWidgetDataLoaderProvider;

  private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  private Provider<MapsRemote> mapsRemoteProvider;

  private Provider<OnBoardingSanityCheck> onBoardingSanityCheckProvider;

  private Provider<RadarPreviewSettings> radarPreviewSettingsProvider;

  private Provider<RadarPreviewUri> radarPreviewUriProvider;

  private Provider<NotificationChannelInit> notificationChannelInitProvider;

  private Provider<TouristRegionFavoriteBO> provideRegionFavoriteBOProvider;

  private Provider<PollenFeatureImpl> pollenFeatureImplProvider;

  private Provider<PollenFeature> providesPollenModuleProvider;

  private Provider<AppConfigRemoteEndpoint> provideAppConfigRemoteProvider;

  private Provider<MaplyPreferences> maplyPreferencesProvider;

  private Provider<WidgetInventory> provideWidgetFactoryImplProvider;

  private Provider<PollenPreferences> pollenPreferencesProvider;

  private Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  private Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private Provider<WidgetRepair> widgetRepairProvider;

  // Wires the widget, consent, tracking, location and startup providers.
  private void initialize2(final AppModule appModuleParam, final AndroidModule androidModuleParam,
      final WebserviceModule webserviceModuleParam, final ContentModule contentModuleParam,
      final MapperModule mapperModuleParam, final PollenModule pollenModuleParam) {
    // Each factory receives the current value of a provider field, not the field itself, so a
    // later assignment is never seen. Every provider passed in must therefore already be assigned,
    // either earlier in this method or before it runs. That includes retrofit, tracking,
    // favorites, widget preferences, live and search remotes, pollen feature, privacy protocol
    // handler, widget inventory and usercentrics preference. Moving a line above the assignment it
    // depends on hands the factory a null provider.
    this.updateEntryBOProvider = DoubleCheck.provider(UpdateEntryBO_Factory.create(provideApplicationContextProvider));
    // The same UpdateEntryBO instance goes to this resolver and to the general widget resolver
    // below, because the update provider is scoped and was assigned just above.
    this.livecamWidgetResolverProvider = DoubleCheck.provider(LivecamWidgetResolver_Factory.create(livecamWidgetSettingsBOProvider,
        updateEntryBOProvider, provideTrackingProvider, provideApplicationContextProvider, liveRemoteProvider,
        provideWidgetPreferencesProvider));
    this.widgetForegroundTrackingProvider = DoubleCheck.provider(WidgetForegroundTracking_Factory.create(provideTrackingProvider));
    this.livecamWidgetSettingsHelperProvider = DoubleCheck.provider(LivecamWidgetSettingsHelper_Factory.create(provideApplicationContextProvider,
        provideWidgetPreferencesProvider, provideTrackingProvider));
    // Must precede the general resolver and general factory, which both receive this scoped
    // provider and so share one WidgetSettingsBO.
    this.widgetSettingsBOProvider = DoubleCheck.provider(WidgetSettingsBO_Factory.create(provideApplicationContextProvider));
    this.generalWidgetDataLoaderProvider = DoubleCheck.provider(GeneralWidgetDataLoader_Factory.create(weatherWidgetRemoteProvider,
        provideApplicationContextProvider));
    // Depends on widget settings, the data loader and the update entry provider, all assigned
    // above. Any reordering has to keep those three first.
    this.generalWidgetResolverProvider = DoubleCheck.provider(GeneralWidgetResolver_Factory.create(widgetSettingsBOProvider,
        provideApplicationContextProvider, myFavoriteBOProvider, updateEntryBOProvider, generalWidgetDataLoaderProvider,
        provideTrackingProvider, provideWidgetPreferencesProvider, customLocationSettingsProvider));
    // Receives the same resolver instance that the global resolver gets below.
    this.generalWidgetFactoryProvider = DoubleCheck.provider(GeneralWidgetFactory_Factory.create(provideApplicationContextProvider,
        widgetSettingsBOProvider, generalWidgetResolverProvider));
    this.widgetSettingsHelperProvider = DoubleCheck.provider(WidgetSettingsHelper_Factory.create(provideApplicationContextProvider,
        provideWidgetPreferencesProvider, provideTrackingProvider));
    this.provideWarningsBOProvider = DoubleCheck.provider(AppModule_ProvideWarningsBOFactory.create(appModuleParam,
        provideApplicationContextProvider));
    // Takes only the module, so its place in the order is free.
    this.provideVeeplayActivityMonitorProvider = DoubleCheck.provider(AppModule_ProvideVeeplayActivityMonitorFactory.create(appModuleParam));
    this.provideAutoSuggestRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideAutoSuggestRemoteFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    this.maplyPreferencesProvider = DoubleCheck.provider(MaplyPreferences_Factory.create(provideApplicationContextProvider));
    // Must be assigned before UsercentricsWrapper, which takes the advertisement controller as a
    // dependency.
    this.provideAdvertisementControllerProvider = DoubleCheck.provider(AndroidModule_ProvideAdvertisementControllerFactory.create(androidModuleParam,
        provideApplicationContextProvider));
    // The consent chain is built in dependency order: UsercentricsWrapper, then CurrentCmpWrapper
    // wrapping it, then CompliantConsentManager wrapping that. Each step needs the one before it
    // already assigned.
    this.usercentricsWrapperProvider = DoubleCheck.provider(UsercentricsWrapper_Factory.create(provideApplicationContextProvider,
        usercentricsPreferenceProvider, provideTrackingProvider, provideAdvertisementControllerProvider, provideWcomlocateProvider));
    this.currentCmpWrapperProvider = DoubleCheck.provider(CurrentCmpWrapper_Factory.create(usercentricsWrapperProvider));
    this.provideCompliantConsentManagerProvider = DoubleCheck.provider(AppModule_ProvideCompliantConsentManagerFactory.create(appModuleParam,
        currentCmpWrapperProvider));
    // The config API provider must precede HuwaeiVideoAdConfig on the next line.
    this.provideHuaweiVideoAdConfigApiProvider = DoubleCheck.provider(WebserviceModule_ProvideHuaweiVideoAdConfigApiFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    this.huwaeiVideoAdConfigProvider = DoubleCheck.provider(HuwaeiVideoAdConfig_Factory.create(provideHuaweiVideoAdConfigApiProvider));
    this.mapsRemoteProvider = DoubleCheck.provider(MapsRemote_Factory.create(provideRetrofitProvider,
        webserviceUtilsProvider));
    this.onBoardingSanityCheckProvider = DoubleCheck.provider(OnBoardingSanityCheck_Factory.create(myFavoriteBOProvider,
        locationPreferencesProvider));
    // PollenFeature is supplied by the module from the PollenFeatureImpl provider, which must be
    // assigned before this line.
    this.providesPollenModuleProvider = DoubleCheck.provider(PollenModule_ProvidesPollenModuleFactory.create(pollenModuleParam,
        pollenFeatureImplProvider));
    this.provideAppConfigRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideAppConfigRemoteFactory.create(webserviceModuleParam,
        provideRetrofitProvider));
    // Built from the scoped Wcomlocate provider, so the observer and UsercentricsWrapper share one
    // Wcomlocate instance.
    this.provideLocationObserverProvider = DoubleCheck.provider(AppModule_ProvideLocationObserverFactory.create(appModuleParam,
        provideWcomlocateProvider));
    // Not wrapped in DoubleCheck, so each get() on this provider builds a new
    // RadarPreviewSettings. Here only the scoped RadarPreviewUri receives it.
    this.radarPreviewSettingsProvider = RadarPreviewSettings_Factory.create(provideApplicationContextProvider);
    this.radarPreviewUriProvider = DoubleCheck.provider(RadarPreviewUri_Factory.create(radarPreviewSettingsProvider,
        provideApplicationContextProvider));
    // Takes the search remote provider, which must be assigned before this method runs.
    this.locationFetchHandlerProvider = DoubleCheck.provider(LocationFetchHandler_Factory.create(provideApplicationContextProvider,
        searchRemoteProvider));
    this.provideNetatmoRemoteProvider = DoubleCheck.provider(WebserviceModule_ProvideNetatmoRemoteFactory.create(webserviceModuleParam,
        provideApplicationContextProvider));
    // Shares the scoped livecam resolver with the global resolver below.
    this.livecamWidgetFactoryProvider = DoubleCheck.provider(LivecamWidgetFactory_Factory.create(provideApplicationContextProvider,
        livecamWidgetSettingsBOProvider, livecamWidgetResolverProvider));
    // Must come after both the livecam and general resolvers. It receives the same instances the
    // widget factories use.
    this.globalWidgetResolverProvider = DoubleCheck.provider(GlobalWidgetResolver_Factory.create(livecamWidgetResolverProvider,
        generalWidgetResolverProvider, provideApplicationContextProvider));
    // Backed by the default SharedPreferences provider, which must already be assigned.
    this.pollenPreferencesProvider = DoubleCheck.provider(PollenPreferences_Factory.create(provideDefaultSharedPreferencesProvider));
    this.provideRegionFavoriteBOProvider = DoubleCheck.provider(AppModule_ProvideRegionFavoriteBOFactory.create(appModuleParam,
        myFavoriteBOProvider));
    // Unscoped: each get() builds a new CMPAnonymousTrackingService. Its only consumer here is the
    // scoped CMPAnonymousTracking, built once.
    this.cMPAnonymousTrackingServiceProvider = CMPAnonymousTrackingService_Factory.create(provideApplicationContextProvider,
        providesAnonymousTrackingApiProvider);
    // Needs the service provider from the line above plus session preferences, session id handler
    // and the anonymous tracking API, all assigned before this point.
    this.cMPAnonymousTrackingProvider = DoubleCheck.provider(CMPAnonymousTracking_Factory.create(provideApplicationContextProvider,
        provideAppSessionPreferencesProvider, cMPAnonymousTrackingServiceProvider, sessionIdHandlerProvider));
    // Assigned before its three consumers below. Because it is scoped, PrivacySettingsInventory,
    // WidgetRepair and NotificationChannelInit all receive the same registry; without DoubleCheck
    // each would get its own.
    this.onAppStartRegistryProvider = DoubleCheck.provider(OnAppStartRegistry_Factory.create());
    this.privacySettingsInventoryProvider = DoubleCheck.provider(PrivacySettingsInventory_Factory.create(onAppStartRegistryProvider,
        privacyProtocolHandlerProvider));
    // The widget inventory provider passed here must be assigned before this method runs.
    this.widgetRepairProvider = DoubleCheck.provider(WidgetRepair_Factory.create(onAppStartRegistryProvider,
        provideWidgetFactoryImplProvider));
    this.notificationChannelInitProvider = DoubleCheck.provider(NotificationChannelInit_Factory.create(onAppStartRegistryProvider,
        provideApplicationContextProvider));
  }

  /**
   * Each inject fills the injectable members of an object that this component did not create,
   * reading from the providers assigned during initialization.
   */
  @Override
  public void inject(WeatherApplication app) {
    injectWeatherApplication(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Same delegation pattern: the target's members are set from this component's providers. Scoped
   * ones yield the shared instance.
   */
  @Override
  public void inject(VeeplayActivity injectedObject) {
    injectVeeplayActivity(injectedObject);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    injectNavigationDrawerFragment(navigationDrawerFragment);
  }

  @Override
  public void inject(ActionBarLocationSpinnerController actionBarLocationSpinnerController) {
    injectActionBarLocationSpinnerController(actionBarLocationSpinnerController);
  }

  @Override
  public void inject(NavigationItemHelper navigationItemHelper) {
    injectNavigationItemHelper(navigationItemHelper);
  }

  @Override
  public void inject(RwdsMenuController rwdsMenuController) {
    injectRwdsMenuController(rwdsMenuController);
  }

  @Override
  public void inject(FavoritesActivityController favoritesActivityController) {
    injectFavoritesActivityController(favoritesActivityController);
  }

  @Override
  public void inject(ForecastFragment forecastFragment) {
    injectForecastFragment(forecastFragment);
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    injectDetailFragment(detailFragment);
  }

  @Override
  public void inject(ForecastItemAdapter forecastItemAdapter) {
    injectForecastItemAdapter(forecastItemAdapter);
  }

  @Override
  public void inject(AdvancedSettingsActivityController advancedSettingsActivityController) {
    injectAdvancedSettingsActivityController(advancedSettingsActivityController);
  }

  @Override
  public void inject(AdvancedSettingsFragment advancedSettingsFragment) {
    injectAdvancedSettingsFragment(advancedSettingsFragment);
  }

  @Override
  public void inject(ConfirmDeleteLocationsDialogFragment confirmDeleteLocationsDialogFragment) {
    injectConfirmDeleteLocationsDialogFragment(confirmDeleteLocationsDialogFragment);
  }

  @Override
  public void inject(BadgeViewLayoutListener badgeViewLayoutListener) {
    injectBadgeViewLayoutListener(badgeViewLayoutListener);
  }

  @Override
  public void inject(VideosFragment videosFragment) {
    injectVideosFragment(videosFragment);
  }

  @Override
  public void inject(LivecamMainActivityController livecamMainActivityController) {
    injectLivecamMainActivityController(livecamMainActivityController);
  }

  @Override
  public void inject(DefaultItemController defaultItemController) {
    injectDefaultItemController(defaultItemController);
  }

  @Override
  public void inject(LiveTipsGroup liveTipsGroup) {
    injectLiveTipsGroup(liveTipsGroup);
  }

  @Override
  public void inject(VideoTipsGroup videoTipsGroup) {
    injectVideoTipsGroup(videoTipsGroup);
  }

  @Override
  public void inject(SkiDebugInfoActivityController skiDebugInfoActivityController) {
    injectSkiDebugInfoActivityController(skiDebugInfoActivityController);
  }

  @Override
  public void inject(SkiDebugInfoFragment skiDebugInfoFragment) {
    injectSkiDebugInfoFragment(skiDebugInfoFragment);
  }

  @Override
  public void inject(RwdsInfoActivityController rwdsInfoActivityController) {
    injectRwdsInfoActivityController(rwdsInfoActivityController);
  }

  @Override
  public void inject(RwdsInfoFragment rwdsInfoFragment) {
    injectRwdsInfoFragment(rwdsInfoFragment);
  }

  @Override
  public void inject(VeeplayLayoutController veeplayLayoutController) {
    injectVeeplayLayoutController(veeplayLayoutController);
  }
}
