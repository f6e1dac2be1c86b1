/*
 * Exposes the App instance as an Application: get() resolves the App provider and returns what
 * AppModule.provideApp makes of it, never null.
 */
package com.sysato.androidclient.di.modules;

import android.app.Application;

import com.sysato.androidclient.App;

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
public final class AppModule_ProvideAppFactory implements Factory<Application> {
  private final AppModule module;

  // Typed as the concrete App while the binding is Application, so anything injecting Application
  // gets the value the module method returns for this App.
  private final Provider<App> appProvider;

  public AppModule_ProvideAppFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return provideApp(module, appProvider.get());
  }

  public static AppModule_ProvideAppFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideAppFactory(module, appProvider);
  }

  // Runs the module method directly on an App the caller already has, with the same null check as
  // get().
  public static Application provideApp(AppModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp(app));
  }
}
