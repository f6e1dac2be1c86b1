/*
 * Supplies a LocationObserver by handing the Wcomlocate instance from its provider to
 * AppModule.provideLocationObserver. get() resolves the Wcomlocate on each call and then applies
 * the non-null check in the static provideLocationObserver. That helper can also be called
 * directly with an instance already in hand.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.wcomlocate.core.Wcomlocate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

  public static LocationObserver provideLocationObserver(AppModule instance, Wcomlocate wcomlocate) {
    // A null return from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationObserver(wcomlocate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
