/*
 * Builds AdManagerImpl objects for Dagger from three providers. The constructor or create() stores
 * the providers. Each get() then pulls one value from every provider and hands them to
 * newInstance(), which calls the AdManagerImpl constructor. No instance is cached here, so the
 * singleton scope recorded in the annotations has to be applied by whatever holds this factory.
 */
package com.sysato.androidclient.ads.manager;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class AdManagerImpl_Factory implements Factory<AdManagerImpl> {
  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public AdManagerImpl_Factory(Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public AdManagerImpl get() {
    // Providers are read in constructor-argument order on every call, so each get() may return a
    // different AdManagerImpl unless the supplied providers themselves cache.
    return newInstance(adFreeRepositoryProvider.get(), appSessionPreferencesProvider.get(), dispatcherIOProvider.get());
  }

  public static AdManagerImpl_Factory create(
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new AdManagerImpl_Factory(adFreeRepositoryProvider, appSessionPreferencesProvider, dispatcherIOProvider);
  }

  /**
   * Static so that a caller holding ready dependencies can build the manager without any
   * providers.
   */
  public static AdManagerImpl newInstance(AdFreeRepository adFreeRepository,
      AppSessionPreferences appSessionPreferences, CoroutineDispatcher dispatcherIO) {
    return new AdManagerImpl(adFreeRepository, appSessionPreferences, dispatcherIO);
  }
}
