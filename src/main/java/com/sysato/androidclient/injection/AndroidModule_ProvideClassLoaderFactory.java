/*
 * Factory that returns the application's ClassLoader through the module. The module method is not
 * marked @Singleton, so each get() reaches the Context again.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideClassLoaderFactory implements Factory<ClassLoader> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideClassLoaderFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassLoader get() {
    // Resolves the Context first, then hands both the module and the Context to the static helper.
    return provideClassLoader(module, contextProvider.get());
  }

  public static AndroidModule_ProvideClassLoaderFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideClassLoaderFactory(module, contextProvider);
  }

  public static ClassLoader provideClassLoader(AndroidModule instance, Context context) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideClassLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
