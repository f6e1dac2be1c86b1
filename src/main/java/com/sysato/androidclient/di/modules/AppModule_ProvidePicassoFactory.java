/*
 * Provides the Picasso image loader by passing a Context from its provider to
 * AppModule.providePicasso. The Singleton scope appears only in the metadata. This factory calls
 * the module on every get(), so sharing one Picasso instance has to be arranged outside this
 * class.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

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
public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  // Source of the Context given to the module. A new value is requested on each get().
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // Calls the context provider, then AppModule.providePicasso with the result, every time it
    // runs.
    return providePicasso(module, contextProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso providePicasso(AppModule instance, Context context) {
    // If AppModule.providePicasso returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context));
  }
}
