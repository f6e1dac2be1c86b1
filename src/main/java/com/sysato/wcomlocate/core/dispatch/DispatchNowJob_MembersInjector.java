/*
 * Dagger-generated injector that fills the three package-visible injected fields of
 * DispatchNowJob. Each injectMembers call asks every provider for an instance, in this order:
 * location sink, privacy settings, config. It then writes each value through a static setter. The
 * setters assign the fields directly, which works only because this class is in the same package
 * as DispatchNowJob. Whether a provider hands back a shared or a fresh object depends on the
 * provider, not on this class.
 */
package com.sysato.wcomlocate.core.dispatch;

import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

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
public final class DispatchNowJob_MembersInjector implements MembersInjector<DispatchNowJob> {
  // One provider per injected field; it is stored at construction and queried on every injection.
  private final Provider<LocationSink> locationSinkProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<WcomlocateConfig> configProvider;

  public DispatchNowJob_MembersInjector(Provider<LocationSink> locationSinkProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<WcomlocateConfig> configProvider) {
    this.locationSinkProvider = locationSinkProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.configProvider = configProvider;
  }

  // Static entry point the component uses to build the injector; it simply wraps the constructor.
  public static MembersInjector<DispatchNowJob> create(Provider<LocationSink> locationSinkProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<WcomlocateConfig> configProvider) {
    return new DispatchNowJob_MembersInjector(locationSinkProvider, privacySettingsProvider, configProvider);
  }

  @Override
  public void injectMembers(DispatchNowJob instance) {
    // Each get() call happens at injection time, so each injected job receives whatever the
    // providers return at that moment.
    injectLocationSink(instance, locationSinkProvider.get());
    injectPrivacySettings(instance, privacySettingsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // The annotation names the target field by its fully qualified path; the method body is a plain
  // field assignment, with no null check.
  @InjectedFieldSignature("com.sysato.wcomlocate.core.dispatch.DispatchNowJob.locationSink")
  public static void injectLocationSink(DispatchNowJob instance, LocationSink locationSink) {
    instance.locationSink = locationSink;
  }

  @InjectedFieldSignature("com.sysato.wcomlocate.core.dispatch.DispatchNowJob.privacySettings")
  public static void injectPrivacySettings(DispatchNowJob instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }

  @InjectedFieldSignature("com.sysato.wcomlocate.core.dispatch.DispatchNowJob.config")
  public static void injectConfig(DispatchNowJob instance, WcomlocateConfig config) {
    instance.config = config;
  }
}
