/*
 * Supplies the WorkManager Configuration to the graph: get() resolves a
 * WetterDelegatingWorkerFactory from its provider and passes it to
 * WorkManagerModule.provideWorkManagerConfiguration, whose non-null result is returned. The
 * Singleton scope is recorded only as metadata; the factory itself holds no Configuration and
 * calls the module on each get().
 */
package com.sysato.androidclient.di.modules;

import androidx.work.Configuration;

import com.sysato.androidclient.di.factory.WetterDelegatingWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkManagerModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  // Resolved only when get() runs, so the worker factory and its own dependencies are not built
  // while the graph is being wired.
  private final Provider<WetterDelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  public WorkManagerModule_ProvideWorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<WetterDelegatingWorkerFactory> delegatingWorkerFactoryProvider) {
    this.module = module;
    this.delegatingWorkerFactoryProvider = delegatingWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkManagerConfiguration(module, delegatingWorkerFactoryProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerConfigurationFactory create(
      WorkManagerModule module,
      Provider<WetterDelegatingWorkerFactory> delegatingWorkerFactoryProvider) {
    return new WorkManagerModule_ProvideWorkManagerConfigurationFactory(module, delegatingWorkerFactoryProvider);
  }

  // Rejects a null Configuration from the module with a NullPointerException.
  public static Configuration provideWorkManagerConfiguration(WorkManagerModule instance,
      WetterDelegatingWorkerFactory delegatingWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(delegatingWorkerFactory));
  }
}
