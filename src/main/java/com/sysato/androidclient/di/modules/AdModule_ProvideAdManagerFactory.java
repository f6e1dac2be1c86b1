/*
 * Adapts AdModule's provideAdManager method into a Dagger Factory for the AdManager interface.
 * get() resolves an AdManagerImpl from its provider and passes it, with the module instance, to
 * the static provideAdManager(), which calls the module method.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.ads.manager.AdManager;
import com.sysato.androidclient.ads.manager.AdManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final AdModule module;

  private final Provider<AdManagerImpl> adManagerImplProvider;

  public AdModule_ProvideAdManagerFactory(AdModule module,
      Provider<AdManagerImpl> adManagerImplProvider) {
    this.module = module;
    this.adManagerImplProvider = adManagerImplProvider;
  }

  @Override
  public AdManager get() {
    return provideAdManager(module, adManagerImplProvider.get());
  }

  public static AdModule_ProvideAdManagerFactory create(AdModule module,
      Provider<AdManagerImpl> adManagerImplProvider) {
    return new AdModule_ProvideAdManagerFactory(module, adManagerImplProvider);
  }

  public static AdManager provideAdManager(AdModule instance, AdManagerImpl adManagerImpl) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null AdManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager(adManagerImpl));
  }
}
