/*
 * Supplies ImageLoader by resolving a Context and passing it to AppModule.provideImageLoader
 * whenever get() runs, with null results rejected.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.shared.imageloader.ImageLoader;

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
public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // A null module or provider is accepted here and fails only later, when get() dereferences it.
  public AppModule_ProvideImageLoaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, contextProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, contextProvider);
  }

  // Module call plus null check in one place, shared by get() and by callers that already hold a
  // Context.
  public static ImageLoader provideImageLoader(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(context));
  }
}
