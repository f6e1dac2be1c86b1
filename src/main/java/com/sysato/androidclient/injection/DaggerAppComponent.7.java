package com.sysato.androidclient.injection;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.picasso.Picasso;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment;
import com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity_MembersInjector;
import com.sysato.androidclient.content.media.live.LivecamMainFragment;
import com.sysato.androidclient.content.media.live.LivecamMainFragment_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController;
import com.sysato.androidclient.content.media.player.VeeplayLayoutController_MembersInjector;
import com.sysato.androidclient.content.media.video.VideoItemManager;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.content.warning.BottomHintWarningEvaluator;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController;
import com.sysato.androidclient.content.warning.LocationWarningsActivityController_MembersInjector;
import com.sysato.androidclient.content.webapp.WebAppFragment;
import com.sysato.androidclient.content.webapp.WebAppFragment_MembersInjector;
import com.sysato.androidclient.content.webviews.WebViewController;
import com.sysato.androidclient.content.webviews.WebViewController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.rating.InAppReviewHelper;
import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.rating.RatingManager_MembersInjector;
import com.sysato.androidclient.rating.RatingUsageResult;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.core.WeatherGson;
import com.sysato.androidclient.webservices.core.WebserviceUtils;
import com.sysato.androidclient.widgets.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.general.LivecamWidgetSettingsHelper;
import com.sysato.androidclient.widgets.general.WidgetSettingsActivity;
import com.sysato.androidclient.widgets.general.WidgetSettingsActivity_MembersInjector;
import com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity;
import com.sysato.androidclient.widgets.general.WidgetSettingsColorActivity_MembersInjector;
import com.sysato.androidclient.widgets.general.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetBuilder_MembersInjector;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetResolver;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity;
import com.sysato.androidclient.widgets.livecam.WidgetSettingsLivecamActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseLivecamActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity_MembersInjector;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChosenLivecamsActivity_MembersInjector;
import com.sysato.androidclient.widgets.neu.GeneralWidgetFactory;

import javax.inject.Provider;

/**
 * Dagger component of the app. The inject* helpers fill the injected members of
 * activities, fragments, controllers and widgets from the component's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, and every inject helper below reads them. All of them
   * must be assigned before the first helper runs; otherwise the first get() on an unassigned one
   * throws NullPointerException.
   */
  private Provider<AppSessionPreferences>
      provideAppSessionPreferencesProvider;

  private Provider<Picasso> providePicassoProvider;

  /**
   * Held as a module rather than behind a Provider because the warnings sub-controller is built by
   * calling a factory method on this module at each injection. The field is final, so every call
   * uses the same module.
   */
  private final ContentModule contentModule;

  private Provider<PollenForecastIntegration>
      providesForecastIntegrationProvider;

  private Provider<DayTimeUtils> provideDayTimeUtilsProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  private Provider<SkiDataProvider> provideSkiDataProvider;

  private Provider<LiveRemote> liveRemoteProvider;

  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private Provider<PrivacySettings> privacySettingsProvider;

  private Provider<RatingConfigStorage> providesRatingConfigStorageProvider;

  private Provider<RatingUsageResult> ratingUsageResultProvider;

  private Provider<RatingEventTracking> ratingEventTrackingProvider;

  private Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private Provider<SharedPreferences>
      provideDefaultSharedPreferencesProvider;

  private Provider<Device> providesDeviceProvider;

  private Provider<VideoRemote> videoRemoteProvider;

  private Provider<InfoItemsRemote> infoItemsRemoteProvider;

  private Provider<VideoItemManager> provideVideoItemManagerProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private Provider<GeneralWidgetResolver> generalWidgetResolverProvider;

  private Provider<LivecamWidgetResolver> livecamWidgetResolverProvider;

  private Provider<LivecamWidgetSettingsHelper> livecamWidgetSettingsHelperProvider;

  private Provider<AdFreeController> provideAdFreeControllerProvider;

  private Provider<AppSessionManager> provideAppSessionManagerProvider;

  private Provider<BottomHintWarningEvaluator> provideBottomHintWarningEvaluatorProvider;

  private Provider<WeatherGson> provideGsonProvider;

  private Provider<NetatmoBO> provideNetatmoBoProvider;

  private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

  private Provider<DebugPreferences> providesDebugPreferencesProvider;

  private Provider<GeneralPreferences> providesGeneralPreferencesProvider;

  private Provider<PushController> pushControllerProvider;

  private Provider<WebserviceUtils> webserviceUtilsProvider;

  private Provider<WidgetForegroundTracking> widgetForegroundTrackingProvider;

  private Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  /**
   * Fills the forecast adapter's members and returns the same object it was given, so callers may
   * ignore the result. Every get() runs at injection time. Two adapters injected one after the
   * other share a dependency only if its provider is scoped.
   */
  @CanIgnoreReturnValue
  private ForecastItemAdapter injectForecastItemAdapter(
      ForecastItemAdapter instance) {
    ForecastItemAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    ForecastItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    ForecastItemAdapter_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ForecastItemAdapter_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    ForecastItemAdapter_MembersInjector.injectDebugPreferences(instance, providesDebugPreferencesProvider.get());
    ForecastItemAdapter_MembersInjector.injectSkiDataProvider(instance, provideSkiDataProvider.get());
    ForecastItemAdapter_MembersInjector.injectPollenForecastIntegration(instance,
        providesForecastIntegrationProvider.get());
    ForecastItemAdapter_MembersInjector.injectAppSessionPreferences(instance,
        provideAppSessionPreferencesProvider.get());
    ForecastItemAdapter_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * All three remotes (video, live and info items) are resolved on every injection, whatever the
   * player later shows.
   */
  @CanIgnoreReturnValue
  private VeeplayLayoutController injectVeeplayLayoutController(
      VeeplayLayoutController instance) {
    VeeplayLayoutController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    VeeplayLayoutController_MembersInjector.injectVideoItemManager(instance,
        provideVideoItemManagerProvider.get());
    VeeplayLayoutController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    VeeplayLayoutController_MembersInjector.injectVideoRemote(instance, videoRemoteProvider.get());
    VeeplayLayoutController_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    VeeplayLayoutController_MembersInjector.injectInfoItemsRemote(instance, infoItemsRemoteProvider.get());
    return instance;
  }

  /**
   * Fills the rating manager's ten members. It receives the default SharedPreferences alongside
   * its own rating config storage.
   */
  @CanIgnoreReturnValue
  private RatingManager injectRatingManager(RatingManager instance) {
    RatingManager_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
    RatingManager_MembersInjector.injectNetatmoBO(instance, provideNetatmoBoProvider.get());
    RatingManager_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    RatingManager_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    RatingManager_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
    RatingManager_MembersInjector.injectRatingConfigStorage(instance, providesRatingConfigStorageProvider.get());
    RatingManager_MembersInjector.injectRatingUsageResult(instance, ratingUsageResultProvider.get());
    RatingManager_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    // The tracking member here is filled from the rating event tracking provider, not from the
    // general TrackingInterface provider that the other helpers use.
    RatingManager_MembersInjector.injectTracking(instance, ratingEventTrackingProvider.get());
    RatingManager_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    return instance;
  }

  /**
   * The livecam widget builder receives only Picasso and Device.
   */
  @CanIgnoreReturnValue
  private LivecamWidgetBuilder injectLivecamWidgetBuilder(
      LivecamWidgetBuilder instance) {
    LivecamWidgetBuilder_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    LivecamWidgetBuilder_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * PageFragment's members are filled before those of the subclass. The same two base-class calls
   * appear in every PageFragment helper, so a new PageFragment member needs a line in each of
   * them.
   */
  @CanIgnoreReturnValue
  private LivecamMainFragment injectLivecamMainFragment(
      LivecamMainFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // The location cache is fetched through getLocationCache() on each call rather than through a
    // stored provider field.
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    LivecamMainFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LivecamLocationFragment injectLivecamLocationFragment(
      LivecamLocationFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    // The image loader member is the Picasso instance, from the same provider the livecam widget
    // builder uses.
    LivecamLocationFragment_MembersInjector.injectImageLoader(instance, providePicassoProvider.get());
    LivecamLocationFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LivecamLocationFragment_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    LivecamLocationFragment_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    return instance;
  }

  /**
   * LoaderActivity's members come first, then the live remote that belongs to this activity.
   */
  @CanIgnoreReturnValue
  private LiveLoaderActivity injectLiveLoaderActivity(
      LiveLoaderActivity instance) {
    LoaderActivity_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    LoaderActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    LiveLoaderActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    return instance;
  }

  /**
   * Members are filled from the most general controller type down: ContentActivityController, then
   * SimpleContentActivityController, then this class. Every level's injector receives the same
   * instance. A member added to a base class has to be added in every helper that injects a
   * subclass of it.
   */
  @CanIgnoreReturnValue
  private LocationForecastActivityController injectLocationForecastActivityController(
      LocationForecastActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    // The ad controller is requested again for the SimpleContentActivityController level. The two
    // levels get the same object only if the provider hands out a shared instance.
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectAdFreeController(instance,
        provideAdFreeControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
    // Tracking is requested a second time for this class's own member, apart from the one set at
    // the ContentActivityController level.
    LocationForecastActivityController_MembersInjector.injectTrackingInterface(instance,
        provideTrackingProvider.get());
    LocationForecastActivityController_MembersInjector.injectSharedPreferences(instance,
        provideDefaultSharedPreferencesProvider.get());
    LocationForecastActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    LocationForecastActivityController_MembersInjector.injectDevice(instance, providesDeviceProvider.get());
    LocationForecastActivityController_MembersInjector.injectBottomHintWarningEvaluator(instance,
        provideBottomHintWarningEvaluatorProvider.get());
    LocationForecastActivityController_MembersInjector.injectWeatherGson(instance, provideGsonProvider.get());
    LocationForecastActivityController_MembersInjector.injectPushController(instance,
        pushControllerProvider.get());
    LocationForecastActivityController_MembersInjector.injectOptimizelyCore(instance,
        optimizelyCoreImplProvider.get());
    LocationForecastActivityController_MembersInjector.injectPrivacySettings(instance,
        privacySettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationWarningsActivityController injectLocationWarningsActivityController(
      LocationWarningsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    // The sub-controller comes straight from the module's factory method on every injection, with
    // no provider field in between. Whether two warnings controllers share one sub-controller
    // depends only on what that method returns.
    LocationWarningsActivityController_MembersInjector.injectSubController(instance,
        ContentModule_ProvideWarningsPagesControllerFactory.provideWarningsPagesController(contentModule));
    LocationWarningsActivityController_MembersInjector.injectTrackingInterface(instance,
        provideTrackingProvider.get());
    LocationWarningsActivityController_MembersInjector.injectWebserviceUtils(instance,
        webserviceUtilsProvider.get());
    LocationWarningsActivityController_MembersInjector.injectLocationCache(instance, getLocationCache());
    return instance;
  }

  /**
   * The widget settings screens take WidgetForegroundTracking instead of the general
   * TrackingInterface.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsLivecamActivity injectWidgetSettingsLivecamActivity(
      WidgetSettingsLivecamActivity instance) {
    // The livecam resolver is also given to the chosen-livecams and choose-livecam screens. They
    // share one object only if the provider is scoped.
    WidgetSettingsLivecamActivity_MembersInjector.injectResolver(instance, livecamWidgetResolverProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectLivecamWidgetSettingsHelper(instance,
        livecamWidgetSettingsHelperProvider.get());
    WidgetSettingsLivecamActivity_MembersInjector.injectAppSessionManager(instance,
        provideAppSessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetSettingsColorActivity injectWidgetSettingsColorActivity(
      WidgetSettingsColorActivity instance) {
    // The color screen gets both the general widget factory and the general widget resolver, the
    // latter from the same provider as the general widget settings screen.
    WidgetSettingsColorActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsColorActivity_MembersInjector.injectFactory(instance, generalWidgetFactoryProvider.get());
    WidgetSettingsColorActivity_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
    return instance;
  }

  /**
   * The chosen-livecams screen needs only the livecam resolver.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsChosenLivecamsActivity injectWidgetSettingsChosenLivecamsActivity(
      WidgetSettingsChosenLivecamsActivity instance) {
    WidgetSettingsChosenLivecamsActivity_MembersInjector.injectResolver(instance,
        livecamWidgetResolverProvider.get());
    return instance;
  }

  /**
   * The region chooser needs only the live remote.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsChooseRegionActivity injectWidgetSettingsChooseRegionActivity(
      WidgetSettingsChooseRegionActivity instance) {
    WidgetSettingsChooseRegionActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WidgetSettingsChooseLivecamActivity injectWidgetSettingsChooseLivecamActivity(
      WidgetSettingsChooseLivecamActivity instance) {
    WidgetSettingsChooseLivecamActivity_MembersInjector.injectLiveRemote(instance, liveRemoteProvider.get());
    WidgetSettingsChooseLivecamActivity_MembersInjector.injectResolver(instance,
        livecamWidgetResolverProvider.get());
    return instance;
  }

  /**
   * The general widget settings screen gets the same app session manager provider used by the
   * livecam settings screen and the loader activity.
   */
  @CanIgnoreReturnValue
  private WidgetSettingsActivity injectWidgetSettingsActivity(
      WidgetSettingsActivity instance) {
    WidgetSettingsActivity_MembersInjector.injectWidgetSettingsHelper(instance, widgetSettingsHelperProvider.get());
    WidgetSettingsActivity_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
    WidgetSettingsActivity_MembersInjector.injectGeneralPreferences(instance,
        providesGeneralPreferencesProvider.get());
    WidgetSettingsActivity_MembersInjector.injectTracking(instance, widgetForegroundTrackingProvider.get());
    WidgetSettingsActivity_MembersInjector.injectResolver(instance, generalWidgetResolverProvider.get());
    WidgetSettingsActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  /**
   * This follows the same three-level order as the other content controllers. Tracking is
   * requested once for the ContentActivityController level and once more for this class's own
   * member.
   */
  @CanIgnoreReturnValue
  private WebViewController injectWebViewController(
      WebViewController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance,
        provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance,
        provideAdControllerProvider.get());
    WebViewController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * PageFragment's ad controller and location cache are set first, then this fragment's tracking,
   * favorites and deep link resolver factory.
   */
  @CanIgnoreReturnValue
  private WebAppFragment injectWebAppFragment(WebAppFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    WebAppFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WebAppFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    WebAppFragment_MembersInjector.injectDeepLinkResolverFactory(instance,
        provideDeeplinkResolverFactoryProvider.get());
    return instance;
  }
}
