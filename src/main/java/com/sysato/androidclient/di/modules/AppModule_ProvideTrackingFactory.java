/*
 * Builds the app's TrackingInterface for the dependency graph from AppModule and fifteen
 * dependency providers. The constructor and the static create only store the module and the
 * providers. get resolves every provider and passes the values to the static provideTracking,
 * which calls AppModule.provideTracking and rejects a null result. The static provideTracking also
 * lets callers that already hold all fifteen values build the object without a factory instance.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.ads.AdvertisementSDK;
import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.adex.AdexTracking;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.infoline.IOMBTracking;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTrackingFactory implements Factory<TrackingInterface> {
  // The module instance whose provideTracking method creates the object; being final, it stays the
  // same for the factory's lifetime.
  private final AppModule module;

  // Providers are held rather than their values, so nothing is resolved until get is called; each
  // of the fifteen provider fields is read only inside get.
  private final Provider<Context> contextProvider;

  private final Provider<PushInfoAnalytics> pushInfoAnalyticsProvider;

  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider;

  private final Provider<AnonymousTracking> anonymousTrackingProvider;

  // configProvider is the one provider whose name does not follow its type; it supplies the
  // WcomlocateConfig passed as the config argument.
  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<AdexTracking> adexTrackingProvider;

  private final Provider<IOMBTracking> iombTrackingProvider;

  private final Provider<AdvertisementSDK> advertisementSDKProvider;

  // Stores the module and providers as given, with no null checks; a null provider only fails
  // later, when get dereferences it.
  public AppModule_ProvideTrackingFactory(AppModule module,
      Provider<Context> contextProvider, Provider<PushInfoAnalytics> pushInfoAnalyticsProvider,
      Provider<NetatmoBO> netatmoBOProvider, Provider<ProductPremium> productPremiumProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider,
      Provider<AnonymousTracking> anonymousTrackingProvider,
      Provider<WcomlocateConfig> configProvider, Provider<AdexTracking> adexTrackingProvider,
      Provider<IOMBTracking> iombTrackingProvider,
      Provider<AdvertisementSDK> advertisementSDKProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushInfoAnalyticsProvider = pushInfoAnalyticsProvider;
    this.netatmoBOProvider = netatmoBOProvider;
    this.productPremiumProvider = productPremiumProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.analyticsDbAdapterProvider = analyticsDbAdapterProvider;
    this.anonymousTrackingProvider = anonymousTrackingProvider;
    this.configProvider = configProvider;
    this.adexTrackingProvider = adexTrackingProvider;
    this.iombTrackingProvider = iombTrackingProvider;
    this.advertisementSDKProvider = advertisementSDKProvider;
  }

  @Override
  public TrackingInterface get() {
    // Providers are resolved left to right in parameter order on every call, so a provider that
    // throws stops creation before AppModule is reached, and the remaining providers are not
    // queried. Nothing is cached here. Whether repeated calls hand over the same dependency
    // objects depends on each provider's binding.
    return provideTracking(module, contextProvider.get(), pushInfoAnalyticsProvider.get(), netatmoBOProvider.get(), productPremiumProvider.get(), generalPreferencesProvider.get(), locationSettingsProvider.get(), appSessionPreferencesProvider.get(), widgetPreferencesProvider.get(), trackingPreferencesProvider.get(), analyticsDbAdapterProvider.get(), anonymousTrackingProvider.get(), configProvider.get(), adexTrackingProvider.get(), iombTrackingProvider.get(), advertisementSDKProvider.get());
  }

  // Static counterpart to the constructor, taking the same sixteen arguments in the same order and
  // doing nothing besides constructing the factory.
  public static AppModule_ProvideTrackingFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PushInfoAnalytics> pushInfoAnalyticsProvider,
      Provider<NetatmoBO> netatmoBOProvider, Provider<ProductPremium> productPremiumProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider,
      Provider<AnonymousTracking> anonymousTrackingProvider,
      Provider<WcomlocateConfig> configProvider, Provider<AdexTracking> adexTrackingProvider,
      Provider<IOMBTracking> iombTrackingProvider,
      Provider<AdvertisementSDK> advertisementSDKProvider) {
    return new AppModule_ProvideTrackingFactory(module, contextProvider, pushInfoAnalyticsProvider, netatmoBOProvider, productPremiumProvider, generalPreferencesProvider, locationSettingsProvider, appSessionPreferencesProvider, widgetPreferencesProvider, trackingPreferencesProvider, analyticsDbAdapterProvider, anonymousTrackingProvider, configProvider, adexTrackingProvider, iombTrackingProvider, advertisementSDKProvider);
  }

  // Takes already-resolved dependencies, so it performs no provider lookups, and forwards them
  // positionally, in the same order, to the module's method of the same name.
  public static TrackingInterface provideTracking(AppModule instance, Context context,
      PushInfoAnalytics pushInfoAnalytics, NetatmoBO netatmoBO,
      ProductPremium productPremium, GeneralPreferences generalPreferences,
      LocationSettings locationSettings, AppSessionPreferences appSessionPreferences,
      WidgetPreferences widgetPreferences, TrackingPreferences trackingPreferences,
      AnalyticsDbAdapter analyticsDbAdapter, AnonymousTracking anonymousTracking,
      WcomlocateConfig config, AdexTracking adexTracking, IOMBTracking iombTracking,
      AdvertisementSDK advertisementSDK) {
    // A null return from the module method becomes a NullPointerException here, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracking(context, pushInfoAnalytics, netatmoBO, productPremium, generalPreferences, locationSettings, appSessionPreferences, widgetPreferences, trackingPreferences, analyticsDbAdapter, anonymousTracking, config, adexTracking, iombTracking, advertisementSDK));
  }
}
