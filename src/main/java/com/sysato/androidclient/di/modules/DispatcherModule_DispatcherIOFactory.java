/*
 * Supplies the CoroutineDispatcher bound under the DispatcherIO qualifier. get() simply forwards
 * to the static dispatcherIO, which calls the module and rejects null.
 */
package com.sysato.androidclient.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means unscoped, so each request calls the module method again. Whether one
 * dispatcher is reused depends on what the module returns.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatcherModule_DispatcherIOFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_DispatcherIOFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return dispatcherIO(module);
  }

  public static DispatcherModule_DispatcherIOFactory create(DispatcherModule module) {
    return new DispatcherModule_DispatcherIOFactory(module);
  }

  public static CoroutineDispatcher dispatcherIO(DispatcherModule instance) {
    // Throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.dispatcherIO());
  }
}
