/*
 * Copies a PrivacySettings instance obtained from a provider into the privacySettings field of a
 * WeatherAdRequest.
 */
package com.sysato.androidclient.ads;

import com.sysato.androidclient.content.privacy.PrivacySettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherAdRequest_MembersInjector implements MembersInjector<WeatherAdRequest> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  public WeatherAdRequest_MembersInjector(Provider<PrivacySettings> privacySettingsProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
  }

  public static MembersInjector<WeatherAdRequest> create(
      Provider<PrivacySettings> privacySettingsProvider) {
    return new WeatherAdRequest_MembersInjector(privacySettingsProvider);
  }

  @Override
  public void injectMembers(WeatherAdRequest instance) {
    // The provider is asked on every injectMembers call, once for each request being injected.
    injectPrivacySettings(instance, privacySettingsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.WeatherAdRequest.privacySettings")
  public static void injectPrivacySettings(WeatherAdRequest instance,
      PrivacySettings privacySettings) {
    // The field is assigned directly, which needs it to be non-private and in this package.
    instance.privacySettings = privacySettings;
  }
}
