/*
 * Builds PollenViewModel objects from six dependencies, each held in its own provider. create
 * stores the providers, and get resolves all six and passes them to newInstance, which calls the
 * constructor. ScopeMetadata records no scope and the factory keeps no instance, so every get
 * yields a new view model with every dependency drawn afresh.
 */
package com.sysato.androidclient.content.pollen.newscreen;

import com.sysato.androidclient.content.media.video.VideoRepository;
import com.sysato.androidclient.content.pollen.impl.PollenPreferences;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.pollen.PollenRepository;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PollenViewModel_Factory implements Factory<PollenViewModel> {
  // One provider per constructor argument, kept for the life of the factory; get is the only place
  // they are read.
  private final Provider<AppSettingsConfigService> appSettingsServiceProvider;

  private final Provider<PollenRepository> pollenRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PollenPreferences> pollenPreferencesProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // Parameter order matches newInstance and the PollenViewModel constructor; all six types differ,
  // so a misordered call fails to compile instead of wiring the wrong dependency.
  public PollenViewModel_Factory(Provider<AppSettingsConfigService> appSettingsServiceProvider,
      Provider<PollenRepository> pollenRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PollenPreferences> pollenPreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
      this.appSettingsServiceProvider = appSettingsServiceProvider;
      this.pollenRepositoryProvider = pollenRepositoryProvider;
      this.videoRepositoryProvider = videoRepositoryProvider;
      this.pollenPreferencesProvider = pollenPreferencesProvider;
      this.premiumRepositoryProvider = premiumRepositoryProvider;
      this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  // Providers are asked left to right, as Java evaluates arguments; if one throws, the ones after
  // it are never asked and no view model is built.
  @Override
  public PollenViewModel get() {
    return newInstance(appSettingsServiceProvider.get(), pollenRepositoryProvider.get(), videoRepositoryProvider.get(), pollenPreferencesProvider.get(), premiumRepositoryProvider.get(), appSessionPreferencesProvider.get());
  }

  // Only stores references; no provider is called until get runs.
  public static PollenViewModel_Factory create(Provider<AppSettingsConfigService> appSettingsServiceProvider,
      Provider<PollenRepository> pollenRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<PollenPreferences> pollenPreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new PollenViewModel_Factory(appSettingsServiceProvider, pollenRepositoryProvider, videoRepositoryProvider, pollenPreferencesProvider, premiumRepositoryProvider, appSessionPreferencesProvider);
  }

  // Path for callers that already hold the six values, skipping the providers; any null goes to
  // the constructor unchecked.
  public static PollenViewModel newInstance(AppSettingsConfigService appSettingsService,
      PollenRepository pollenRepository, VideoRepository videoRepository,
      PollenPreferences pollenPreferences, PremiumRepository premiumRepository,
      AppSessionPreferences appSessionPreferences) {
    return new PollenViewModel(appSettingsService, pollenRepository, videoRepository, pollenPreferences, premiumRepository, appSessionPreferences);
  }
}
