/*
 * Produces the FeatureToggleService by combining a FeatureTogglePreference and a
 * RemoteConfigProvider through ServiceModule.provideFeatureToggleService. It holds two providers
 * and resolves both on every get(), in argument order: preference first, then remote config. The
 * static method performs the module call and refuses a null result, so it can also be used with
 * arguments that are already built.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.preferences.FeatureTogglePreference;
import com.sysato.data.service.remoteconfig.RemoteConfigProvider;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideFeatureToggleServiceFactory implements Factory<FeatureToggleService> {
  private final ServiceModule module;

  private final Provider<FeatureTogglePreference> preferenceProvider;

  /**
   * Kept apart from preferenceProvider, and neither is fetched until get() runs, so building the
   * factory creates neither dependency.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public ServiceModule_ProvideFeatureToggleServiceFactory(ServiceModule module,
      Provider<FeatureTogglePreference> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FeatureToggleService get() {
    return provideFeatureToggleService(module, preferenceProvider.get(), remoteConfigProvider.get());
  }

  public static ServiceModule_ProvideFeatureToggleServiceFactory create(ServiceModule module,
      Provider<FeatureTogglePreference> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new ServiceModule_ProvideFeatureToggleServiceFactory(module, preferenceProvider, remoteConfigProvider);
  }

  public static FeatureToggleService provideFeatureToggleService(ServiceModule instance,
      FeatureTogglePreference preference, RemoteConfigProvider remoteConfigProvider) {
    // A null from the module method becomes a NullPointerException instead of a missing service.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleService(preference, remoteConfigProvider));
  }
}
