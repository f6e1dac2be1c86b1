/*
 * Populates the injectable fields of an AdvancedSettingsFragment from eight providers. Create or
 * the constructor keeps the providers, and injectMembers pulls one value from each and routes it
 * through a static inject method that assigns the field. Nothing is injected until injectMembers
 * runs, so before that the fragment's fields, among them sharedPreferences, pushManager and
 * consentTcStringManager, hold null. The injector holds no fragment reference, so one instance can
 * fill any number of fragments, each through fresh get calls on the providers.
 */
package com.sysato.androidclient.content.settings.advanced;

import android.content.SharedPreferences;

import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.push.PushManager;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.notification.push.PushPreferences;
import com.sysato.privacy.tcstring.ConsentTcStringManager;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.tracking.smartlook.SmartlookWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdvancedSettingsFragment_MembersInjector implements MembersInjector<AdvancedSettingsFragment> {
  // Eight provider fields, each set once in the constructor; their order here matches the order in
  // the constructor, in create and in injectMembers.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

  private final Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<ConsentTcStringManager> consentTcStringManagerProvider;

  // Keeps the providers as given, with no null check and no call to get, so building the injector
  // calls no provider.
  public AdvancedSettingsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider, Provider<PushManager> pushManagerProvider,
      Provider<ConsentTcStringManager> consentTcStringManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteRegionRepositoryProvider = favoriteRegionRepositoryProvider;
    this.releaseNotesPreferenceProvider = releaseNotesPreferenceProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.consentTcStringManagerProvider = consentTcStringManagerProvider;
  }

  // Returns a new injector on each call. The argument list mirrors the constructor, and since each
  // parameter is a differently typed Provider, a misordered call does not compile.
  public static MembersInjector<AdvancedSettingsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider, Provider<PushManager> pushManagerProvider,
      Provider<ConsentTcStringManager> consentTcStringManagerProvider) {
    return new AdvancedSettingsFragment_MembersInjector(sharedPreferencesProvider, pushPreferencesProvider, favoriteRegionRepositoryProvider, releaseNotesPreferenceProvider, privacySettingsProvider, smartlookWrapperProvider, pushManagerProvider, consentTcStringManagerProvider);
  }

  // Fills all eight fields of the given fragment. A null instance causes a NullPointerException in
  // injectSharedPreferences, but only after sharedPreferencesProvider.get has already been called.
  @Override
  public void injectMembers(AdvancedSettingsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectFavoriteRegionRepository(instance, favoriteRegionRepositoryProvider.get());
    injectReleaseNotesPreference(instance, releaseNotesPreferenceProvider.get());
    injectPrivacySettings(instance, privacySettingsProvider.get());
    // Values are fetched and stored one field at a time, so an exception from a later provider
    // such as pushManagerProvider leaves sharedPreferences through smartlookWrapper already set.
    injectSmartlookWrapper(instance, smartlookWrapperProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectConsentTcStringManager(instance, consentTcStringManagerProvider.get());
  }

  // The annotation names the fully qualified field this method writes; the field must be reachable
  // from this package for the assignment below to compile.
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(AdvancedSettingsFragment instance,
      SharedPreferences sharedPreferences) {
    // Overwrites any value already present; calling this method alone sets just sharedPreferences
    // and leaves the other seven fields untouched.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.pushPreferences")
  public static void injectPushPreferences(AdvancedSettingsFragment instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.favoriteRegionRepository")
  public static void injectFavoriteRegionRepository(AdvancedSettingsFragment instance,
      FavoriteRegionRepository favoriteRegionRepository) {
    instance.favoriteRegionRepository = favoriteRegionRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.releaseNotesPreference")
  public static void injectReleaseNotesPreference(AdvancedSettingsFragment instance,
      ReleaseNotesPreference releaseNotesPreference) {
    instance.releaseNotesPreference = releaseNotesPreference;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.privacySettings")
  public static void injectPrivacySettings(AdvancedSettingsFragment instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.smartlookWrapper")
  public static void injectSmartlookWrapper(AdvancedSettingsFragment instance,
      SmartlookWrapper smartlookWrapper) {
    instance.smartlookWrapper = smartlookWrapper;
  }

  // Like the other setters, this is a plain field store with no validation, so a null PushManager
  // from the provider is kept as is.
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.pushManager")
  public static void injectPushManager(AdvancedSettingsFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  // Final field written by injectMembers, so once this returns every one of the eight fields has
  // received a provider value.
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.AdvancedSettingsFragment.consentTcStringManager")
  public static void injectConsentTcStringManager(AdvancedSettingsFragment instance,
      ConsentTcStringManager consentTcStringManager) {
    instance.consentTcStringManager = consentTcStringManager;
  }
}
