/*
 * Dagger factory that yields a LocationObserver by passing a Wcomlocate, pulled from its provider,
 * to the AppModule's provide method. get resolves that dependency again on every call and goes
 * through the static helper, which throws if the module returns null. The constructor and create
 * only store the module and provider. Singleton scope is recorded only as metadata, because this
 * factory keeps no cached instance itself.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.location.legacy.LocationObserver;
import com.sysato.wcomlocate.core.Wcomlocate;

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
    "rawtypes"
})
public final class AppModule_ProvideLocationObserverFactory implements Factory<LocationObserver> {
  private final AppModule module;

  private final Provider<Wcomlocate> wcomlocateProvider;

  public AppModule_ProvideLocationObserverFactory(AppModule module,
      Provider<Wcomlocate> wcomlocateProvider) {
    this.module = module;
    this.wcomlocateProvider = wcomlocateProvider;
  }

  @Override
  public LocationObserver get() {
    return provideLocationObserver(module, wcomlocateProvider.get());
  }

  public static AppModule_ProvideLocationObserverFactory create(AppModule module,
      Provider<Wcomlocate> wcomlocateProvider) {
    return new AppModule_ProvideLocationObserverFactory(module, wcomlocateProvider);
  }

  public static LocationObserver provideLocationObserver(AppModule instance,
      Wcomlocate wcomlocate) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationObserver(wcomlocate));
  }
}
