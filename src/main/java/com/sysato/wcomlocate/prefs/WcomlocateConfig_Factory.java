/*
 * Dagger-generated factory for the singleton WcomlocateConfig binding. get() resolves the Context,
 * the geo config service, the advertising id and the privacy settings, in that order, and passes
 * them to newInstance. newInstance is a plain constructor call. As a result, the remote config and
 * the preferences file are read again for each instance built. The factory caches nothing, so any
 * single-instance behaviour comes from the component's scoping, not from this class.
 */
package com.sysato.wcomlocate.prefs;

import android.content.Context;

import com.sysato.androidclient.global.identity.AdvertisementId;
import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.shared.privacy.PrivacySettings;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WcomlocateConfig_Factory implements Factory<WcomlocateConfig> {
  // One provider per constructor parameter, stored at construction.
  private final Provider<Context> contextProvider;

  private final Provider<GeoConfigService> geoConfigServiceProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  public WcomlocateConfig_Factory(Provider<Context> contextProvider,
      Provider<GeoConfigService> geoConfigServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.contextProvider = contextProvider;
    this.geoConfigServiceProvider = geoConfigServiceProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  @Override
  public WcomlocateConfig get() {
    // Every get() call constructs a new WcomlocateConfig.
    return newInstance(contextProvider.get(), geoConfigServiceProvider.get(), advertisementIdProvider.get(), privacySettingsProvider.get());
  }

  // Static constructor wrapper used by the generated component.
  public static WcomlocateConfig_Factory create(Provider<Context> contextProvider,
      Provider<GeoConfigService> geoConfigServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new WcomlocateConfig_Factory(contextProvider, geoConfigServiceProvider, advertisementIdProvider, privacySettingsProvider);
  }

  // Allows building the config without providers, with the same argument order as the constructor.
  public static WcomlocateConfig newInstance(Context context, GeoConfigService geoConfigService,
      AdvertisementId advertisementId, PrivacySettings privacySettings) {
    return new WcomlocateConfig(context, geoConfigService, advertisementId, privacySettings);
  }
}
