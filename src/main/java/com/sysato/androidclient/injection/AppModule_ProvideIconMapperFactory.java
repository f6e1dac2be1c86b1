/*
 * Dagger factory that produces a ModelMapper by handing a Context from its provider to
 * AppModule.provideIconMapper.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.utils.ModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIconMapperFactory implements Factory<ModelMapper> {
  private final AppModule module;

  /**
   * Resolved at each get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideIconMapperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModelMapper get() {
    // Runs the module method on every call with whatever Context the provider returns at that
    // moment. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideIconMapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideIconMapperFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideIconMapperFactory(module, contextProvider);
  }

  /**
   * Takes the Context as an argument instead of resolving it through the provider.
   */
  public static ModelMapper proxyProvideIconMapper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideIconMapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
