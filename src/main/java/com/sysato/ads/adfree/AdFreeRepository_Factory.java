/*
 * Supplies AdFreeRepository objects from three stored providers: ad-free preferences, the premium
 * repository and app session preferences. get() asks each provider once, in that order, and feeds
 * the results to newInstance, which calls the AdFreeRepository constructor. Only the providers
 * persist between calls, so each get() produces a new repository.
 */
package com.sysato.ads.adfree;

import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFreeRepository_Factory implements Factory<AdFreeRepository> {
  // Held unresolved until get(), so building this factory never triggers creation of the
  // preferences, the premium repository or the session preferences.
  private final Provider<AdFreePreferences> adFreePreferencesProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public AdFreeRepository_Factory(Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.adFreePreferencesProvider = adFreePreferencesProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  @Override
  public AdFreeRepository get() {
    // A failure in an earlier provider stops the later ones from being called, since Java
    // evaluates arguments left to right. For example, if the premium repository provider throws,
    // the session preferences provider is never reached.
    return newInstance(adFreePreferencesProvider.get(), premiumRepositoryProvider.get(), appSessionPreferencesProvider.get());
  }

  public static AdFreeRepository_Factory create(
      Provider<AdFreePreferences> adFreePreferencesProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new AdFreeRepository_Factory(adFreePreferencesProvider, premiumRepositoryProvider, appSessionPreferencesProvider);
  }

  // Builds the repository directly from resolved values; argument order matches the provider order
  // used by get().
  public static AdFreeRepository newInstance(AdFreePreferences adFreePreferences,
      PremiumRepository premiumRepository, AppSessionPreferences appSessionPreferences) {
    return new AdFreeRepository(adFreePreferences, premiumRepository, appSessionPreferences);
  }
}
