/*
 * Builds AdvertisementSdkGoogle objects, which need seven collaborators ranging from a Context to
 * an AdRequestBuilder. create() stores one provider per collaborator, and get() resolves all seven
 * on each call. The static newInstance then passes them to the constructor in the same order. The
 * factory holds no built instance, so caching for the singleton scope recorded in its metadata is
 * not done here.
 */
package com.sysato.androidclient.ads.google;

import android.content.Context;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.androidclient.ads.AdRequestBuilder;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdvertisementSdkGoogle_Factory implements Factory<AdvertisementSdkGoogle> {
  /**
   * Each field holds a provider rather than a value, so every dependency is looked up again at
   * each get() call instead of once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<BiddersManager> biddersManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<AdRequestBuilder> adRequestBuilderProvider;

  public AdvertisementSdkGoogle_Factory(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider) {
    this.contextProvider = contextProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.biddersManagerProvider = biddersManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.adRequestBuilderProvider = adRequestBuilderProvider;
  }

  @Override
  public AdvertisementSdkGoogle get() {
    // All seven providers are invoked on every call, left to right in constructor order. If one
    // throws, the later providers are never reached and no instance is built.
    return newInstance(contextProvider.get(), appSessionPreferencesProvider.get(), appSettingsManagerProvider.get(), biddersManagerProvider.get(), adConfigServiceProvider.get(), adConfigManagerProvider.get(), adRequestBuilderProvider.get());
  }

  public static AdvertisementSdkGoogle_Factory create(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider) {
    // Building the factory does no lookups; providers are first invoked when get() runs.
    return new AdvertisementSdkGoogle_Factory(contextProvider, appSessionPreferencesProvider, appSettingsManagerProvider, biddersManagerProvider, adConfigServiceProvider, adConfigManagerProvider, adRequestBuilderProvider);
  }

  public static AdvertisementSdkGoogle newInstance(Context context,
      AppSessionPreferences appSessionPreferences, AppSettingsManager appSettingsManager,
      BiddersManager biddersManager, AdConfigService adConfigService,
      AdConfigManager adConfigManager, AdRequestBuilder adRequestBuilder) {
    // No null check is applied to any argument here, so a provider that returns null passes it
    // straight to the constructor.
    return new AdvertisementSdkGoogle(context, appSessionPreferences, appSettingsManager, biddersManager, adConfigService, adConfigManager, adRequestBuilder);
  }
}
