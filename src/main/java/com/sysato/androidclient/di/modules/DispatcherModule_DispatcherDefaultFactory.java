/*
 * Supplies the CoroutineDispatcher bound under the DispatcherDefault qualifier by calling
 * DispatcherModule.dispatcherDefault and checking the result for null. It needs no dependency
 * besides the module.
 */
package com.sysato.androidclient.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_DispatcherDefaultFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_DispatcherDefaultFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return dispatcherDefault(module);
  }

  public static DispatcherModule_DispatcherDefaultFactory create(DispatcherModule module) {
    return new DispatcherModule_DispatcherDefaultFactory(module);
  }

  public static CoroutineDispatcher dispatcherDefault(DispatcherModule instance) {
    // The binding is unscoped, so each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.dispatcherDefault());
  }
}
