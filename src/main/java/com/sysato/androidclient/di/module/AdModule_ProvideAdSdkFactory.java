/*
 * Dagger factory that supplies the app's AdvertisementSDK. It keeps one Provider per dependency
 * and, on get, resolves all eleven and passes them to AdModule's builder method, so none of those
 * objects is obtained until an SDK is requested. The Singleton scope appears only as metadata;
 * this class holds no instance and calls the module on every get. AdvertisementSDK is also the
 * input type of the AdController factory in this package.
 */
package com.sysato.androidclient.di.module;

import android.content.Context;

import com.sysato.androidclient.ads.AdConfigManager;
import com.sysato.androidclient.ads.AdvertisementSDK;
import com.sysato.androidclient.ads.bidders.BiddersManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.androidclient.config.preroll.PreRollConfigService;
import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdModule_ProvideAdSdkFactory implements Factory<AdvertisementSDK> {
  /**
   * Module instance whose provideAdSdk does the actual construction; the same instance serves
   * every get call.
   */
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<BiddersManager> biddersManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<PreRollConfigService> preRollServiceProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  /**
   * Only stores the providers; none of them is invoked here.
   */
  public AdModule_ProvideAdSdkFactory(AdModule module, Provider<Context> contextProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<PreRollConfigService> preRollServiceProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.biddersManagerProvider = biddersManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.preRollServiceProvider = preRollServiceProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AdvertisementSDK get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // context first and locale manager last; any of them may build its object during this call.
    return provideAdSdk(module, contextProvider.get(), advertisementIdProvider.get(), appSessionPreferencesProvider.get(), appSettingsManagerProvider.get(), biddersManagerProvider.get(), adConfigServiceProvider.get(), adConfigManagerProvider.get(), preRollServiceProvider.get(), trackingPreferencesProvider.get(), generalPreferencesProvider.get(), appLocaleManagerProvider.get());
  }

  public static AdModule_ProvideAdSdkFactory create(AdModule module,
      Provider<Context> contextProvider, Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<PreRollConfigService> preRollServiceProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    // Static entry point that wraps the given providers in a new factory without resolving them.
    return new AdModule_ProvideAdSdkFactory(module, contextProvider, advertisementIdProvider, appSessionPreferencesProvider, appSettingsManagerProvider, biddersManagerProvider, adConfigServiceProvider, adConfigManagerProvider, preRollServiceProvider, trackingPreferencesProvider, generalPreferencesProvider, appLocaleManagerProvider);
  }

  /**
   * Static form that takes already resolved dependencies, letting a caller that holds the
   * instances skip the providers.
   */
  public static AdvertisementSDK provideAdSdk(AdModule instance, Context context,
      AdvertisementId advertisementId, AppSessionPreferences appSessionPreferences,
      AppSettingsManager appSettingsManager, BiddersManager biddersManager,
      AdConfigService adConfigService, AdConfigManager adConfigManager,
      PreRollConfigService preRollService, TrackingPreferences trackingPreferences,
      GeneralPreferences generalPreferences, AppLocaleManager appLocaleManager) {
    // A null from the module method becomes a NullPointerException here rather than a null SDK
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAdSdk(context, advertisementId, appSessionPreferences, appSettingsManager, biddersManager, adConfigService, adConfigManager, preRollService, trackingPreferences, generalPreferences, appLocaleManager));
  }
}
