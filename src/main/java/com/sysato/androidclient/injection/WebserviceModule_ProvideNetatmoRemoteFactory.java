/*
 * Builds the module's remote client for injection: get() pulls a Context from contextProvider and
 * hands it, with the stored module, to the static provide method. No result is cached here, so
 * repeated get() calls repeat the module call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.webservices.NetatmoRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebserviceModule_ProvideNetatmoRemoteFactory implements Factory<NetatmoRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  public WebserviceModule_ProvideNetatmoRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetatmoRemote get() {
    return provideNetatmoRemote(module, contextProvider.get());
  }

  public static WebserviceModule_ProvideNetatmoRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider) {
    return new WebserviceModule_ProvideNetatmoRemoteFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null, so injection
   * points never receive null from this binding.
   */
  public static NetatmoRemote provideNetatmoRemote(WebserviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNetatmoRemote(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
