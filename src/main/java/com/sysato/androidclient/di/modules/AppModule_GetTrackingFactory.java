/*
 * Derives the OptimizelyTracking binding from an OptimizelyCoreImpl by calling
 * AppModule.getTracking. It depends on the same OptimizelyCoreImpl type as the OptimizelyCore
 * binding. Whether both receive one shared core object depends on how that provider is scoped, not
 * on this class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking;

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
public final class AppModule_GetTrackingFactory implements Factory<OptimizelyTracking> {
  private final AppModule module;

  // Supplies the core that the module turns into tracking. It is called once on each get().
  private final Provider<OptimizelyCoreImpl> coreProvider;

  public AppModule_GetTrackingFactory(AppModule module, Provider<OptimizelyCoreImpl> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public OptimizelyTracking get() {
    // The binding is unscoped, so each request calls the provider and the module method again.
    return getTracking(module, coreProvider.get());
  }

  public static AppModule_GetTrackingFactory create(AppModule module,
      Provider<OptimizelyCoreImpl> coreProvider) {
    return new AppModule_GetTrackingFactory(module, coreProvider);
  }

  public static OptimizelyTracking getTracking(AppModule instance, OptimizelyCoreImpl core) {
    // A null return from AppModule.getTracking causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getTracking(core));
  }
}
