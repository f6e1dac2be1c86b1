/*
 * Produces OnboardingPreferences from Android SharedPreferences, a GeneralPreferences and a
 * PrivacyProtocolEntryDataSource. The three dependencies are kept as Providers. Each get()
 * resolves all three and passes the values through newInstance to the constructor, so every call
 * returns a fresh OnboardingPreferences.
 */
package com.sysato.androidclient.boarding;

import android.content.SharedPreferences;

import com.sysato.data.datasource.privacy.PrivacyProtocolEntryDataSource;
import com.sysato.data.interfaces.GeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope for this binding. The extra suppressed warning names
 * are for Kotlin internal visibility, alongside the unchecked and raw-type warnings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingPreferences_Factory implements Factory<OnboardingPreferences> {
  // Whatever SharedPreferences binding the component supplies is used unchanged; this factory does
  // not pick the preferences file.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider;

  public OnboardingPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.privacyProtocolEntryDataSourceProvider = privacyProtocolEntryDataSourceProvider;
  }

  @Override
  public OnboardingPreferences get() {
    // The shared preferences are resolved first, then the general preferences, then the privacy
    // data source, matching the constructor's parameter order.
    return newInstance(sharedPreferencesProvider.get(), generalPreferencesProvider.get(), privacyProtocolEntryDataSourceProvider.get());
  }

  public static OnboardingPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<PrivacyProtocolEntryDataSource> privacyProtocolEntryDataSourceProvider) {
    return new OnboardingPreferences_Factory(sharedPreferencesProvider, generalPreferencesProvider, privacyProtocolEntryDataSourceProvider);
  }

  // A caller that already holds the three values can build OnboardingPreferences directly through
  // this method, without providers.
  public static OnboardingPreferences newInstance(SharedPreferences sharedPreferences,
      GeneralPreferences generalPreferences,
      PrivacyProtocolEntryDataSource privacyProtocolEntryDataSource) {
    return new OnboardingPreferences(sharedPreferences, generalPreferences, privacyProtocolEntryDataSource);
  }
}
