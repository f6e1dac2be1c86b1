package com.sysato.androidclient.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.WeatherActionBar;
import com.sysato.androidclient.adfree.AdFreeInjectionHelper;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.WeatherAdRequest;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingBottomView;
import com.sysato.androidclient.boarding.OnboardingFragment;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView;
import com.sysato.androidclient.boarding.debug.OptimizelyActivityController;
import com.sysato.androidclient.boarding.debug.OptimizelyFragment;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment;
import com.sysato.androidclient.boarding.privacy.CmpNoConnectionFragment;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.config.AppConfigControllerInjectionHelper;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel;
import com.sysato.androidclient.content.media.favorites.LiveTipsGroup;
import com.sysato.androidclient.content.media.favorites.LiveTipsGroup_MembersInjector;
import com.sysato.androidclient.content.media.favorites.VideoTipsGroup;
import com.sysato.androidclient.content.media.favorites.VideoTipsGroup_MembersInjector;
import com.sysato.androidclient.content.media.live.LiveItemViewModel;
import com.sysato.androidclient.content.media.player.ads.HMSVideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider;
import com.sysato.androidclient.content.pollen.impl.HealthViewHolder;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView;
import com.sysato.androidclient.content.privacy.ConsentTestActivityController;
import com.sysato.androidclient.content.privacy.ConsentTestFragment;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesActivity;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController;
import com.sysato.androidclient.content.voucher.FeatureActivityController;
import com.sysato.androidclient.content.warning.LocationWarningViewModel;
import com.sysato.androidclient.dataservices.RwdsInfoActivityController;
import com.sysato.androidclient.debug.TestLocationActivityController;
import com.sysato.androidclient.debug.TestLocationsFragment;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment;
import com.sysato.androidclient.location.InjectionHelper;
import com.sysato.androidclient.location.LocationFetchNetworkJob;
import com.sysato.androidclient.location.LocationFetchRetryJob;
import com.sysato.androidclient.location.LocationQueryState;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.optimizely.ABTestPageFragment;
import com.sysato.androidclient.optimizely.AbTestPageActivityController;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.rating.RatingTestPageActivityController;
import com.sysato.androidclient.optimizely.rating.RatingTestPageFragment;
import com.sysato.androidclient.push.LocationPushSettingsActivityController;
import com.sysato.androidclient.push.LocationPushSettingsFragment;
import com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment;
import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback;
import com.sysato.androidclient.rating.fragment.d.RatingDialogFragment;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.androidclient.session.AppSessionManagerInjectionHelper;
import com.sysato.androidclient.shop.ShopDebugController;
import com.sysato.androidclient.shop.ShopDebugFragment;
import com.sysato.androidclient.shop.ShopFragment;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.debug.SkiDebugInfoActivityController;
import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment;
import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment_MembersInjector;
import com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator;
import com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout;
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder;
import com.sysato.androidclient.tracking.ExperimentalPreferenceActivityController;
import com.sysato.androidclient.tracking.RadarPreferenceActivityController;
import com.sysato.androidclient.tracking.SmartlookWrapper;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;
import com.sysato.androidclient.tracking.talsano.TalsanoTestPageActivityController;
import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity;
import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.views.dialog.sample.DialogFragmentSample;
import com.sysato.androidclient.widgets.WidgetDebugFragment;
import com.sysato.androidclient.widgets.WidgetDebugInfoActivityController;
import com.sysato.androidclient.widgets.WidgetNetworkUpdateJob;
import com.sysato.androidclient.widgets.WidgetUpdateJob;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.widgets.update.ConnectivityChangedReceiver;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.UserPresentReceiver;
import com.sysato.androidclient.widgets.update.WeatherService;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity;
import com.sysato.wcomlocate.core.dispatch.DispatchNowJob;
import com.sysato.wcomlocate.core.dispatch.DispatchPeriodicJob;
import com.sysato.wcomlocate.core.fetch.LocationTaskService;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<SkiDataProvider> provideSkiDataProvider;

  /**
   * Java picks the overload from the argument's declared type, not its runtime class. A subclass
   * passed through a supertype-typed reference lands in the supertype's overload, and only that
   * type's members are filled.
   */
  @Override
  public void inject(LiveItemViewModel liveItemViewModel) {
    injectLiveItemViewModel(liveItemViewModel);
  }

  @Override
  public void inject(CurrentWeatherViewModel currentWeatherViewModel) {
    injectCurrentWeatherViewModel(currentWeatherViewModel);
  }

  @Override
  public void inject(ForecastWeatherViewModel forecastWeatherViewModel) {
    injectForecastWeatherViewModel(forecastWeatherViewModel);
  }

  @Override
  public void inject(LocationWarningViewModel locationWarningViewModel) {
    injectLocationWarningViewModel(locationWarningViewModel);
  }

  @Override
  public void inject(NetatmoBO netatmoBO) {
    injectNetatmoBO(netatmoBO);
  }

  @Override
  public void inject(WidgetInventory widgetInventory) {
    injectWidgetInventory(widgetInventory);
  }

  @Override
  public void inject(
      WidgetManualUpdateBroadcastReceiver widgetManualUpdateBroadcastReceiver) {
    injectWidgetManualUpdateBroadcastReceiver(widgetManualUpdateBroadcastReceiver);
  }

  @Override
  public void inject(
      WidgetSwitchLocationBroadcastReceiver widgetSwitchLocationBroadcastReceiver) {
    injectWidgetSwitchLocationBroadcastReceiver(widgetSwitchLocationBroadcastReceiver);
  }

  @Override
  public void inject(TestLocationsFragment testLocationsFragment) {
    injectTestLocationsFragment(testLocationsFragment);
  }

  @Override
  public void inject(TestLocationActivityController testLocationActivityController) {
    injectTestLocationActivityController(testLocationActivityController);
  }

  @Override
  public void inject(WidgetUpdateHistoryActivity widgetUpdateHistoryActivity) {
    injectWidgetUpdateHistoryActivity(widgetUpdateHistoryActivity);
  }

  @Override
  public void inject(UserPresentReceiver userPresentReceiver) {
    injectUserPresentReceiver(userPresentReceiver);
  }

  @Override
  public void inject(WeatherService weatherService) {
    injectWeatherService(weatherService);
  }

  @Override
  public void inject(ConnectivityChangedReceiver connectivityChangedReceiver) {
    injectConnectivityChangedReceiver(connectivityChangedReceiver);
  }

  @Override
  public void inject(DeviceIdleReceiver deviceIdleReceiver) {
    injectDeviceIdleReceiver(deviceIdleReceiver);
  }

  @Override
  public void inject(WidgetUpdateJob widgetUpdateJob) {
    injectWidgetUpdateJob(widgetUpdateJob);
  }

  @Override
  public void inject(WidgetNetworkUpdateJob widgetNetworkUpdateJob) {
    injectWidgetNetworkUpdateJob(widgetNetworkUpdateJob);
  }

  @Override
  public void inject(LocationTaskService locationTaskService) {
    injectLocationTaskService(locationTaskService);
  }

  @Override
  public void inject(DispatchNowJob dispatchNowJob) {
    injectDispatchNowJob(dispatchNowJob);
  }

  @Override
  public void inject(DispatchPeriodicJob dispatchPeriodicJob) {
    injectDispatchPeriodicJob(dispatchPeriodicJob);
  }

  @Override
  public void inject(SkiAreaHintViewLayout skiAreaHintViewLayout) {
    injectSkiAreaHintViewLayout(skiAreaHintViewLayout);
  }

  @Override
  public void inject(SkiAreaHintEvaluator skiAreaHintEvaluator) {
    injectSkiAreaHintEvaluator(skiAreaHintEvaluator);
  }

  @Override
  public void inject(AdFreeInjectionHelper adFreeInjectionHelper) {
    injectAdFreeInjectionHelper(adFreeInjectionHelper);
  }

  @Override
  public void inject(AppConfigControllerInjectionHelper appConfigControllerInjectionHelper) {
    injectAppConfigControllerInjectionHelper(appConfigControllerInjectionHelper);
  }

  @Override
  public void inject(
      WidgetDebugInfoActivityController widgetDebugInfoActivityController) {
    injectWidgetDebugInfoActivityController(widgetDebugInfoActivityController);
  }

  @Override
  public void inject(WidgetDebugFragment widgetDebugFragment) {
    injectWidgetDebugFragment(widgetDebugFragment);
  }

  @Override
  public void inject(SkiModuleViewHolder skiModuleViewHolder) {
    injectSkiModuleViewHolder(skiModuleViewHolder);
  }

  @Override
  public void inject(HealthViewHolder healthViewHolder) {
    injectHealthViewHolder(healthViewHolder);
  }

  @Override
  public void inject(
      TouristRegionSuggestionActivityController touristRegionSuggestionActivityController) {
    injectTouristRegionSuggestionActivityController(touristRegionSuggestionActivityController);
  }

  @Override
  public void inject(
      LocationPushSettingsActivityController locationPushSettingsActivityController) {
    injectLocationPushSettingsActivityController(locationPushSettingsActivityController);
  }

  @Override
  public void inject(LocationPushSettingsFragment locationPushSettingsFragment) {
    injectLocationPushSettingsFragment(locationPushSettingsFragment);
  }

  @Override
  public void inject(WeatherActionBar weatherActionBar) {
    injectWeatherActionBar(weatherActionBar);
  }

  @Override
  public void inject(InjectionHelper injectionHelper) {
    injectInjectionHelper(injectionHelper);
  }

  @Override
  public void inject(DialogFragmentSample dialogFragmentSample) {
    injectDialogFragmentSample(dialogFragmentSample);
  }

  @Override
  public void inject(TouristRegionSuggestion touristRegionSuggestion) {
    injectTouristRegionSuggestion(touristRegionSuggestion);
  }

  @Override
  public void inject(
      TouristRegionDetailActivityController touristRegionDetailActivityController) {
    injectTouristRegionDetailActivityController(touristRegionDetailActivityController);
  }

  @Override
  public void inject(
      AppSessionManagerInjectionHelper appSessionManagerInjectionHelper) {
    injectAppSessionManagerInjectionHelper(appSessionManagerInjectionHelper);
  }

  @Override
  public void inject(AnalyticsHistoryActivity analyticsHistoryActivity) {
    injectAnalyticsHistoryActivity(analyticsHistoryActivity);
  }

  @Override
  public void inject(AnalyticsConfigActivity analyticsConfigActivity) {
    injectAnalyticsConfigActivity(analyticsConfigActivity);
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(OnBoardingOptInFragment onBoardingOptInFragment) {
    injectOnBoardingOptInFragment(onBoardingOptInFragment);
  }

  @Override
  public void inject(CmpPrivacySettingFragment cmpPrivacySettingFragment) {
    injectCmpPrivacySettingFragment(cmpPrivacySettingFragment);
  }

  @Override
  public void inject(OnboardingBottomView onboardingBottomView) {
    injectOnboardingBottomView(onboardingBottomView);
  }

  @Override
  public void inject(OnboardingPrivacyWebView onboardingPrivacyWebView) {
    injectOnboardingPrivacyWebView(onboardingPrivacyWebView);
  }

  @Override
  public void inject(AppPrivacyWebView appPrivacyWebView) {
    injectAppPrivacyWebView(appPrivacyWebView);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(OptimizelyFragment optimizelyFragment) {
    injectOptimizelyFragment(optimizelyFragment);
  }

  @Override
  public void inject(OptimizelyActivityController optimizelyActivityController) {
    injectOptimizelyActivityController(optimizelyActivityController);
  }

  /**
   * Three unrelated InjectionHelper types share the simple name. The private helpers are told
   * apart by numeric suffix: this nested type goes to the "2" helper, MailUtils' to "3", and the
   * location package's type to the unsuffixed one.
   */
  @Override
  public void inject(OnAppStartRegistry.InjectionHelper injectionHelper) {
    injectInjectionHelper2(injectionHelper);
  }

  @Override
  public void inject(OnUpgradeReceiver onUpgradeReceiver) {
    injectOnUpgradeReceiver(onUpgradeReceiver);
  }

  @Override
  public void inject(MailUtils.InjectionHelper injectionHelper) {
    injectInjectionHelper3(injectionHelper);
  }

  @Override
  public void inject(FeatureVariantIconSetsFragment featureVariantIconSetsFragment) {
    injectFeatureVariantIconSetsFragment(featureVariantIconSetsFragment);
  }

  @Override
  public void inject(FeatureActivityController featureActivityController) {
    injectFeatureActivityController(featureActivityController);
  }

  @Override
  public void inject(ReleaseNotesActivity releaseNotesActivity) {
    injectReleaseNotesActivity(releaseNotesActivity);
  }

  @Override
  public void inject(ShopFragment shopFragment) {
    injectShopFragment(shopFragment);
  }

  @Override
  public void inject(ShopDebugController shopDebugController) {
    injectShopDebugController(shopDebugController);
  }

  @Override
  public void inject(ShopDebugFragment shopDebugFragment) {
    injectShopDebugFragment(shopDebugFragment);
  }

  @Override
  public void inject(LocationFetchRetryJob locationFetchRetryJob) {
    injectLocationFetchRetryJob(locationFetchRetryJob);
  }

  @Override
  public void inject(LocationFetchNetworkJob locationFetchNetworkJob) {
    injectLocationFetchNetworkJob(locationFetchNetworkJob);
  }

  @Override
  public void inject(RadarPreferenceActivityController radarPreferenceActivityController) {
    injectRadarPreferenceActivityController(radarPreferenceActivityController);
  }

  @Override
  public void inject(WeatherAdRequest weatherAdRequest) {
    injectWeatherAdRequest(weatherAdRequest);
  }

  @Override
  public void inject(AbTestPageActivityController abTestPageActivityController) {
    injectAbTestPageActivityController(abTestPageActivityController);
  }

  @Override
  public void inject(ABTestPageFragment abTestPageFragment) {
    injectABTestPageFragment(abTestPageFragment);
  }

  @Override
  public void inject(MyFavoriteBO myFavoriteBO) {
    injectMyFavoriteBO(myFavoriteBO);
  }

  @Override
  public void inject(LocationQueryState locationQueryState) {
    injectLocationQueryState(locationQueryState);
  }

  @Override
  public void inject(
      ForecastItemAdapterMediumRectangle forecastItemAdapterMediumRectangle) {
    injectForecastItemAdapterMediumRectangle(forecastItemAdapterMediumRectangle);
  }

  @Override
  public void inject(
      ExperimentalPreferenceActivityController experimentalPreferenceActivityController) {
    injectExperimentalPreferenceActivityController(experimentalPreferenceActivityController);
  }

  @Override
  public void inject(
      TalsanoTestPageActivityController talsanoTestPageActivityController) {
    injectTalsanoTestPageActivityController(talsanoTestPageActivityController);
  }

  @Override
  public void inject(TalsanoCore talsanoCore) {
    injectTalsanoCore(talsanoCore);
  }

  @Override
  public void inject(HMSVideoAdUrlProvider hmsVideoAdUrlProvider) {
    injectHMSVideoAdUrlProvider(hmsVideoAdUrlProvider);
  }

  @Override
  public void inject(VideoAdUrlProvider videoAdUrlProvider) {
    injectVideoAdUrlProvider(videoAdUrlProvider);
  }

  @Override
  public void inject(CmpNoConnectionFragment cmpNoConnectionFragment) {
    injectCmpNoConnectionFragment(cmpNoConnectionFragment);
  }

  @Override
  public void inject(RatingTestPageActivityController ratingTestPageActivityController) {
    injectRatingTestPageActivityController(ratingTestPageActivityController);
  }

  @Override
  public void inject(RatingTestPageFragment ratingTestPageFragment) {
    injectRatingTestPageFragment(ratingTestPageFragment);
  }

  @Override
  public void inject(RatingAppStoreDialogFragment ratingAppStoreDialogFragment) {
    injectRatingAppStoreDialogFragment(ratingAppStoreDialogFragment);
  }

  /**
   * Classes with the same simple name live in the rating.fragment b, c and d packages. Each gets
   * its own overload and a suffixed private helper, so adding another same-named type needs a new
   * suffix rather than reusing one.
   */
  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment
          ratingAppStoreDialogFragment) {
    injectRatingAppStoreDialogFragment2(ratingAppStoreDialogFragment);
  }

  @Override
  public void inject(RatingDialogFragment ratingDialogFragment) {
    injectRatingDialogFragment(ratingDialogFragment);
  }

  @Override
  public void inject(RatingDialogFragmentFeedback ratingDialogFragmentFeedback) {
    injectRatingDialogFragmentFeedback(ratingDialogFragmentFeedback);
  }

  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback
          ratingDialogFragmentFeedback) {
    injectRatingDialogFragmentFeedback2(ratingDialogFragmentFeedback);
  }

  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.b.RatingDialogFragment
          ratingDialogFragment) {
    injectRatingDialogFragment2(ratingDialogFragment);
  }

  @Override
  public void inject(
      com.sysato.androidclient.rating.fragment.c.RatingDialogFragment
          ratingDialogFragment) {
    injectRatingDialogFragment3(ratingDialogFragment);
  }

  @Override
  public void inject(UsercentricsConnectionJob usercentricsConnectionJob) {
    injectUsercentricsConnectionJob(usercentricsConnectionJob);
  }

  @Override
  public void inject(SmartlookWrapper smartlookWrapper) {
    injectSmartlookWrapper(smartlookWrapper);
  }

  @Override
  public void inject(ConsentTestActivityController consentTestActivityController) {
    injectConsentTestActivityController(consentTestActivityController);
  }

  @Override
  public void inject(ConsentTestFragment consentTestFragment) {
    injectConsentTestFragment(consentTestFragment);
  }

  /**
   * Returns the same instance it was given, so callers may chain the call or ignore the result.
   * The instance is filled in place.
   */
  @CanIgnoreReturnValue
  private VideoTipsGroup injectVideoTipsGroup(VideoTipsGroup instance) {
    // Takes one value from the Provider on each call. Whether repeated injections share an
    // OptimizelyCoreImpl depends on how that provider is built, not on this method.
    VideoTipsGroup_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveTipsGroup injectLiveTipsGroup(LiveTipsGroup instance) {
    LiveTipsGroup_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    return instance;
  }

  /**
   * Fills members declared along the controller's class chain. ContentActivityController's members
   * go first, then SimpleContentActivityController's. Supertype members are set before subtype
   * members, so a subtype that reads a field during its own injection finds it already set.
   */
  @CanIgnoreReturnValue
  private SkiDebugInfoActivityController injectSkiDebugInfoActivityController(
      SkiDebugInfoActivityController instance) {
    // ContentActivityController and SimpleContentActivityController each take their own
    // AdController. Both are set, each from a separate get(), so the two fields stay consistent
    // only if the provider hands back the same object.
    ContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(
        instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(
        instance, provideAppConfigControllerProvider.get());
    // Subtype members start here. Keep them after the three ContentActivityController writes above
    // to preserve the supertype-first order.
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(
        instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * PageFragment members are written first, then the members SkiDebugInfoFragment declares itself,
   * following the same supertype-first rule.
   */
  @CanIgnoreReturnValue
  private SkiDebugInfoFragment injectSkiDebugInfoFragment(SkiDebugInfoFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // The location cache comes from a factory method on this component rather than a Provider
    // field. Unlike the other members, each injection calls that method directly.
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    SkiDebugInfoFragment_MembersInjector.injectSkiDataProvider(
        instance, provideSkiDataProvider.get());
    return instance;
  }

  /**
   * Same steps in the same order as the ski debug controller. Both extend the same controller
   * chain, so a new member added to either base class has to be written in both helpers.
   */
  @CanIgnoreReturnValue
  private RwdsInfoActivityController injectRwdsInfoActivityController(
      RwdsInfoActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(
        instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(
        instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(
        instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(
        instance, provideAdControllerProvider.get());
    return instance;
  }
}
