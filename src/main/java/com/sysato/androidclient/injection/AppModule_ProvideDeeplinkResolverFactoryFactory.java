/*
 * Supplies a DeepLinkResolverFactory by passing the Context from its provider to
 * AppModule.provideDeeplinkResolverFactory. The static provideDeeplinkResolverFactory holds the
 * call and the null check, so it can be used with a Context already in hand. get() resolves the
 * Context first.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeeplinkResolverFactoryFactory
        implements Factory<DeepLinkResolverFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeeplinkResolverFactoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkResolverFactory get() {
    return provideDeeplinkResolverFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideDeeplinkResolverFactoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDeeplinkResolverFactoryFactory(module, contextProvider);
  }

  public static DeepLinkResolverFactory provideDeeplinkResolverFactory(
      AppModule instance, Context context) {
    // A null from the module method raises NullPointerException with this message, so get() either
    // returns a non-null resolver factory or throws.
    return Preconditions.checkNotNull(
        instance.provideDeeplinkResolverFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
