/*
 * Assembles a TrackingInterface from eleven dependencies: a Context, push analytics, the Netatmo
 * business object, premium product state, general, location, widget and tracking preferences, a
 * SharedPreferences instance, an analytics database adapter and anonymous tracking. Every
 * dependency is held as a Provider and none is touched until get(). get() resolves all eleven on
 * each call and passes them by position to AppModule.provideTracking. The static provideTracking
 * wraps that call in a non-null check. The constructor, create and the static helper share one
 * parameter order, which must stay aligned with the module method.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.location.LocationSettings;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.androidclient.shop.ProductPremium;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking;
import com.sysato.androidclient.tracking.testing.AnalyticsDbAdapter;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.widgets.WidgetPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrackingFactory implements Factory<TrackingInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushInfoAnalytics> pushInfoAnalyticsProvider;

  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  /**
   * This plain SharedPreferences is passed on under the parameter name trackingSharedPreferences,
   * separate from the TrackingPreferences dependency declared below.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider;

  private final Provider<AnonymousTracking> anonymousTrackingProvider;

  /**
   * Only stores the eleven providers. No dependency is created here, so building the factory does
   * no work and cannot fail on a dependency.
   */
  public AppModule_ProvideTrackingFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PushInfoAnalytics> pushInfoAnalyticsProvider, Provider<NetatmoBO> netatmoBOProvider,
      Provider<ProductPremium> productPremiumProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider,
      Provider<AnonymousTracking> anonymousTrackingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pushInfoAnalyticsProvider = pushInfoAnalyticsProvider;
    this.netatmoBOProvider = netatmoBOProvider;
    this.productPremiumProvider = productPremiumProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.analyticsDbAdapterProvider = analyticsDbAdapterProvider;
    this.anonymousTrackingProvider = anonymousTrackingProvider;
  }

  @Override
  public TrackingInterface get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, Context first and AnonymousTracking last. If one throws, later providers are not
    // called and the module method is skipped. Every get() repeats all eleven lookups.
    return provideTracking(module, contextProvider.get(), pushInfoAnalyticsProvider.get(), netatmoBOProvider.get(), productPremiumProvider.get(), generalPreferencesProvider.get(), locationSettingsProvider.get(), sharedPreferencesProvider.get(), widgetPreferencesProvider.get(), trackingPreferencesProvider.get(), analyticsDbAdapterProvider.get(), anonymousTrackingProvider.get());
  }

  public static AppModule_ProvideTrackingFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PushInfoAnalytics> pushInfoAnalyticsProvider,
      Provider<NetatmoBO> netatmoBOProvider, Provider<ProductPremium> productPremiumProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AnalyticsDbAdapter> analyticsDbAdapterProvider,
      Provider<AnonymousTracking> anonymousTrackingProvider) {
    // Same argument order as the constructor. Since each parameter has its own type, a swapped
    // argument fails to compile rather than silently miswiring.
    return new AppModule_ProvideTrackingFactory(module, contextProvider, pushInfoAnalyticsProvider, netatmoBOProvider, productPremiumProvider, generalPreferencesProvider, locationSettingsProvider, sharedPreferencesProvider, widgetPreferencesProvider, trackingPreferencesProvider, analyticsDbAdapterProvider, anonymousTrackingProvider);
  }

  public static TrackingInterface provideTracking(AppModule instance, Context context,
      PushInfoAnalytics pushInfoAnalytics, NetatmoBO netatmoBO, ProductPremium productPremium,
      GeneralPreferences generalPreferences, LocationSettings locationSettings,
      SharedPreferences trackingSharedPreferences, WidgetPreferences widgetPreferences,
      TrackingPreferences trackingPreferences, AnalyticsDbAdapter analyticsDbAdapter,
      AnonymousTracking anonymousTracking) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // hands null to a caller.
    return Preconditions.checkNotNull(instance.provideTracking(context, pushInfoAnalytics, netatmoBO, productPremium, generalPreferences, locationSettings, trackingSharedPreferences, widgetPreferences, trackingPreferences, analyticsDbAdapter, anonymousTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
