/*
 * Supplies SkiRemote for injection by calling WebserviceModule.provideSkiRemote with a Context
 * obtained from contextProvider at get() time. The module and provider are fixed at construction,
 * and create() is only a static way to build the factory.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.snow.api.SkiRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebserviceModule_ProvideSkiRemoteFactory implements Factory<SkiRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  public WebserviceModule_ProvideSkiRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SkiRemote get() {
    return provideSkiRemote(module, contextProvider.get());
  }

  public static WebserviceModule_ProvideSkiRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider) {
    return new WebserviceModule_ProvideSkiRemoteFactory(module, contextProvider);
  }

  /**
   * Usable without a Provider when a Context is already at hand. A null from the module ends in
   * NullPointerException.
   */
  public static SkiRemote provideSkiRemote(WebserviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSkiRemote(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
