/*
 * Fills the three injected fields of a GoogleAdsSDKWrapper: the advertisement id, the session
 * preferences and the app settings manager. The providers are stored by the constructor, or by
 * create, which only wraps the constructor. Each injectMembers call pulls one value from each
 * provider and passes it to the matching static setter. Because the setters are static and public,
 * other code can set a single field without building this class.
 */
package com.sysato.androidclient.ads.google;

import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.data.preferences.AppSettingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAdsSDKWrapper_MembersInjector implements MembersInjector<GoogleAdsSDKWrapper> {
  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public GoogleAdsSDKWrapper_MembersInjector(
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.advertisementIdProvider = advertisementIdProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  public static MembersInjector<GoogleAdsSDKWrapper> create(
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new GoogleAdsSDKWrapper_MembersInjector(advertisementIdProvider, appSessionPreferencesProvider, appSettingsManagerProvider);
  }

  @Override
  public void injectMembers(GoogleAdsSDKWrapper instance) {
    // The providers' get() calls run in this order on every injectMembers call, so a provider that
    // creates objects yields fresh instances for each injected wrapper.
    injectAdvertisementId(instance, advertisementIdProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectAppSettingsManager(instance, appSettingsManagerProvider.get());
  }

  // Writes straight into the wrapper's field without validation, so a null is stored as passed;
  // the annotation records which field this setter targets.
  @InjectedFieldSignature("com.sysato.androidclient.ads.google.GoogleAdsSDKWrapper.advertisementId")
  public static void injectAdvertisementId(GoogleAdsSDKWrapper instance,
      AdvertisementId advertisementId) {
    instance.advertisementId = advertisementId;
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.google.GoogleAdsSDKWrapper.appSessionPreferences")
  public static void injectAppSessionPreferences(GoogleAdsSDKWrapper instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.google.GoogleAdsSDKWrapper.appSettingsManager")
  public static void injectAppSettingsManager(GoogleAdsSDKWrapper instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }
}
