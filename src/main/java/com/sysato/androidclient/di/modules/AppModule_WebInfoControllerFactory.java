/*
 * Provides the WebInfoController binding. get() takes a Context from its provider and hands it,
 * with the AppModule, to the static webInfoController helper, which calls the module method of the
 * same name and refuses a null result.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.deeplink.WebInfoController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is marked singleton-scoped for the component, but this class still calls the module
 * on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_WebInfoControllerFactory implements Factory<WebInfoController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_WebInfoControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebInfoController get() {
    return webInfoController(module, contextProvider.get());
  }

  public static AppModule_WebInfoControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_WebInfoControllerFactory(module, contextProvider);
  }

  public static WebInfoController webInfoController(AppModule instance, Context context) {
    // A null from the module surfaces here as a NullPointerException, never as a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.webInfoController(context));
  }
}
