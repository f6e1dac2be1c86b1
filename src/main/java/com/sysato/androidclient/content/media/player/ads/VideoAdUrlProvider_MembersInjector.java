/*
 * Fills four fields of a VideoAdUrlProvider from Dagger providers: the ad manager, the
 * advertisement id, the privacy settings and the Usercentrics preference. Construction only stores
 * the providers. injectMembers later draws one value from each and hands it to a static setter
 * that writes the field directly. Because the setters assign fields on the target, those fields
 * must remain reachable from this package.
 */
package com.sysato.androidclient.content.media.player.ads;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.PrivacySettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VideoAdUrlProvider_MembersInjector implements MembersInjector<VideoAdUrlProvider> {
  // This provider supplies an AdManager but is named after the target field adController. The name
  // must stay aligned with injectAdController and with the field it fills.
  private final Provider<AdManager> adControllerProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  // Argument order is ad manager, advertisement id, privacy settings, then Usercentrics
  // preference, the same order create uses.
  public VideoAdUrlProvider_MembersInjector(Provider<AdManager> adControllerProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider) {
    this.adControllerProvider = adControllerProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
  }

  // Static shortcut that only calls the constructor; no provider is queried here.
  public static MembersInjector<VideoAdUrlProvider> create(
      Provider<AdManager> adControllerProvider, Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider) {
    return new VideoAdUrlProvider_MembersInjector(adControllerProvider, advertisementIdProvider, privacySettingsProvider, usercentricsPreferenceProvider);
  }

  @Override
  public void injectMembers(VideoAdUrlProvider instance) {
    // Every call queries all four providers again. Re-injecting an existing provider object
    // therefore replaces each field with the current provider values.
    injectAdController(instance, adControllerProvider.get());
    injectAdvertisementId(instance, advertisementIdProvider.get());
    injectPrivacySettings(instance, privacySettingsProvider.get());
    injectUsercentricsPreference(instance, usercentricsPreferenceProvider.get());
  }

  // The string names the injected field; keep it in sync with the field this setter assigns.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider.adController")
  public static void injectAdController(VideoAdUrlProvider instance, AdManager adController) {
    instance.adController = adController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider.advertisementId")
  public static void injectAdvertisementId(VideoAdUrlProvider instance,
      AdvertisementId advertisementId) {
    instance.advertisementId = advertisementId;
  }

  // Each static setter can also be called on its own to set one field without touching the others.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider.privacySettings")
  public static void injectPrivacySettings(VideoAdUrlProvider instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.ads.VideoAdUrlProvider.usercentricsPreference")
  public static void injectUsercentricsPreference(VideoAdUrlProvider instance,
      UsercentricsPreference usercentricsPreference) {
    instance.usercentricsPreference = usercentricsPreference;
  }
}
