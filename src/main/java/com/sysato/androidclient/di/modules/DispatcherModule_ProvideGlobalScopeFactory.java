/*
 * Supplies the CoroutineScope bound under the GlobalScope qualifier by calling
 * DispatcherModule.provideGlobalScope and checking the result for null.
 */
package com.sysato.androidclient.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The binding is unscoped here, so each get() asks the module again. Whether callers share one
 * scope object depends entirely on what the module method returns.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  private final DispatcherModule module;

  public DispatcherModule_ProvideGlobalScopeFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideGlobalScope(module);
  }

  public static DispatcherModule_ProvideGlobalScopeFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(DispatcherModule instance) {
    // A null scope from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalScope());
  }
}
