/*
 * Exposes LocationFacadeImpl under the LocationFacade interface by passing the instance from
 * implProvider to AppModule.provideLocationFacade. Each get() call fetches a value from the
 * provider and calls the module again; the recorded singleton scope is not enforced inside this
 * class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.location.LocationFacadeImpl;
import com.sysato.location.legacy.LocationFacade;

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
public final class AppModule_ProvideLocationFacadeFactory implements Factory<LocationFacade> {
  private final AppModule module;

  private final Provider<LocationFacadeImpl> implProvider;

  public AppModule_ProvideLocationFacadeFactory(AppModule module,
      Provider<LocationFacadeImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationFacade get() {
    return provideLocationFacade(module, implProvider.get());
  }

  public static AppModule_ProvideLocationFacadeFactory create(AppModule module,
      Provider<LocationFacadeImpl> implProvider) {
    return new AppModule_ProvideLocationFacadeFactory(module, implProvider);
  }

  // Being static, this can be called directly by code that already holds an AppModule and a
  // LocationFacadeImpl, skipping the provider.
  public static LocationFacade provideLocationFacade(AppModule instance, LocationFacadeImpl impl) {
    // A null result from the module raises NullPointerException here instead of being passed on as
    // a LocationFacade.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationFacade(impl));
  }
}
