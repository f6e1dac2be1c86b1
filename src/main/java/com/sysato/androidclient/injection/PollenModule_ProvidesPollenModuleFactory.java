/*
 * Factory for the PollenFeature binding. get() pulls a PollenFeatureImpl from implProvider and
 * forwards it, with the module, to the static providesPollenModule. That method calls PollenModule
 * and turns a null return into a NullPointerException. Each get() runs this again; singleton reuse
 * is up to the component.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.impl.PollenFeatureImpl;
import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidesPollenModuleFactory implements Factory<PollenFeature> {
  private final PollenModule module;

  // Called on every get(), not at construction.
  private final Provider<PollenFeatureImpl> implProvider;

  public PollenModule_ProvidesPollenModuleFactory(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenFeature get() {
    return providesPollenModule(module, implProvider.get());
  }

  public static PollenModule_ProvidesPollenModuleFactory create(PollenModule module,
      Provider<PollenFeatureImpl> implProvider) {
    return new PollenModule_ProvidesPollenModuleFactory(module, implProvider);
  }

  public static PollenFeature providesPollenModule(PollenModule instance, PollenFeatureImpl feature) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.providesPollenModule(feature), "Cannot return null from a non-@Nullable @Provides method");
  }
}
