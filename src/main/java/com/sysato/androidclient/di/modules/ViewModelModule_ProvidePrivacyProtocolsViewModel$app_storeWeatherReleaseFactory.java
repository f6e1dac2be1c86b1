/*
 * Builds PrivacyProtocolsViewModel from two dependencies, a PrivacyProtocolService and an
 * AdvertisementId. get() resolves both from their providers and passes them, with the module, to
 * the static helper, which calls ViewModelModule's provider method and rejects a null result.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.privacy.protocol.PrivacyProtocolsViewModel;
import com.sysato.data.service.privacyprotocol.PrivacyProtocolService;
import com.sysato.shared.global.identity.AdvertisementId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the component, but this class keeps no instance and calls the
 * module again on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelModule_ProvidePrivacyProtocolsViewModel$app_storeWeatherReleaseFactory implements Factory<PrivacyProtocolsViewModel> {
  private final ViewModelModule module;

  private final Provider<PrivacyProtocolService> privacyProtocolServiceProvider;

  // Holds the advertising identifier dependency, which is resolved afresh, together with the
  // service, each time get() runs.
  private final Provider<AdvertisementId> advertisementIdProvider;

  public ViewModelModule_ProvidePrivacyProtocolsViewModel$app_storeWeatherReleaseFactory(
      ViewModelModule module,
      Provider<PrivacyProtocolService> privacyProtocolServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider) {
    this.module = module;
    this.privacyProtocolServiceProvider = privacyProtocolServiceProvider;
    this.advertisementIdProvider = advertisementIdProvider;
  }

  @Override
  public PrivacyProtocolsViewModel get() {
    // Arguments are evaluated left to right, so the service provider is asked before the
    // AdvertisementId provider. If the first throws, the second is never queried.
    return providePrivacyProtocolsViewModel$app_storeWeatherRelease(module, privacyProtocolServiceProvider.get(), advertisementIdProvider.get());
  }

  public static ViewModelModule_ProvidePrivacyProtocolsViewModel$app_storeWeatherReleaseFactory create(
      ViewModelModule module, Provider<PrivacyProtocolService> privacyProtocolServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider) {
    return new ViewModelModule_ProvidePrivacyProtocolsViewModel$app_storeWeatherReleaseFactory(module, privacyProtocolServiceProvider, advertisementIdProvider);
  }

  // The parameter order, service and then advertisement id, must match the module method. A null
  // result throws a NullPointerException.
  public static PrivacyProtocolsViewModel providePrivacyProtocolsViewModel$app_storeWeatherRelease(
      ViewModelModule instance, PrivacyProtocolService privacyProtocolService,
      AdvertisementId advertisementId) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivacyProtocolsViewModel$app_storeWeatherRelease(privacyProtocolService, advertisementId));
  }
}
