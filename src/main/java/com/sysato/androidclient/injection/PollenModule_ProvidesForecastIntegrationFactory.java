/*
 * Factory for the PollenForecastIntegration binding. get() asks implProvider for a
 * PollenFeatureImpl and forwards it, with the module instance, to the static
 * providesForecastIntegration. That method calls PollenModule and throws NullPointerException if
 * the result is null. Any @Singleton caching is left to the component that wraps this factory.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidesForecastIntegrationFactory implements Factory<PollenForecastIntegration> {
  private final PollenModule module;

  // Resolved on every get(), never while the factory is being built.
  private final Provider<PollenFeatureImpl> implProvider;

  public PollenModule_ProvidesForecastIntegrationFactory(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenForecastIntegration get() {
    return providesForecastIntegration(module, implProvider.get());
  }

  public static PollenModule_ProvidesForecastIntegrationFactory create(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    return new PollenModule_ProvidesForecastIntegrationFactory(module, implProvider);
  }

  public static PollenForecastIntegration providesForecastIntegration(PollenModule instance,
      PollenFeatureImpl pollenFeature) {
    // The non-null check guards the binding, which is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesForecastIntegration(pollenFeature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
