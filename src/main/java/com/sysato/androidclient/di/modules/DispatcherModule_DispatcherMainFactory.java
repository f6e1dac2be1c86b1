/*
 * Supplies the CoroutineDispatcher under the DispatcherMain qualifier by forwarding get() to the
 * static dispatcherMain, which calls the module method and fails on null.
 */
package com.sysato.androidclient.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherMain")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_DispatcherMainFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_DispatcherMainFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return dispatcherMain(module);
  }

  public static DispatcherModule_DispatcherMainFactory create(DispatcherModule module) {
    return new DispatcherModule_DispatcherMainFactory(module);
  }

  // This method is static so the module method can be invoked without a factory instance.
  public static CoroutineDispatcher dispatcherMain(DispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.dispatcherMain());
  }
}
