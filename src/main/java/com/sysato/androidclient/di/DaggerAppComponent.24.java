package com.sysato.androidclient.di;
import android.content.SharedPreferences;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.ads.rectangle.RectangleAdManagerImpl;
import com.sysato.androidclient.WeatherActionBar;
import com.sysato.androidclient.WeatherActionBar_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingBottomView;
import com.sysato.androidclient.boarding.OnboardingBottomView_MembersInjector;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView;
import com.sysato.androidclient.boarding.OnboardingPrivacyWebView_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailListAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyRecyclerView;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyRecyclerView_MembersInjector;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider;
import com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayVideoMetadataView;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView;
import com.sysato.androidclient.content.privacy.AppPrivacyWebView_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsConnectionJob_MembersInjector;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.settings.WetterListPreference;
import com.sysato.androidclient.content.settings.WetterListPreference_MembersInjector;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment;
import com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment_MembersInjector;
import com.sysato.androidclient.content.settings.advanced.dev.AdSettingsActivity;
import com.sysato.androidclient.content.settings.advanced.dev.AdSettingsActivity_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.LocationResolver;
import com.sysato.androidclient.di.modules.ActivityInjectionModule_ContributesAdSettingsActivity;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherMainFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAdvancedSettingsFragment;
import com.sysato.androidclient.di.modules.FragmentInjectionModule_ContributesAnalyticsDebugFragment;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.push.PushMessageManager;
import com.sysato.androidclient.push.PushMessageManager_MembersInjector;
import com.sysato.androidclient.push.warnings.WarnPushController;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.tracking.testing.AnalyticsDebugFragment;
import com.sysato.androidclient.tracking.testing.AnalyticsDebugFragment_MembersInjector;
import com.sysato.androidclient.user.PremiumPropertyProvider;
import com.sysato.androidclient.user.UserPropertyProvider;
import com.sysato.androidclient.user.UserPropertyProvider_MembersInjector;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout_MembersInjector;
import com.sysato.androidclient.views.PrivacyWebView_MembersInjector;
import com.sysato.billing.preferences.VoucherPreference;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.repository.settings.TemperatureChangeManager;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.notification.push.PushPreferences;
import com.sysato.privacy.tcstring.UsercentricsConsentTcStringManager;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.moengage.MoengageTracking;
import com.sysato.tracking.talsano.TalsanoCore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component for the app. It holds the shared app-level component and the per-screen
 * subcomponents that inject activities and fragments. Every nested type has a private constructor,
 * so instances are created only inside this class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AdSettingsActivitySubcomponentFactory implements ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent create(
        AdSettingsActivity instance) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AdSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AdSettingsActivitySubcomponentImpl implements ActivityInjectionModule_ContributesAdSettingsActivity.AdSettingsActivitySubcomponent {
    private final AdSettingsActivitySubcomponentImpl adSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept. The activity passed in is not stored, so every injection
     * reads its values from app-level providers.
     */
    private AdSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdSettingsActivity instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AdSettingsActivity instance) {
      injectAdSettingsActivity(instance);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private AdSettingsActivity injectAdSettingsActivity(AdSettingsActivity instance) {
      // The service is fetched at injection time, not when the subcomponent is built. Whether each
      // call returns the same object depends on how that provider is set up.
      AdSettingsActivity_MembersInjector.injectAdSettingsService(instance, appComponentImpl.provideAdSettingsServiceProvider.get());
      return instance;
    }
  }

  private static final class AdvancedSettingsFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdvancedSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent create(
        AdvancedSettingsFragment instance) {
      // A null fragment is rejected before a subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AdvancedSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one fragment. It keeps no fragment state and only forwards to the parent's
   * providers.
   */
  private static final class AdvancedSettingsFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent {
    private final AdvancedSettingsFragmentSubcomponentImpl advancedSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AdvancedSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdvancedSettingsFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AdvancedSettingsFragment instance) {
      injectAdvancedSettingsFragment(instance);
    }

    @CanIgnoreReturnValue
    private AdvancedSettingsFragment injectAdvancedSettingsFragment(AdvancedSettingsFragment instance) {
      // Each setter receives the current value of its provider. All eight are needed before the
      // fragment uses any of these fields, so injection must run before the fragment's views are
      // set up.
      AdvancedSettingsFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideDefaultSharedPreferencesProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectPushPreferences(instance, appComponentImpl.providesPushPreferencesProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectFavoriteRegionRepository(instance, appComponentImpl.favoriteRegionRepositoryProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectReleaseNotesPreference(instance, appComponentImpl.releaseNotesPreferenceProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectPrivacySettings(instance, appComponentImpl.privacySettingsProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectSmartlookWrapper(instance, appComponentImpl.provideSmartlookWrapperProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectPushManager(instance, appComponentImpl.providePushManagerProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectConsentTcStringManager(instance, appComponentImpl.usercentricsConsentTcStringManagerProvider.get());
      return instance;
    }
  }

  private static final class AnalyticsDebugFragmentSubcomponentFactory implements FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AnalyticsDebugFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent create(
        AnalyticsDebugFragment instance) {
      // A null fragment is rejected here, the same as in the other factories.
      Preconditions.checkNotNull(instance);
      return new AnalyticsDebugFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AnalyticsDebugFragmentSubcomponentImpl implements FragmentInjectionModule_ContributesAnalyticsDebugFragment.AnalyticsDebugFragmentSubcomponent {
    private final AnalyticsDebugFragmentSubcomponentImpl analyticsDebugFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AnalyticsDebugFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AnalyticsDebugFragment instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AnalyticsDebugFragment instance) {
      injectAnalyticsDebugFragment(instance);
    }

    @CanIgnoreReturnValue
    private AnalyticsDebugFragment injectAnalyticsDebugFragment(AnalyticsDebugFragment instance) {
      // The only dependency this fragment receives is the tracking preferences.
      AnalyticsDebugFragment_MembersInjector.injectTrackingPreferences(instance, appComponentImpl.trackingPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * App-wide component. Every provider field must be assigned before any inject helper runs. A
   * get() on a field that is still null throws NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Final and read on every dispatcher lookup. The dispatchers and global scope come straight
     * from this module instead of a cached Provider field.
     */
    private final DispatcherModule dispatcherModule;

    /**
     * The provider fields are not final, so they can be assigned after the object is constructed.
     */
    private Provider<AppLocaleManager> appLocaleManagerProvider;

    private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<AdManagerImpl> adManagerImplProvider;

    private Provider<RectangleAdManagerImpl> rectangleAdManagerImplProvider;

    private Provider<ForecastManager> forecastManagerProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;

    private Provider<PrivacySettings> privacySettingsProvider;

    private Provider<UsercentricsConsentTcStringManager> usercentricsConsentTcStringManagerProvider;

    private Provider<LocationFacade> provideLocationFacadeProvider;

    private Provider<DeviceLocationService> provideLocationServiceProvider;

    private Provider<TrackingInterface> provideTrackingInterfaceProvider;

    private Provider<WarnPushController> warnPushControllerProvider;

    private Provider<MoengageTracking> provideMoengageTrackingProvider;

    /**
     * Written with the full package name because this ConsentManager type is not imported.
     */
    private Provider<com.sysato.androidclient.content.privacy.consentmanager.ConsentManager> provideCompliantConsentManagerProvider;

    private Provider<GeneralPreferences> provideGeneralPreferencesProvider;

    private Provider<TalsanoCore> provideTalsanoCoreProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<PushPreferences> providesPushPreferencesProvider;

    private Provider<TemperatureChangeManager> temperatureChangeManagerProvider;

    private Provider<UsercentricsPreference> usercentricsPreferenceProvider;

    private Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

    private Provider<VoucherPreference> voucherPreferenceProvider;

    private Provider<PremiumPropertyProvider> premiumPropertyProvider;

    private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;

    @CanIgnoreReturnValue
    private LocationDetailListAdapter injectLocationDetailListAdapter(
        LocationDetailListAdapter instance) {
      // Every adapter dependency is resolved on each call. Injecting two adapters calls each
      // provider twice.
      LocationDetailListAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
      LocationDetailListAdapter_MembersInjector.injectSharedPreferences(instance, provideDefaultSharedPreferencesProvider.get());
      LocationDetailListAdapter_MembersInjector.injectAppSettingsManager(instance, provideAppSettingsManagerProvider.get());
      LocationDetailListAdapter_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      LocationDetailListAdapter_MembersInjector.injectRectangleAdManager(instance, rectangleAdManagerImplProvider.get());
      LocationDetailListAdapter_MembersInjector.injectForecastManager(instance, forecastManagerProvider.get());
      LocationDetailListAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      LocationDetailListAdapter_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserPropertyProvider injectUserPropertyProvider(UserPropertyProvider instance) {
      // Some dependencies come from methods of this component rather than from Provider fields,
      // such as pushwooshManager(), widgetMailAttachmentCreator() and analyticsPreferences().
      // These are called again on every injection.
      UserPropertyProvider_MembersInjector.injectPushwooshManager(instance, pushwooshManager());
      UserPropertyProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
      UserPropertyProvider_MembersInjector.injectWidgetMailAttachmentCreator(instance, widgetMailAttachmentCreator());
      UserPropertyProvider_MembersInjector.injectVoucherPreference(instance, voucherPreferenceProvider.get());
      UserPropertyProvider_MembersInjector.injectPremiumPropertyProvider(instance, premiumPropertyProvider.get());
      UserPropertyProvider_MembersInjector.injectAnalyticsPreferences(instance, analyticsPreferences());
      UserPropertyProvider_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      UserPropertyProvider_MembersInjector.injectConsentTcStringManager(instance, usercentricsConsentTcStringManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherActionBar injectWeatherActionBar(WeatherActionBar instance) {
      WeatherActionBar_MembersInjector.injectPushwooshManager(instance, pushwooshManager());
      WeatherActionBar_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      WeatherActionBar_MembersInjector.injectConsentManager(instance, provideCompliantConsentManagerProvider.get());
      WeatherActionBar_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      WeatherActionBar_MembersInjector.injectNotificationManager(instance, notificationManager());
      WeatherActionBar_MembersInjector.injectLocationSearchManager(instance, locationSearchManager());
      WeatherActionBar_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
      WeatherActionBar_MembersInjector.injectGeneralPreferences(instance, provideGeneralPreferencesProvider.get());
      WeatherActionBar_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      WeatherActionBar_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      // The IO and main dispatchers are looked up from the module on each injection and passed in
      // separately. The view receives both and does not choose one itself.
      WeatherActionBar_MembersInjector.injectIoDispatcher(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      WeatherActionBar_MembersInjector.injectMainDispatcher(instance, DispatcherModule_DispatcherMainFactory.dispatcherMain(dispatcherModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingBottomView injectOnboardingBottomView(OnboardingBottomView instance) {
      OnboardingBottomView_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
      OnboardingBottomView_MembersInjector.injectDeviceLocationService(instance, provideLocationServiceProvider.get());
      OnboardingBottomView_MembersInjector.injectOnboardingTracking(instance, onboardingTracking());
      OnboardingBottomView_MembersInjector.injectOnboardingPreferences(instance, onboardingPreferences());
      OnboardingBottomView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      OnboardingBottomView_MembersInjector.injectNotificationManager(instance, notificationManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingPrivacyWebView injectOnboardingPrivacyWebView(
        OnboardingPrivacyWebView instance) {
      // The members declared on the PrivacyWebView base type are injected first, then the
      // subclass's own tracking field. Subclass code that reads base members during injection
      // relies on this order.
      PrivacyWebView_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigService());
      PrivacyWebView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      PrivacyWebView_MembersInjector.injectWetterUrlBuilder(instance, wetterUrlBuilder());
      PrivacyWebView_MembersInjector.injectMailUtils(instance, mailUtils());
      OnboardingPrivacyWebView_MembersInjector.injectOnboardingTracking(instance, onboardingTracking());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppPrivacyWebView injectAppPrivacyWebView(AppPrivacyWebView instance) {
      // The same base-first order as the onboarding web view. Only the last line differs: this
      // view gets the general tracking interface as its privacy tracking.
      PrivacyWebView_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigService());
      PrivacyWebView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      PrivacyWebView_MembersInjector.injectWetterUrlBuilder(instance, wetterUrlBuilder());
      PrivacyWebView_MembersInjector.injectMailUtils(instance, mailUtils());
      AppPrivacyWebView_MembersInjector.injectPrivacyTracking(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoAdUrlProvider injectVideoAdUrlProvider(VideoAdUrlProvider instance) {
      // The ad controller is the same AdManagerImpl provider the list adapter uses. The
      // advertisement id comes from a method call made on each injection.
      VideoAdUrlProvider_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      VideoAdUrlProvider_MembersInjector.injectAdvertisementId(instance, advertisementId());
      VideoAdUrlProvider_MembersInjector.injectPrivacySettings(instance, privacySettingsProvider.get());
      VideoAdUrlProvider_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PushMessageManager injectPushMessageManager(PushMessageManager instance) {
      PushMessageManager_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
      PushMessageManager_MembersInjector.injectPushwooshManager(instance, pushwooshManager());
      PushMessageManager_MembersInjector.injectWarnPushController(instance, warnPushControllerProvider.get());
      // The dispatcher and the global scope are both taken from dispatcherModule, not from
      // Provider fields.
      PushMessageManager_MembersInjector.injectIoDispatcher(instance, DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      PushMessageManager_MembersInjector.injectGlobalScope(instance, DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(dispatcherModule));
      PushMessageManager_MembersInjector.injectMoengageTracking(instance, provideMoengageTrackingProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UsercentricsConnectionJob injectUsercentricsConnectionJob(
        UsercentricsConnectionJob instance) {
      // The job's only dependency is the consent manager from the compliant consent provider.
      UsercentricsConnectionJob_MembersInjector.injectConsentManager(instance, provideCompliantConsentManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherSwipeRefreshLayout injectWeatherSwipeRefreshLayout(
        WeatherSwipeRefreshLayout instance) {
      // A single dependency. The layout forwards refresh requests to this handler.
      WeatherSwipeRefreshLayout_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WetterListPreference injectWetterListPreference(WetterListPreference instance) {
      // A single dependency, used by this preference for temperature changes.
      WetterListPreference_MembersInjector.injectTemperatureChangeManager(instance, temperatureChangeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HourlyRecyclerView injectHourlyRecyclerView(HourlyRecyclerView instance) {
      // This is the same ForecastManager provider that the list adapter uses.
      HourlyRecyclerView_MembersInjector.injectForecastManager(instance, forecastManagerProvider.get());
      return instance;
    }

    /**
     * Does nothing. Calling it leaves the resolver unchanged, so none of its fields are set
     * through this component.
     */
    @Override
    public void inject(LocationResolver locationResolver) {
    }

    /**
     * Does nothing. No members of this view are injected here.
     */
    @Override
    public void inject(VeeplayVideoMetadataView veeplayVideoMetadataView) {
    }

    /**
     * Does nothing. The badge manager gets no dependencies from this method.
     */
    @Override
    public void inject(BadgeManager badgeManager) {
    }

    /**
     * Does nothing. The rating manager gets no dependencies from this method.
     */
    @Override
    public void inject(RatingManager ratingManager) {
    }
  }
}
