/*
 * Builds AutoSuggestRemote for Dagger by calling WebserviceModule.provideAutoSuggestRemote with a
 * Context and a WebserviceUtils. The constructor only stores the module and two providers; nothing
 * is resolved until get(). get() pulls both values and forwards them to the static method, and the
 * static method checks that the result is non-null.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.content.search.AutoSuggestRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WebserviceModule_ProvideAutoSuggestRemoteFactory implements Factory<AutoSuggestRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public WebserviceModule_ProvideAutoSuggestRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AutoSuggestRemote get() {
    // The Context is fetched before the utils, in argument order. Whether these are new instances
    // on each call depends on how the providers are scoped.
    return provideAutoSuggestRemote(module, contextProvider.get(), utilsProvider.get());
  }

  public static WebserviceModule_ProvideAutoSuggestRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider) {
    // create() does nothing but construct, so wiring the graph does not touch the module.
    return new WebserviceModule_ProvideAutoSuggestRemoteFactory(module, contextProvider, utilsProvider);
  }

  public static AutoSuggestRemote provideAutoSuggestRemote(WebserviceModule instance,
      Context context, WebserviceUtils utils) {
    // A null from the module method throws NullPointerException here, so null never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoSuggestRemote(context, utils));
  }
}
