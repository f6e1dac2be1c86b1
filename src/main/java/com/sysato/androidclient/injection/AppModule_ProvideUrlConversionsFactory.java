/*
 * Provides UrlConversions to injection by taking a Context and a Device from their providers and
 * passing both to the module's provideUrlConversions. The static proxy does that module call and
 * rejects a null result, and get only resolves both dependencies before calling it.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.content.webapp.UrlConversions;
import com.sysato.androidclient.utils.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUrlConversionsFactory implements Factory<UrlConversions> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Device> deviceProvider;

  public AppModule_ProvideUrlConversionsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Device> deviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public UrlConversions get() {
    // Context is obtained before Device because arguments are evaluated left to right; each get
    // resolves both again.
    return proxyProvideUrlConversions(module, contextProvider.get(), deviceProvider.get());
  }

  public static AppModule_ProvideUrlConversionsFactory create(AppModule module, Provider<Context> contextProvider, Provider<Device> deviceProvider) {
    return new AppModule_ProvideUrlConversionsFactory(module, contextProvider, deviceProvider);
  }

  public static UrlConversions proxyProvideUrlConversions(AppModule instance, Context context, Device device) {
    // A null return becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUrlConversions(context, device), "Cannot return null from a non-@Nullable @Provides method");
  }
}
