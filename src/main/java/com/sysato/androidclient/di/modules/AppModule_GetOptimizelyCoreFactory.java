/*
 * Produces the OptimizelyCore interface binding by passing an OptimizelyCoreImpl from its provider
 * to AppModule.getOptimizelyCore. The scope metadata is empty, so this binding is unscoped. Every
 * get() returns whatever the module method gives for the object the provider returns at that
 * moment.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.tracking.optimizely.OptimizelyCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_GetOptimizelyCoreFactory implements Factory<OptimizelyCore> {
  private final AppModule module;

  private final Provider<OptimizelyCoreImpl> coreProvider;

  public AppModule_GetOptimizelyCoreFactory(AppModule module,
      Provider<OptimizelyCoreImpl> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public OptimizelyCore get() {
    // The provider and the module method are both called on every request, because nothing is
    // stored between calls.
    return getOptimizelyCore(module, coreProvider.get());
  }

  public static AppModule_GetOptimizelyCoreFactory create(AppModule module,
      Provider<OptimizelyCoreImpl> coreProvider) {
    return new AppModule_GetOptimizelyCoreFactory(module, coreProvider);
  }

  public static OptimizelyCore getOptimizelyCore(AppModule instance, OptimizelyCoreImpl core) {
    // Throws a NullPointerException if AppModule.getOptimizelyCore returns null.
    return Preconditions.checkNotNullFromProvides(instance.getOptimizelyCore(core));
  }
}
