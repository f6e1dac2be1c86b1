/*
 * Builds CharlieRepository from a CharlieService, a FeatureToggleService, PrivacySettings, an
 * AdvertisementId and an IO CoroutineDispatcher. get() resolves all five providers and passes
 * them, in that order, to AppModule.provideCharlieRepository, and checkNotNullFromProvides rejects
 * a null result. The static provideCharlieRepository runs the same module call on values the
 * caller already holds, and create only stores the providers.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.repository.charlie.CharlieRepository;
import com.sysato.data.service.charlie.CharlieService;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * DispatcherIO in the qualifier metadata is the qualifier on the dispatcher input, so this binding
 * depends on the IO-qualified CoroutineDispatcher specifically.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCharlieRepositoryFactory implements Factory<CharlieRepository> {
  private final AppModule module;

  private final Provider<CharlieService> charlieServiceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  // Last of the five providers and the only qualified one; it must supply the DispatcherIO
  // dispatcher.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public AppModule_ProvideCharlieRepositoryFactory(AppModule module,
      Provider<CharlieService> charlieServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.module = module;
    this.charlieServiceProvider = charlieServiceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  // All five providers are resolved on every call, left to right. A provider that throws stops the
  // rest, and no repository is built. One get() therefore means five provider lookups before the
  // module method runs.
  @Override
  public CharlieRepository get() {
    return provideCharlieRepository(module, charlieServiceProvider.get(), featureToggleServiceProvider.get(), privacySettingsProvider.get(), advertisementIdProvider.get(), dispatcherIOProvider.get());
  }

  // Keeps the providers unresolved, so none of the five dependencies is created when the factory
  // is.
  public static AppModule_ProvideCharlieRepositoryFactory create(AppModule module,
      Provider<CharlieService> charlieServiceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new AppModule_ProvideCharlieRepositoryFactory(module, charlieServiceProvider, featureToggleServiceProvider, privacySettingsProvider, advertisementIdProvider, dispatcherIOProvider);
  }

  public static CharlieRepository provideCharlieRepository(AppModule instance,
      CharlieService charlieService, FeatureToggleService featureToggleService,
      PrivacySettings privacySettings, AdvertisementId advertisementId,
      CoroutineDispatcher dispatcherIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideCharlieRepository(charlieService, featureToggleService, privacySettings, advertisementId, dispatcherIO));
  }
}
