/*
 * Fills the dependency fields of an existing ForecastFragment rather than constructing it. The
 * constructor or create() stores twenty Providers, and injectMembers reads each once and writes
 * the value into the fragment. The first four values go through PageFragment_MembersInjector's
 * static helpers, and the remaining sixteen go through this class's own static inject methods,
 * each a single field assignment. Because those methods assign ForecastFragment fields directly
 * from another class, the target fields cannot be private. The static methods are public, so they
 * can be called on their own, the way this class calls PageFragment_MembersInjector's helpers.
 */
package com.sysato.androidclient.content.locationoverview.forecast;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.RadarTooltipManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastViewModel;
import com.sysato.androidclient.notifications.NotificationManager;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.location.LocationApiService;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.adjust.AdjustTracking;
import com.sysato.tracking.talsano.TalsanoCore;
import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of fragments; each
 * injectMembers call asks every provider again.
 */
@DaggerGenerated
@QualifierMetadata({})
public final class ForecastFragment_MembersInjector implements MembersInjector<ForecastFragment> {
  // Feeds PageFragment_MembersInjector.injectBannerAdManager; this provider and the next three
  // serve the fields that helper class writes, not fields written here.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  // Both this field and trackingProvider are Provider<TrackingInterface>, but they are kept apart
  // and fill two separate fields, trackingInterface and tracking. Whether those fields hold the
  // same object depends on what each provider returns.
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<LocationApiService> locationApiServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // Same type as trackingInterfaceProvider, so swapping the two in a constructor or create() call
  // compiles without error yet fills each field from the other provider.
  private final Provider<TrackingInterface> trackingProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  // ForecastManager comes from this package and is supplied like any other dependency; the
  // injector never calls its methods.
  private final Provider<ForecastManager> forecastManagerProvider;

  private final Provider<AdjustTracking> adjustTrackingProvider;

  private final Provider<RadarTooltipManager> radarTooltipManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  // The generic argument must match ForecastFragment.viewModelFactory's declared type, since
  // injectViewModelFactory assigns it directly.
  private final Provider<ViewModelFactory<ForecastViewModel>> viewModelFactoryProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  // Parameters are positional and must stay in the order that create() and callers use; with
  // twenty arguments, two of them the same type, only that order tells them apart.
  public ForecastFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<ForecastManager> forecastManagerProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<RadarTooltipManager> radarTooltipManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<ViewModelFactory<ForecastViewModel>> viewModelFactoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    // Assignments only; none of the providers is called here, so building the injector resolves
    // nothing, and problems in a provider surface only when injectMembers runs.
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.forecastManagerProvider = forecastManagerProvider;
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.radarTooltipManagerProvider = radarTooltipManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  // Returns the injector as MembersInjector<ForecastFragment>, so callers depend only on the
  // interface; it stores the providers without calling them.
  public static MembersInjector<ForecastFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<ForecastManager> forecastManagerProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<RadarTooltipManager> radarTooltipManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<ViewModelFactory<ForecastViewModel>> viewModelFactoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new ForecastFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider, favoriteRepositoryProvider, locationApiServiceProvider, appSessionPreferencesProvider, trackingProvider, notificationManagerProvider, generalPreferencesProvider, trackingPreferencesProvider, forecastManagerProvider, adjustTrackingProvider, radarTooltipManagerProvider, featureToggleServiceProvider, appSettingsConfigServiceProvider, adFreeRepositoryProvider, viewModelFactoryProvider, appLocaleManagerProvider);
  }

  // Must be given an already constructed fragment; it overwrites each listed field on every call,
  // so calling it twice replaces earlier values with whatever the providers return then.
  @Override
  public void injectMembers(ForecastFragment instance) {
    // Fields handled by PageFragment_MembersInjector are set first, then the sixteen fields this
    // class writes; each provider's get() is called exactly once per call, and a null result is
    // stored as is.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // Takes its value from trackingInterfaceProvider, while the tracking field below is filled
    // from trackingProvider instead.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectLocationApiService(instance, locationApiServiceProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    injectForecastManager(instance, forecastManagerProvider.get());
    injectAdjustTracking(instance, adjustTrackingProvider.get());
    injectRadarTooltipManager(instance, radarTooltipManagerProvider.get());
    // Feature toggles and the app settings config service are read from providers at injection
    // time, so the fragment holds whatever instances exist when injectMembers runs.
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
    injectAppSettingsConfigService(instance, appSettingsConfigServiceProvider.get());
    injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
    // Stores the factory itself; no view model is created during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Last assignment. A new dependency added to ForecastFragment needs a provider field, a
    // constructor and create() parameter, a line here and a matching static method.
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  // The annotation's string names the fragment field this method writes, and it must be kept in
  // step with the assignment below if that field is renamed.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.trackingInterface")
  public static void injectTrackingInterface(ForecastFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  // Like every static method below, this performs one direct assignment with no check, so a null
  // argument sets the field to null.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.favoriteRepository")
  public static void injectFavoriteRepository(ForecastFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.locationApiService")
  public static void injectLocationApiService(ForecastFragment instance,
      LocationApiService locationApiService) {
    instance.locationApiService = locationApiService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.appSessionPreferences")
  public static void injectAppSessionPreferences(ForecastFragment instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  // Writes the tracking field, which is distinct from trackingInterface above even though both
  // hold a TrackingInterface.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.tracking")
  public static void injectTracking(ForecastFragment instance, TrackingInterface tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.notificationManager")
  public static void injectNotificationManager(ForecastFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.generalPreferences")
  public static void injectGeneralPreferences(ForecastFragment instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  // trackingPreferences is a separate object from generalPreferences and appSessionPreferences;
  // each comes from its own provider and field.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.trackingPreferences")
  public static void injectTrackingPreferences(ForecastFragment instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }

  // Can be called on its own to replace a fragment's forecastManager without running the rest of
  // injectMembers.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.forecastManager")
  public static void injectForecastManager(ForecastFragment instance,
      ForecastManager forecastManager) {
    instance.forecastManager = forecastManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.adjustTracking")
  public static void injectAdjustTracking(ForecastFragment instance, AdjustTracking adjustTracking) {
    instance.adjustTracking = adjustTracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.radarTooltipManager")
  public static void injectRadarTooltipManager(ForecastFragment instance,
      RadarTooltipManager radarTooltipManager) {
    instance.radarTooltipManager = radarTooltipManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.featureToggleService")
  public static void injectFeatureToggleService(ForecastFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.appSettingsConfigService")
  public static void injectAppSettingsConfigService(ForecastFragment instance,
      AppSettingsConfigService appSettingsConfigService) {
    instance.appSettingsConfigService = appSettingsConfigService;
  }

  // Like the ad managers set through PageFragment_MembersInjector, the ad-free repository is
  // rewritten on every injectMembers call.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.adFreeRepository")
  public static void injectAdFreeRepository(ForecastFragment instance,
      AdFreeRepository adFreeRepository) {
    instance.adFreeRepository = adFreeRepository;
  }

  // The parameter type must match the field's generic type, ForecastViewModel, exactly for the
  // assignment to compile.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.viewModelFactory")
  public static void injectViewModelFactory(ForecastFragment instance,
      ViewModelFactory<ForecastViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Final field written by injectMembers; like the others it keeps the very reference the provider
  // returned, since Java assignment makes no copy.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment.appLocaleManager")
  public static void injectAppLocaleManager(ForecastFragment instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }
}
