/*
 * Produces SkiRemote for Dagger by passing a Context and a WebserviceUtils, both drawn from
 * providers, to WebserviceModule.provideSkiRemote. Providers are resolved lazily in get(), and the
 * result passes a non-null check before it is returned.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WebserviceModule_ProvideSkiRemoteFactory implements Factory<SkiRemote> {
  /**
   * The module instance is needed because provideSkiRemote is called on it, not statically.
   */
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WebserviceModule_ProvideSkiRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SkiRemote get() {
    // The module is called again on every get(); sharing one SkiRemote depends on how the
    // component scopes this binding.
    return provideSkiRemote(module, contextProvider.get(), utilsProvider.get());
  }

  public static WebserviceModule_ProvideSkiRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    // Construction only; none of the providers is resolved yet.
    return new WebserviceModule_ProvideSkiRemoteFactory(module, contextProvider, utilsProvider);
  }

  public static SkiRemote provideSkiRemote(WebserviceModule instance, Context context,
      WebserviceUtils utils) {
    // A null SkiRemote from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSkiRemote(context, utils));
  }
}
