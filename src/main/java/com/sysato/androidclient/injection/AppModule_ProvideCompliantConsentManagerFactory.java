/*
 * Builds a CompliantConsentManager on demand by handing a CurrentCmpWrapper, pulled from its
 * provider, to AppModule.provideCompliantConsentManager. The constructor and create only store the
 * module and the provider. No dependency is resolved until get() runs, and each get() resolves the
 * wrapper again and calls the module method again.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentManager;
import com.sysato.androidclient.content.privacy.consentmanager.CurrentCmpWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCompliantConsentManagerFactory
        implements Factory<CompliantConsentManager> {
  private final AppModule module;

  private final Provider<CurrentCmpWrapper> currentCmpWrapperProvider;

  public AppModule_ProvideCompliantConsentManagerFactory(
      AppModule module, Provider<CurrentCmpWrapper> currentCmpWrapperProvider) {
    this.module = module;
    this.currentCmpWrapperProvider = currentCmpWrapperProvider;
  }

  @Override
  public CompliantConsentManager get() {
    // The wrapper provider is read here, when the consent manager is requested, not when the
    // factory is built.
    return provideCompliantConsentManager(module, currentCmpWrapperProvider.get());
  }

  public static AppModule_ProvideCompliantConsentManagerFactory create(
      AppModule module, Provider<CurrentCmpWrapper> currentCmpWrapperProvider) {
    return new AppModule_ProvideCompliantConsentManagerFactory(
        module, currentCmpWrapperProvider);
  }

  public static CompliantConsentManager provideCompliantConsentManager(
      AppModule instance, CurrentCmpWrapper currentCmpWrapper) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideCompliantConsentManager(currentCmpWrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
