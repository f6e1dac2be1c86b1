/*
 * Produces MatlocqRemote by fetching a Context and a WebserviceUtils from their providers and
 * passing both to the module's provideMatlocqRemote each time get() runs. Both providers are
 * queried on every call, the context first, and this factory caches no result.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.webservices.MatlocqRemote;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebserviceModule_ProvideMatlocqRemoteFactory implements Factory<MatlocqRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WebserviceModule_ProvideMatlocqRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MatlocqRemote get() {
    // The argument order must match provideMatlocqRemote(context, utils), and both providers are
    // read before the module method runs.
    return provideMatlocqRemote(module, contextProvider.get(), utilsProvider.get());
  }

  public static WebserviceModule_ProvideMatlocqRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    return new WebserviceModule_ProvideMatlocqRemoteFactory(module, contextProvider, utilsProvider);
  }

  public static MatlocqRemote provideMatlocqRemote(WebserviceModule instance, Context context,
      WebserviceUtils utils) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMatlocqRemote(context, utils));
  }
}
