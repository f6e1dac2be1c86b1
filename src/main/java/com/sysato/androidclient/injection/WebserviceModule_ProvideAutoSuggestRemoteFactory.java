/*
 * Supplies an AutoSuggestRemote to the dependency graph by passing a Context from its provider to
 * WebserviceModule.provideAutoSuggestRemote. The factory keeps no result of its own, so every
 * get() fetches a Context and calls the module again.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.search.AutoSuggestRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebserviceModule_ProvideAutoSuggestRemoteFactory implements Factory<AutoSuggestRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  public WebserviceModule_ProvideAutoSuggestRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoSuggestRemote get() {
    return provideAutoSuggestRemote(module, contextProvider.get());
  }

  public static WebserviceModule_ProvideAutoSuggestRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider) {
    return new WebserviceModule_ProvideAutoSuggestRemoteFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a module and a Context, so no Provider is
   * needed. A null from the module throws NullPointerException with the given message instead of
   * being handed out.
   */
  public static AutoSuggestRemote provideAutoSuggestRemote(WebserviceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAutoSuggestRemote(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
