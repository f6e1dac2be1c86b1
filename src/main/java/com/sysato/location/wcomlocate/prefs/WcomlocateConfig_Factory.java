/*
 * Builds WcomlocateConfig objects by holding one Provider for each constructor argument and
 * resolving all four every time get() is called. create() only wraps the providers into a factory.
 * newInstance() takes values that are already resolved and calls the constructor directly, so
 * get() is simply newInstance() fed from the providers. The Singleton scope named in the
 * annotation is not enforced here, because each get() call constructs a fresh object; any sharing
 * of one instance depends on the component that wraps this factory.
 */
package com.sysato.location.wcomlocate.prefs;

import android.content.Context;

import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.PrivacySettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string is metadata read by Dagger and has no effect on what get() does.
 */
@ScopeMetadata(
        "javax.inject.Singleton"
)
@QualifierMetadata
@DaggerGenerated
public final class WcomlocateConfig_Factory implements Factory<WcomlocateConfig> {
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
    // Providers are resolved left to right in constructor order, context first. If any provider
    // throws, no WcomlocateConfig is built and the exception propagates to the caller.
    return newInstance(contextProvider.get(), geoConfigServiceProvider.get(), advertisementIdProvider.get(), privacySettingsProvider.get());
  }

  public static WcomlocateConfig_Factory create(Provider<Context> contextProvider,
      Provider<GeoConfigService> geoConfigServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new WcomlocateConfig_Factory(contextProvider, geoConfigServiceProvider, advertisementIdProvider, privacySettingsProvider);
  }

  public static WcomlocateConfig newInstance(Context context, GeoConfigService geoConfigService,
      AdvertisementId advertisementId, PrivacySettings privacySettings) {
    return new WcomlocateConfig(context, geoConfigService, advertisementId, privacySettings);
  }
}
