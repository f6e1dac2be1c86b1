package com.sysato.androidclient.di;

import androidx.work.Configuration;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManagerImpl;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.config.AdConfigManager;
import com.sysato.ads.interstitial.GoogleInterstitialAdManager;
import com.sysato.ads.manager.AdManagerImpl;
import com.sysato.ads.rectangle.RectangleAdManagerImpl;
import com.sysato.androidclient.App;
import com.sysato.androidclient.App_MembersInjector;
import com.sysato.androidclient.OnUpgradeReceiver;
import com.sysato.androidclient.OnUpgradeReceiverCollection;
import com.sysato.androidclient.OnUpgradeReceiver_MembersInjector;
import com.sysato.androidclient.RuntimeInitializer;
import com.sysato.androidclient.app.AppLifecycleListener;
import com.sysato.androidclient.app.OnAppStartRegistry;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapter_MembersInjector;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel_MembersInjector;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter;
import com.sysato.androidclient.content.locationoverview.outlook.OutlookItemAdapter_MembersInjector;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaDescriptor_MembersInjector;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder;
import com.sysato.androidclient.content.media.MediaItemWrapperUtilityHolder_MembersInjector;
import com.sysato.androidclient.content.media.player.VeeplayView;
import com.sysato.androidclient.content.media.player.VeeplayView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView_MembersInjector;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView_MembersInjector;
import com.sysato.androidclient.content.media.video.VeeplayViewModel;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController;
import com.sysato.androidclient.content.tourist.TouristRegionSuggestionActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.HybridResolver;
import com.sysato.androidclient.deeplink.resolver.HybridResolver_MembersInjector;
import com.sysato.androidclient.di.modules.DispatcherModule;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherDefaultFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_DispatcherIOFactory;
import com.sysato.androidclient.di.modules.DispatcherModule_ProvideGlobalScopeFactory;
import com.sysato.androidclient.navigation.badge.BadgeManager;
import com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener;
import com.sysato.androidclient.navigation.badge.BadgeViewLayoutListener_MembersInjector;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.push.settings.LocationPushSettingsActivityController;
import com.sysato.androidclient.push.warnings.WarningPreferenceBase;
import com.sysato.androidclient.push.warnings.WarningPreferenceBase_MembersInjector;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModelNew;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel_MembersInjector;
import com.sysato.androidclient.session.AppSessionManagerImpl;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.InfoItemView_MembersInjector;
import com.sysato.androidclient.views.WarningTimelineView;
import com.sysato.androidclient.views.WarningTimelineView_MembersInjector;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.billing.service.GoogleBillingLifecycleObserver;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.shared.util.DeviceManager;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;
import com.sysato.widget.WidgetPreferencesImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Final holder whose only content is the AppComponentImpl implementation.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Implements AppComponent. It is static, so it holds no reference to an enclosing
   * DaggerAppComponent, and final, so no subclass can change the injection sequences.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these Provider fields is final, and none is checked before use. Each must be
     * assigned before any inject method runs, or the first get() on it throws
     * NullPointerException. Whether get() hands back one shared object or a new one each time
     * depends on how that provider was bound, not on these methods.
     */
    private Provider<AdConfigManager> adConfigManagerProvider;
    private Provider<AdFreeRepository> adFreeRepositoryProvider;
    private Provider<AdManagerImpl> adManagerImplProvider;
    private Provider<AppConfigController> appConfigControllerProvider;
    private Provider<AppLifecycleListener> appLifecycleListenerProvider;
    private Provider<AppLocaleManager> appLocaleManagerProvider;
    private Provider<AppSessionManagerImpl> appSessionManagerImplProvider;
    private Provider<BadgeManager> badgeManagerProvider;
    private Provider<BannerAdManagerImpl> bannerAdManagerImplProvider;
    private Provider<CurrentWeatherViewModelNew> currentWeatherViewModelNewProvider;
    private Provider<FavoriteDataSource> favoriteDataSourceProvider;
    private Provider<ForecastManager> forecastManagerProvider;
    private Provider<GoogleBillingLifecycleObserver> googleBillingLifecycleObserverProvider;
    private Provider<GoogleInterstitialAdManager> googleInterstitialAdManagerProvider;
    private Provider<LocationPreferences> locationPreferencesProvider;
    private Provider<OnAppStartRegistry> onAppStartRegistryProvider;
    private Provider<OnUpgradeReceiverCollection> onUpgradeReceiverCollectionProvider;
    private Provider<PremiumRepository> premiumRepositoryProvider;
    private Provider<AppSessionPreferences> provideAppSessionPreferencesProvider;
    private Provider<BiddersManager> provideBiddersManagerProvider;
    private Provider<DayTimeUtils> provideDayTimeUtilsProvider;
    private Provider<DeepLinkResolverFactory> provideDeeplinkResolverFactoryProvider;
    private Provider<FeatureToggleService> provideFeatureToggleServiceProvider;
    private Provider<ImageLoader> provideImageLoaderProvider;
    private Provider<LocationFacade> provideLocationFacadeProvider;
    private Provider<PushManager> providePushManagerProvider;
    private Provider<TalsanoCore> provideTalsanoCoreProvider;
    private Provider<TouristRegionFavoriteRepository> provideTouristRegionFavoriteRepositoryProvider;
    private Provider<TrackingInterface> provideTrackingInterfaceProvider;
    private Provider<WeatherDataUtils> provideWeatherDataUtilsProvider;
    private Provider<WeatherService> provideWeatherServiceProvider;
    private Provider<WidgetPreferencesImpl> provideWidgetPreferencesProvider;
    private Provider<Configuration> provideWorkManagerConfigurationProvider;
    private Provider<DeviceManager> providesDeviceProvider;
    private Provider<PushPreferences> providesPushPreferencesProvider;
    private Provider<RectangleAdManagerImpl> rectangleAdManagerImplProvider;
    private Provider<RemoteConfigProvider> remoteConfigProvider;
    private Provider<RuntimeInitializer> runtimeInitializerProvider;
    private Provider<UsercentricsPreference> usercentricsPreferenceProvider;
    private Provider<VeeplayViewModel> veeplayViewModelProvider;

    /**
     * The module is kept as a field because the dispatchers and the global scope are taken from it
     * through static factory calls on each injection, not through a stored Provider. It is final,
     * so every injection reads from the same module object.
     */
    private final DispatcherModule dispatcherModule;

    /**
     * Sets App's members in a fixed sequence, so each get() runs in this order. A provider whose
     * creation has side effects therefore runs before every provider below it. If a get() throws,
     * members above it stay set and members below it stay unset. The same instance passed in is
     * returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      App_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
      App_MembersInjector.injectAppLifecycleListener(instance, appLifecycleListenerProvider.get());
      // This value, like those for appSettings and premiumAvailability, comes from a method call
      // made on each injection rather than from a stored Provider field.
      App_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectWorkerConfiguration(instance, provideWorkManagerConfigurationProvider.get());
      App_MembersInjector.injectAppSettings(instance, appSettingsConfigService());
      App_MembersInjector.injectAppSessionManager(instance, appSessionManagerImplProvider.get());
      App_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      App_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      App_MembersInjector.injectRuntimeInitializer(instance, runtimeInitializerProvider.get());
      App_MembersInjector.injectOnAppStartRegistry(instance, onAppStartRegistryProvider.get());
      // The default dispatcher is asked from dispatcherModule each time App is injected; no
      // Provider field holds it.
      App_MembersInjector.injectDispatcherDefault(instance,
          DispatcherModule_DispatcherDefaultFactory.dispatcherDefault(dispatcherModule));
      App_MembersInjector.injectBillingLifecycleObserver(instance, googleBillingLifecycleObserverProvider.get());
      App_MembersInjector.injectRemoteConfigProvider(instance, remoteConfigProvider.get());
      App_MembersInjector.injectBiddersManager(instance, provideBiddersManagerProvider.get());
      App_MembersInjector.injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
      // The global scope is likewise requested from dispatcherModule on every App injection, not
      // cached here.
      App_MembersInjector.injectGlobalScope(instance,
          DispatcherModule_ProvideGlobalScopeFactory.provideGlobalScope(dispatcherModule));
      App_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      App_MembersInjector.injectPremiumAvailability(instance, premiumAvailability());
      return instance;
    }

    /**
     * Single-member injectors like this one still return the instance they were given, matching
     * the other inject methods.
     */
    @CanIgnoreReturnValue
    private BadgeViewLayoutListener injectBadgeViewLayoutListener(BadgeViewLayoutListener instance) {
      BadgeViewLayoutListener_MembersInjector.injectBadgeManager(instance, badgeManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForecastItemAdapter injectForecastItemAdapter(ForecastItemAdapter instance) {
      ForecastItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
      ForecastItemAdapter_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      ForecastItemAdapter_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      ForecastItemAdapter_MembersInjector.injectAppSessionPreferences(instance, provideAppSessionPreferencesProvider.get());
      ForecastItemAdapter_MembersInjector.injectAdController(instance, adManagerImplProvider.get());
      ForecastItemAdapter_MembersInjector.injectRectangleAdManager(instance, rectangleAdManagerImplProvider.get());
      ForecastItemAdapter_MembersInjector.injectAdConfigManager(instance, adConfigManagerProvider.get());
      ForecastItemAdapter_MembersInjector.injectPremiumRepository(instance, premiumRepositoryProvider.get());
      // unitTypeSharedPreference() and metaUrlConfigService() are method calls, not Provider
      // fields. They run once per adapter injection, in this position in the sequence.
      ForecastItemAdapter_MembersInjector.injectUnitTypeSharedPreference(instance, unitTypeSharedPreference());
      ForecastItemAdapter_MembersInjector.injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
      ForecastItemAdapter_MembersInjector.injectMetaUrlConfigService(instance, metaUrlConfigService());
      ForecastItemAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      ForecastItemAdapter_MembersInjector.injectForecastManager(instance, forecastManagerProvider.get());
      ForecastItemAdapter_MembersInjector.injectWidgetPreferences(instance, provideWidgetPreferencesProvider.get());
      ForecastItemAdapter_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnUpgradeReceiver injectOnUpgradeReceiver(OnUpgradeReceiver instance) {
      // The receiver's only member is the upgrade consumer collection. It is whatever the provider
      // returns at the time of this call.
      OnUpgradeReceiver_MembersInjector.injectConsumerContainer(instance, onUpgradeReceiverCollectionProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OutlookItemAdapter injectOutlookItemAdapter(OutlookItemAdapter instance) {
      OutlookItemAdapter_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
      OutlookItemAdapter_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
      OutlookItemAdapter_MembersInjector.injectTracking(instance, provideTrackingInterfaceProvider.get());
      OutlookItemAdapter_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      OutlookItemAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RevolverOverlayView injectRevolverOverlayView(RevolverOverlayView instance) {
      RevolverOverlayView_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      // The same veeplayViewModelProvider also feeds VeeplayView. Whether both views share one
      // view model depends solely on that provider's binding.
      RevolverOverlayView_MembersInjector.injectVeeplayViewModel(instance, veeplayViewModelProvider.get());
      RevolverOverlayView_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VeeplayView injectVeeplayView(VeeplayView instance) {
      VeeplayView_MembersInjector.injectVeeplayViewModel(instance, veeplayViewModelProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VeeplayLiveMetadataView injectVeeplayLiveMetadataView(VeeplayLiveMetadataView instance) {
      VeeplayLiveMetadataView_MembersInjector.injectAppLocaleManager(instance, appLocaleManagerProvider.get());
      VeeplayLiveMetadataView_MembersInjector.injectWeatherDataUtils(instance, provideWeatherDataUtilsProvider.get());
      VeeplayLiveMetadataView_MembersInjector.injectWeatherService(instance, provideWeatherServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaDescriptor injectMediaDescriptor(MediaDescriptor instance) {
      MediaDescriptor_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }

    /**
     * These are the factory's own members. This is separate from
     * provideDeeplinkResolverFactoryProvider, which the activity controllers use to receive a
     * DeepLinkResolverFactory rather than to fill one in.
     */
    @CanIgnoreReturnValue
    private DeepLinkResolverFactory injectDeepLinkResolverFactory(DeepLinkResolverFactory instance) {
      DeepLinkResolverFactory_MembersInjector.injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
      DeepLinkResolverFactory_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InfoItemView injectInfoItemView(InfoItemView instance) {
      InfoItemView_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      InfoItemView_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      InfoItemView_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningTimelineView injectWarningTimelineView(WarningTimelineView instance) {
      WarningTimelineView_MembersInjector.injectDayTimeUtils(instance, provideDayTimeUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaItemWrapperUtilityHolder injectMediaItemWrapperUtilityHolder(MediaItemWrapperUtilityHolder instance) {
      MediaItemWrapperUtilityHolder_MembersInjector.injectDeviceManager(instance, providesDeviceProvider.get());
      MediaItemWrapperUtilityHolder_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WarningPreferenceBase injectWarningPreferenceBase(WarningPreferenceBase instance) {
      WarningPreferenceBase_MembersInjector.injectPushPreferences(instance, providesPushPreferencesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HybridResolver injectHybridResolver(HybridResolver instance) {
      // rwdsMenuPersistenceHelper() is called anew for each HybridResolver instead of being read
      // from a field. Each resolver gets whatever that method returns at the moment of injection.
      HybridResolver_MembersInjector.injectRwdsMenuPersistenceHelper(instance, rwdsMenuPersistenceHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurrentWeatherViewModel injectCurrentWeatherViewModel(CurrentWeatherViewModel instance) {
      // The CurrentWeatherViewModelNew instance becomes the weatherViewModel member of
      // CurrentWeatherViewModel. The two are separate types with separate bindings, so changing
      // one binding leaves the other untouched.
      CurrentWeatherViewModel_MembersInjector.injectWeatherViewModel(instance, currentWeatherViewModelNewProvider.get());
      CurrentWeatherViewModel_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForecastWeatherViewModel injectForecastWeatherViewModel(
        ForecastWeatherViewModel instance) {
      ForecastWeatherViewModel_MembersInjector.injectWeatherService(instance, provideWeatherServiceProvider.get());
      ForecastWeatherViewModel_MembersInjector.injectLocationFacade(instance, provideLocationFacadeProvider.get());
      ForecastWeatherViewModel_MembersInjector.injectFeatureToggleService(instance, provideFeatureToggleServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationPushSettingsActivityController injectLocationPushSettingsActivityController(
        LocationPushSettingsActivityController instance) {
      // Superclass members are injected before subclass members: ContentActivityController fields
      // first, then SimpleContentActivityController fields. The tourist region controller below
      // repeats this block line for line.
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      // adConfigService() is called here for every controller injected, between the interstitial
      // manager and the push manager.
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      // Each controller instance gets its IO dispatcher from dispatcherModule at injection time,
      // the same way the tourist region controller does.
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance,
          DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private TouristRegionSuggestionActivityController injectTouristRegionSuggestionActivityController(
        TouristRegionSuggestionActivityController instance) {
      // Same injection sequence as the location push settings controller: the
      // ContentActivityController members first, then the SimpleContentActivityController members,
      // then this class's own members. Nothing ties the two copies together, so a member added to
      // either base class has to be added in both methods. Otherwise this controller is left with
      // that field unset.
      ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
      ContentActivityController_MembersInjector.injectTalsanoCore(instance, provideTalsanoCoreProvider.get());
      SimpleContentActivityController_MembersInjector.injectBannerAdManager(instance, bannerAdManagerImplProvider.get());
      SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, provideDeeplinkResolverFactoryProvider.get());
      SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, googleInterstitialAdManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigService());
      SimpleContentActivityController_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance,
          DispatcherModule_DispatcherIOFactory.dispatcherIO(dispatcherModule));
      // Subclass members come last, after both base-class blocks have been filled in.
      TouristRegionSuggestionActivityController_MembersInjector.injectTouristRegionFavoriteRepository(instance, provideTouristRegionFavoriteRepositoryProvider.get());
      TouristRegionSuggestionActivityController_MembersInjector.injectTrackingInterface(instance, provideTrackingInterfaceProvider.get());
      return instance;
    }
  }
}
