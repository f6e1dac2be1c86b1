/*
 * Gets a ClassLoader from AndroidModule.provideClassLoader for a provided Context and checks it
 * for null. Unlike the other AndroidModule factories here, its ScopeMetadata names no scope, so
 * the binding is unscoped.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideClassLoaderFactory implements Factory<ClassLoader> {
  private final AndroidModule module;

  // Read on every get, so each request for a ClassLoader reaches both the Context provider and the
  // module.
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideClassLoaderFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassLoader get() {
    return provideClassLoader(module, contextProvider.get());
  }

  public static AndroidModule_ProvideClassLoaderFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideClassLoaderFactory(module, contextProvider);
  }

  public static ClassLoader provideClassLoader(AndroidModule instance, Context context) {
    // A null result from the module throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClassLoader(context));
  }
}
