/*
 * Builds AdFreeController instances for injection by calling its constructor with an
 * AdFreePreferences, a PremiumRepositoryToggleable and an AppSessionPreferences. create() only
 * stores the three providers. get() asks each provider for a value on every call and hands the
 * values to the static newInstance, which does the construction. No instance is kept in the
 * factory, so repeated get() calls build new controllers unless the surrounding graph wraps the
 * factory.
 */
package com.sysato.androidclient.adfree;

import com.sysato.androidclient.premium.PremiumRepositoryToggleable;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdFreeController_Factory implements Factory<AdFreeController> {
  private final Provider<AdFreePreferences> adFreePreferencesProvider;

  private final Provider<PremiumRepositoryToggleable> premiumRepositoryProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public AdFreeController_Factory(Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<PremiumRepositoryToggleable> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.adFreePreferencesProvider = adFreePreferencesProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  @Override
  public AdFreeController get() {
    // Providers are called in constructor-argument order: ad-free preferences, then the premium
    // repository, then session preferences. A provider that throws stops construction before any
    // controller exists.
    return newInstance(adFreePreferencesProvider.get(), premiumRepositoryProvider.get(), appSessionPreferencesProvider.get());
  }

  public static AdFreeController_Factory create(Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<PremiumRepositoryToggleable> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new AdFreeController_Factory(adFreePreferencesProvider, premiumRepositoryProvider, appSessionPreferencesProvider);
  }

  public static AdFreeController newInstance(AdFreePreferences adFreePreferences,
      PremiumRepositoryToggleable premiumRepository,
      AppSessionPreferences appSessionPreferences) {
    return new AdFreeController(adFreePreferences, premiumRepository, appSessionPreferences);
  }
}
