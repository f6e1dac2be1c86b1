/*
 * Creates a VeeplayAdsController from an Android Context through
 * AppModule.provideVideoAdsController, fetching the context and calling the module on every get().
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.content.media.player.VeeplayAdsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories in this package, the scope metadata here names no scope. No
 * component-level caching is recorded for this binding, so each request reaches the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideVideoAdsControllerFactory implements Factory<VeeplayAdsController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideVideoAdsControllerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VeeplayAdsController get() {
    return provideVideoAdsController(module, contextProvider.get());
  }

  public static AppModule_ProvideVideoAdsControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideVideoAdsControllerFactory(module, contextProvider);
  }

  public static VeeplayAdsController provideVideoAdsController(AppModule instance, Context context) {
    // The null check turns a null controller from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdsController(context));
  }
}
