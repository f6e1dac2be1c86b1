package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.BaseActivity_MembersInjector;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.WeatherApplication_MembersInjector;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.ContentControllerFactory;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.favorites.FavoritesActivityController;
import com.sysato.androidclient.content.favorites.FavoritesActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment_MembersInjector;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController;
import com.sysato.androidclient.content.media.live.LivecamMainActivityController_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.video.VideoHistoryBO;
import com.sysato.androidclient.content.media.video.VideosFragment;
import com.sysato.androidclient.content.media.video.VideosFragment_MembersInjector;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment;
import com.sysato.androidclient.content.netatmo.detail.DetailFragment_MembersInjector;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment;
import com.sysato.androidclient.content.settings.ConfirmDeleteLocationsDialogFragment_MembersInjector;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsActivityController;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment_MembersInjector;
import com.sysato.androidclient.dataservices.RwdsInfoFragment;
import com.sysato.androidclient.dataservices.RwdsInfoFragment_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.navigation.BadgeManager;
import com.sysato.androidclient.navigation.BadgeViewLayoutListener;
import com.sysato.androidclient.navigation.BadgeViewLayoutListener_MembersInjector;
import com.sysato.androidclient.navigation.DefaultItemController;
import com.sysato.androidclient.navigation.DefaultItemController_MembersInjector;
import com.sysato.androidclient.navigation.NavigationDrawerFragment;
import com.sysato.androidclient.navigation.NavigationDrawerFragment_MembersInjector;
import com.sysato.androidclient.navigation.NavigationItemHelper;
import com.sysato.androidclient.navigation.NavigationItemHelper_MembersInjector;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController;
import com.sysato.androidclient.navigation.rwds.RwdsMenuController_MembersInjector;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController;
import com.sysato.androidclient.navigation.spinner.ActionBarLocationSpinnerController_MembersInjector;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.LocationAlternativeRemote;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;

import javax.inject.Provider;

/**
 * Wires injection providers into activities, fragments and controllers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every inject method reads these providers with get(), so each field has to be assigned before
   * the first injection runs. A field left null makes the first inject method that uses it throw a
   * NullPointerException, with the instance only partly filled. get() runs once per inject call,
   * so an injected object keeps the dependency it received even if the provider later hands out
   * another one.
   */
  private Provider<BadgeManager> badgeManagerProvider;
  /**
   * This provider has no type argument, so get() returns Object. Its only use is injectInitHelper
   * in injectBaseActivity and injectVeeplayActivity, which therefore has to accept that value
   * without a compile-time type check from this class.
   */
  private Provider baseActivityInitProvider;
  private Provider<BillingRepository> billingRepositoryProvider;
  private Provider<InfoItemsRemote> infoItemsRemoteProvider;
  private Provider<LocationAlternativeRemote> locationAlternativeRemoteProvider;
  private Provider<MenuRemote> menuRemoteProvider;
  private Provider<MyFavoriteBO> myFavoriteBOProvider;
  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;
  private Provider<PrivacySettings> privacySettingsProvider;
  private Provider<AdController> provideAdControllerProvider;
  private Provider<AdFreeController> provideAdFreeControllerProvider;
  private Provider<AppConfigController> provideAppConfigControllerProvider;
  private Provider<AppSessionManager> provideAppSessionManagerProvider;
  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<ContentControllerFactory> provideContentControllerFactoryProvider;
  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;
  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;
  private Provider<LocationFacade> provideLocationFacadeProvider;
  private Provider<NetatmoBO> provideNetatmoBoProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<SkiPreferences> provideSkiPreferencesProvider;
  private Provider<StatusRemote> provideStatusRemoteProvider;
  private Provider<TrackingInterface> provideTrackingProvider;
  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;
  private Provider<DebugPreferences> providesDebugPreferencesProvider;
  private Provider<Device> providesDeviceProvider;
  private Provider<PollenForecastIntegration> providesForecastIntegrationProvider;
  private Provider<PushPreferences> providesPushPreferencesProvider;
  private Provider<PushController> pushControllerProvider;
  private Provider<RatingManager> ratingManagerProvider;
  private Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;
  private Provider<ReportRemote> reportRemoteProvider;
  private Provider<VideoHistoryBO> videoHistoryBOProvider;
  private Provider<VideoRemote> videoRemoteProvider;
  private Provider<VoucherRemote> voucherRemoteProvider;
  private Provider<WarningsRemote> warningsRemoteProvider;
  private Provider<WeatherRemote> weatherRemoteProvider;
  private Provider<WeatherWidgetRemote> weatherWidgetRemoteProvider;
  private Provider<WebInfoController> webInfoControllerProvider;

  /**
   * Fills a RwdsInfoFragment in place and returns the same instance, so callers may ignore the
   * result. The PageFragment fields come first, then the fragment's own context and its nine
   * remote clients.
   */
  @CanIgnoreReturnValue
  private RwdsInfoFragment injectRwdsInfoFragment(RwdsInfoFragment instance) {
    // Base-class injector first: PageFragment declares the ad controller and location cache. Every
    // PageFragment subclass in this component repeats these two lines before its own fields.
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // Obtained through a method call rather than a stored provider. It is asked for again on every
    // injection, here and in the video, forecast and livecam methods.
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    RwdsInfoFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    RwdsInfoFragment_MembersInjector.injectStatusRemote(instance, provideStatusRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWeatherRemote(instance, weatherRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWarningsRemote(instance, warningsRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectReportRemote(instance, reportRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectVoucherRemote(instance, voucherRemoteProvider.get());
    RwdsInfoFragment_MembersInjector.injectWeatherWidgetRemote(instance, weatherWidgetRemoteProvider.get());
    return instance;
  }

  /**
   * Sets the nine BaseActivity fields. injectVeeplayActivity runs the identical sequence, so a
   * field added to BaseActivity needs a new line in both methods.
   */
  @CanIgnoreReturnValue
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectControllerFactory(instance, provideContentControllerFactoryProvider.get());
    BaseActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    BaseActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectInitHelper(instance, baseActivityInitProvider.get());
    BaseActivity_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    BaseActivity_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    return instance;
  }

  /**
   * VeeplayActivity gets only BaseActivity_MembersInjector calls. Any field that VeeplayActivity
   * itself declares is not set here.
   */
  @CanIgnoreReturnValue
  private VeeplayActivity injectVeeplayActivity(VeeplayActivity instance) {
    BaseActivity_MembersInjector.injectControllerFactory(instance, provideContentControllerFactoryProvider.get());
    BaseActivity_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    BaseActivity_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    BaseActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    BaseActivity_MembersInjector.injectInitHelper(instance, baseActivityInitProvider.get());
    BaseActivity_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    BaseActivity_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    return instance;
  }

  /**
   * WeatherApplication receives only the Optimizely core. The same provider also feeds
   * BaseActivity, LivecamMainActivityController and ForecastFragment.
   */
  @CanIgnoreReturnValue
  private WeatherApplication injectWeatherApplication(WeatherApplication instance) {
    WeatherApplication_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * The badge manager used here also comes from badgeManagerProvider for RwdsMenuController,
   * BadgeViewLayoutListener and DefaultItemController. Whether they share one instance depends on
   * that provider.
   */
  @CanIgnoreReturnValue
  private NavigationDrawerFragment injectNavigationDrawerFragment(NavigationDrawerFragment instance) {
    NavigationDrawerFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    NavigationDrawerFragment_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    NavigationDrawerFragment_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    NavigationDrawerFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  /**
   * A controller, not an Android component, gets its favorites and tracking fields here. Whoever
   * creates it has to route it through this method before those fields are read.
   */
  @CanIgnoreReturnValue
  private ActionBarLocationSpinnerController injectActionBarLocationSpinnerController(
      ActionBarLocationSpinnerController instance) {
    ActionBarLocationSpinnerController_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ActionBarLocationSpinnerController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NavigationItemHelper injectNavigationItemHelper(NavigationItemHelper instance) {
    NavigationItemHelper_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    return instance;
  }

  /**
   * The menu remote uses the same provider as RwdsInfoFragment. The persistence helper is fetched
   * through a method call on each injection.
   */
  @CanIgnoreReturnValue
  private RwdsMenuController injectRwdsMenuController(RwdsMenuController instance) {
    RwdsMenuController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    RwdsMenuController_MembersInjector.injectMenuRemote(instance, menuRemoteProvider.get());
    RwdsMenuController_MembersInjector.injectRwdsMenuPersistenceHelper(instance, getRwdsMenuPersistenceHelper());
    RwdsMenuController_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    return instance;
  }

  /**
   * Three injectors run in class-hierarchy order: ContentActivityController, then
   * SimpleContentActivityController, then the class's own fields. The advanced-settings and
   * livecam controllers follow the same order.
   */
  @CanIgnoreReturnValue
  private FavoritesActivityController injectFavoritesActivityController(
      FavoritesActivityController instance) {
    // Each MembersInjector writes only the fields of its own class. That is why the ad controller
    // is passed twice, here and two lines down, once per declaring class.
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    // A separate get() from the one above. Whether both fields hold the same AdController depends
    // on how provideAdControllerProvider is scoped.
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    FavoritesActivityController_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    // The tracking interface is also passed twice, once to the ContentActivityController field and
    // once to this class's own field.
    FavoritesActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    FavoritesActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    return instance;
  }

  /**
   * Only the two base-class injectors apply. This controller gets no fields of its own from this
   * component.
   */
  @CanIgnoreReturnValue
  private AdvancedSettingsActivityController injectAdvancedSettingsActivityController(
      AdvancedSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Preferences-backed settings screen. Apart from the pollen hint preferences, every value comes
   * from a stored provider.
   */
  @CanIgnoreReturnValue
  private AdvancedSettingsFragment injectAdvancedSettingsFragment(AdvancedSettingsFragment instance) {
    AdvancedSettingsFragment_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectDebugPreferences(instance, providesDebugPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
    // The pollen hint preferences come from a method call, not a provider field, so they are
    // resolved again each time the fragment is injected.
    AdvancedSettingsFragment_MembersInjector.injectPollenHintPreferences(instance, getPollenHintPreferences());
    AdvancedSettingsFragment_MembersInjector.injectSkiPreferences(instance, provideSkiPreferencesProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    AdvancedSettingsFragment_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfirmDeleteLocationsDialogFragment injectConfirmDeleteLocationsDialogFragment(
      ConfirmDeleteLocationsDialogFragment instance) {
    ConfirmDeleteLocationsDialogFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ConfirmDeleteLocationsDialogFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * A layout listener that needs only the badge manager. It must be injected before it reads that
   * field.
   */
  @CanIgnoreReturnValue
  private BadgeViewLayoutListener injectBadgeViewLayoutListener(BadgeViewLayoutListener instance) {
    BadgeViewLayoutListener_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    return instance;
  }

  /**
   * The PageFragment fields come first, then the video history object that only this fragment
   * receives.
   */
  @CanIgnoreReturnValue
  private VideosFragment injectVideosFragment(VideosFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    VideosFragment_MembersInjector.injectVideoHistoryBO(instance, videoHistoryBOProvider.get());
    return instance;
  }

  /**
   * Same three-level order as the favorites controller. Its own injector adds tracking again, plus
   * the web info controller, the location cache and the Optimizely core.
   */
  @CanIgnoreReturnValue
  private LivecamMainActivityController injectLivecamMainActivityController(
      LivecamMainActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // Tracking is handed to this class's own field, separate from the one set through
    // ContentActivityController three lines above.
    LivecamMainActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LivecamMainActivityController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    // Also injected through PageFragment_MembersInjector in the fragments. Here it comes from a
    // separate getLocationCache() call.
    LivecamMainActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LivecamMainActivityController_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * Image loading goes through the injected Picasso instance. The badge manager comes from the
   * same provider as the navigation drawer's.
   */
  @CanIgnoreReturnValue
  private DefaultItemController injectDefaultItemController(DefaultItemController instance) {
    DefaultItemController_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
    DefaultItemController_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * Netatmo detail view. It is not a PageFragment, so it receives no ad controller or location
   * cache.
   */
  @CanIgnoreReturnValue
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
    DetailFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    return instance;
  }

  /**
   * Has the longest dependency list after RwdsInfoFragment. The PageFragment base fields still
   * come first, and the seven fragment-specific ones follow.
   */
  @CanIgnoreReturnValue
  private ForecastFragment injectForecastFragment(ForecastFragment instance) {
    // Setting the base-class fields first keeps the order of the class hierarchy. Keep this order
    // when adding fields.
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    ForecastFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastFragment_MembersInjector.injectForecastIntegration(instance, providesForecastIntegrationProvider.get());
    ForecastFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    ForecastFragment_MembersInjector.injectLocationAlternativeRemote(instance, locationAlternativeRemoteProvider.get());
    ForecastFragment_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    ForecastFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

}
