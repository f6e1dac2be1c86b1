/*
 * Supplies the PollenLocationStorage binding by passing a PollenLocationStorageImpl from its
 * provider through PollenModule.providePollenLocationStorage, which returns its argument
 * unchanged. The Singleton scope is only recorded in the metadata, so this factory repeats the
 * lookup on every get(). Its static method performs the same step for callers that already hold
 * the module and the implementation.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenLocationStorageImpl;
import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;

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
public final class PollenModule_ProvidePollenLocationStorageFactory implements Factory<PollenLocationStorage> {
  private final PollenModule module;

  // Provider of the implementation that the module passes back unchanged. It is called on every
  // get().
  private final Provider<PollenLocationStorageImpl> implProvider;

  public PollenModule_ProvidePollenLocationStorageFactory(PollenModule module,
      Provider<PollenLocationStorageImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PollenLocationStorage get() {
    // The result is the object the provider returned, passed through the module method.
    return providePollenLocationStorage(module, implProvider.get());
  }

  public static PollenModule_ProvidePollenLocationStorageFactory create(PollenModule module,
      Provider<PollenLocationStorageImpl> implProvider) {
    return new PollenModule_ProvidePollenLocationStorageFactory(module, implProvider);
  }

  public static PollenLocationStorage providePollenLocationStorage(PollenModule instance,
      PollenLocationStorageImpl impl) {
    // Because the module returns its argument, this null check fails only if the provider itself
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePollenLocationStorage(impl));
  }
}
