package com.sysato.androidclient.injection;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.OnUpgradeReceiver_MembersInjector;
import com.sysato.androidclient.WeatherActionBar;
import com.sysato.androidclient.WeatherActionBar_MembersInjector;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.app.OnAppStartRegistry_InjectionHelper_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingActivity;
import com.sysato.androidclient.boarding.OnboardingActivity_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingBottomView;
import com.sysato.androidclient.boarding.OnboardingBottomView_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingFragment;
import com.sysato.androidclient.boarding.OnboardingFragment_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView_MembersInjector;
import com.sysato.androidclient.boarding.debug.OptimizelyActivityController;
import com.sysato.androidclient.boarding.debug.OptimizelyFragment;
import com.sysato.androidclient.boarding.debug.OptimizelyFragment_MembersInjector;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment;
import com.sysato.androidclient.boarding.optinboarding.OnBoardingOptInFragment_MembersInjector;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment;
import com.sysato.androidclient.boarding.privacy.CmpPrivacySettingFragment_MembersInjector;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.HealthViewHolder;
import com.sysato.androidclient.content.pollen.impl.HealthViewHolder_MembersInjector;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.androidclient.content.pollen.interfaces.push.PollenPushController;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView_MembersInjector;
import com.sysato.androidclient.content.privacy.PrivacySettings;
import com.sysato.androidclient.content.privacy.PrivacySettingsInventory;
import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionDetailActivityController_MembersInjector;
import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController_MembersInjector;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestion_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.InjectionHelper;
import com.sysato.androidclient.location.InjectionHelper_MembersInjector;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.notifications.NotificationChannelInit;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.push.LocationPushSettingsActivityController;
import com.sysato.androidclient.push.LocationPushSettingsFragment;
import com.sysato.androidclient.push.LocationPushSettingsFragment_MembersInjector;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.WarnPushController;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.session.AppSessionManagerInjectionHelper;
import com.sysato.androidclient.session.AppSessionManagerInjectionHelper_MembersInjector;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.billingrepo.BillingRepository;
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder;
import com.sysato.androidclient.snow.ui.SkiModuleViewHolder_MembersInjector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity;
import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity_MembersInjector;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;
import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity;
import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity_MembersInjector;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.androidclient.utils.MailUtils_InjectionHelper_MembersInjector;
import com.sysato.androidclient.views.dialog.sample.DialogFragmentSample;
import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetDebugFragment;
import com.sysato.androidclient.widgets.WidgetDebugFragment_MembersInjector;
import com.sysato.androidclient.widgets.neu.WidgetRepair;

import javax.inject.Provider;

/**
 * Dagger component that wires up dependencies for the app. The private
 * member-injection methods fill in fragments, activities, controllers and
 * helpers using providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method runs, because the inject
   * methods call get() on them with no null check. Each get() is made once per injected member, so
   * whether two targets share an instance depends on the provider's scope.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<LocationFacade> provideLocationFacadeProvider;

  private Provider<LocationObserver> provideLocationObserverProvider;

  private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

  private Provider<AdController> provideAdControllerProvider;

  private Provider<TouristRegionFavoriteBO> provideRegionFavoriteBOProvider;

  private Provider<PollenFeature> providesPollenModuleProvider;

  /**
   * This is the pollen push controller. The general PushController comes from
   * pushControllerProvider, so keep the two apart when wiring push settings.
   */
  private Provider<PollenPushController> providePushControllerProvider;

  private Provider<TrackingInterface> provideTrackingProvider;

  private Provider<PollenPreferences> pollenPreferencesProvider;

  private Provider<AppSessionManager> provideAppSessionManagerProvider;

  private Provider<TrackingPreferences> trackingPreferencesProvider;

  private Provider<AnalyticsEntryBO> analyticsEntryBOProvider;

  private Provider<AppConfigController> provideAppConfigControllerProvider;

  private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;

  private Provider<CustomLocationSettings> customLocationSettingsProvider;

  private Provider<RatingManager> ratingManagerProvider;

  private Provider<MyFavoriteBO> myFavoriteBOProvider;

  private Provider<AdFreeController> provideAdFreeControllerProvider;

  private Provider<PushController> pushControllerProvider;

  private Provider<WarnPushController> warnPushControllerProvider;

  private Provider<CompliantConsentManager> provideCompliantConsentManagerProvider;

  private Provider<PrivacySettings> privacySettingsProvider;

  private Provider<AdFreePreferences> adFreePreferencesProvider;

  private Provider<CMPAnonymousTracking> cMPAnonymousTrackingProvider;

  private Provider<OptimizelyCoreImpl> optimizelyCoreImplProvider;

  private Provider<OnAppStartRegistry> onAppStartRegistryProvider;

  private Provider<PrivacySettingsInventory> privacySettingsInventoryProvider;

  private Provider<WidgetRepair> widgetRepairProvider;

  private Provider<NotificationChannelInit> notificationChannelInitProvider;

  private Provider<BillingRepository> billingRepositoryProvider;

  private Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;

  /**
   * Fills the given instance in place and returns that same object, so a caller may ignore the
   * result. Fields declared on PageFragment are set first, then the fragment's own. Supertype
   * members always come before subtype members.
   */
  @CanIgnoreReturnValue
  private WidgetDebugFragment injectWidgetDebugFragment(WidgetDebugFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    WidgetDebugFragment_MembersInjector.injectLocationObserver(instance, provideLocationObserverProvider.get());
    WidgetDebugFragment_MembersInjector.injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
    // The context comes from the component-wide context provider, not from whatever is hosting the
    // fragment.
    WidgetDebugFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SkiModuleViewHolder injectSkiModuleViewHolder(SkiModuleViewHolder instance) {
    SkiModuleViewHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HealthViewHolder injectHealthViewHolder(HealthViewHolder instance) {
    HealthViewHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    HealthViewHolder_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
    HealthViewHolder_MembersInjector.injectPollenPreferences(instance, pollenPreferencesProvider.get());
    return instance;
  }

  /**
   * Injection walks the hierarchy top-down: ContentActivityController first, then
   * SimpleContentActivityController, then this class. A subclass setter therefore sees base
   * members already in place.
   */
  @CanIgnoreReturnValue
  private TouristRegionSuggestionActivityController injectTouristRegionSuggestionActivityController(
      TouristRegionSuggestionActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    // The ad controller is fetched a second time for the SimpleContentActivityController field.
    // That field is distinct from the ContentActivityController one, so both are set. They refer
    // to the same object only if the provider hands out a shared instance.
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    // This is a separate tracking field declared on this controller. It is filled after the
    // base-class tracking field, again through its own get() call.
    TouristRegionSuggestionActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    return instance;
  }

  /**
   * Only the two base levels are injected here, so this controller gets just the members that
   * ContentActivityController and SimpleContentActivityController declare.
   */
  @CanIgnoreReturnValue
  private LocationPushSettingsActivityController injectLocationPushSettingsActivityController(
      LocationPushSettingsActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * Two push controllers of different types are injected. injectPushController takes
   * pushControllerProvider, while injectPollenPushController takes providePushControllerProvider,
   * whose name suggests the general one. Swapping them would bind the wrong controller type.
   */
  @CanIgnoreReturnValue
  private LocationPushSettingsFragment injectLocationPushSettingsFragment(
      LocationPushSettingsFragment instance) {
    LocationPushSettingsFragment_MembersInjector.injectPollenFeature(instance, providesPollenModuleProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
    LocationPushSettingsFragment_MembersInjector.injectPollenPushController(instance, providePushControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeatherActionBar injectWeatherActionBar(WeatherActionBar instance) {
    WeatherActionBar_MembersInjector.injectPushController(instance, pushControllerProvider.get());
    WeatherActionBar_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    WeatherActionBar_MembersInjector.injectConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InjectionHelper injectInjectionHelper(InjectionHelper instance) {
    InjectionHelper_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    return instance;
  }

  /**
   * Only the PageFragment members are injected, since this fragment adds no injected members of
   * its own.
   */
  @CanIgnoreReturnValue
  private DialogFragmentSample injectDialogFragmentSample(DialogFragmentSample instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    return instance;
  }

  @CanIgnoreReturnValue
  private TouristRegionSuggestion injectTouristRegionSuggestion(TouristRegionSuggestion instance) {
    TouristRegionSuggestion_MembersInjector.injectTouristRegionFavoriteBO(instance, provideRegionFavoriteBOProvider.get());
    return instance;
  }

  /**
   * Same top-down order as the other content controllers, followed by five members declared on
   * this class. Tracking and the ad controller each end up in two fields at different hierarchy
   * levels.
   */
  @CanIgnoreReturnValue
  private TouristRegionDetailActivityController injectTouristRegionDetailActivityController(
      TouristRegionDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectRatingManager(instance, ratingManagerProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectMyFavoriteBo(instance, myFavoriteBOProvider.get());
    TouristRegionDetailActivityController_MembersInjector.injectAdFreeController(instance, provideAdFreeControllerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AppSessionManagerInjectionHelper injectAppSessionManagerInjectionHelper(
      AppSessionManagerInjectionHelper instance) {
    AppSessionManagerInjectionHelper_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AnalyticsHistoryActivity injectAnalyticsHistoryActivity(
      AnalyticsHistoryActivity instance) {
    AnalyticsHistoryActivity_MembersInjector.injectBo(instance, analyticsEntryBOProvider.get());
    AnalyticsHistoryActivity_MembersInjector.injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AnalyticsConfigActivity injectAnalyticsConfigActivity(AnalyticsConfigActivity instance) {
    AnalyticsConfigActivity_MembersInjector.injectBo(instance, analyticsEntryBOProvider.get());
    AnalyticsConfigActivity_MembersInjector.injectPreferences(instance, trackingPreferencesProvider.get());
    return instance;
  }

  /**
   * Onboarding tracking is built by a component method, not read from a stored provider field, so
   * it is produced anew on each call here.
   */
  @CanIgnoreReturnValue
  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    OnboardingFragment_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    OnboardingFragment_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnBoardingOptInFragment injectOnBoardingOptInFragment(OnBoardingOptInFragment instance) {
    OnBoardingOptInFragment_MembersInjector.injectCmpAnonymousTracking(instance, cMPAnonymousTrackingProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    OnBoardingOptInFragment_MembersInjector.injectAdFreePreferences(instance, adFreePreferencesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CmpPrivacySettingFragment injectCmpPrivacySettingFragment(
      CmpPrivacySettingFragment instance) {
    CmpPrivacySettingFragment_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  /**
   * The order matches the member order of OnboardingBottomView. Each dependency is resolved
   * independently, so reordering these calls does not change which objects are injected.
   */
  @CanIgnoreReturnValue
  private OnboardingBottomView injectOnboardingBottomView(OnboardingBottomView instance) {
    OnboardingBottomView_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
    OnboardingBottomView_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    OnboardingBottomView_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
    OnboardingBottomView_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
    OnboardingBottomView_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnboardingPrivacyWebView injectOnboardingPrivacyWebView(
      OnboardingPrivacyWebView instance) {
    OnboardingPrivacyWebView_MembersInjector.injectOnboardingTracking(instance, getOnboardingTracking());
    return instance;
  }

  @CanIgnoreReturnValue
  private AppPrivacyWebView injectAppPrivacyWebView(AppPrivacyWebView instance) {
    AppPrivacyWebView_MembersInjector.injectPrivacyTracking(instance, provideTrackingProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectAppSessionManager(instance, provideAppSessionManagerProvider.get());
    OnboardingActivity_MembersInjector.injectOnboardingPreferences(instance, getOnboardingPreferences());
    return instance;
  }

  @CanIgnoreReturnValue
  private OptimizelyFragment injectOptimizelyFragment(OptimizelyFragment instance) {
    PageFragment_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, getLocationCache());
    OptimizelyFragment_MembersInjector.injectOptimizely(instance, optimizelyCoreImplProvider.get());
    OptimizelyFragment_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Injects only the two content-controller base levels and nothing specific to this controller.
   */
  @CanIgnoreReturnValue
  private OptimizelyActivityController injectOptimizelyActivityController(
      OptimizelyActivityController instance) {
    ContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    ContentActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingProvider.get());
    ContentActivityController_MembersInjector.injectAppConfigController(instance, provideAppConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    return instance;
  }

  /**
   * The suffix sets this apart from the other InjectionHelper injectors, because
   * location.InjectionHelper, OnAppStartRegistry.InjectionHelper and MailUtils.InjectionHelper
   * share a simple name. This helper receives the app-start registry and the services it needs.
   */
  @CanIgnoreReturnValue
  private OnAppStartRegistry.InjectionHelper injectInjectionHelper2(
      OnAppStartRegistry.InjectionHelper instance) {
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectRegistry(instance, onAppStartRegistryProvider.get());
    // injectFactory receives the PrivacySettingsInventory.
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectFactory(instance, privacySettingsInventoryProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectWidgetRepair(instance, widgetRepairProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectNotificationChannelInit(instance, notificationChannelInitProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectBillingRepository(instance, billingRepositoryProvider.get());
    // Shop tracking is produced by a component method rather than a provider field.
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectTracking(instance, getShopTracking());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectAdController(instance, provideAdControllerProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectOptimizelyCore(instance, optimizelyCoreImplProvider.get());
    OnAppStartRegistry_InjectionHelper_MembersInjector.injectCompliantConsentManager(instance, provideCompliantConsentManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnUpgradeReceiver injectOnUpgradeReceiver(OnUpgradeReceiver instance) {
    // The receiver gets the whole OnUpgradeReceiverCollection as one object, not its members one
    // by one.
    OnUpgradeReceiver_MembersInjector.injectConsumerContainer(instance, onUpgradeReceiverCollectionProvider.get());
    return instance;
  }

  /**
   * Numbered for the same reason as injectInjectionHelper2. It sets only the widget resolver.
   */
  @CanIgnoreReturnValue
  private MailUtils.InjectionHelper injectInjectionHelper3(MailUtils.InjectionHelper instance) {
    MailUtils_InjectionHelper_MembersInjector.injectResolver(instance, globalWidgetResolverProvider.get());
    return instance;
  }
}
