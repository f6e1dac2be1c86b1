/*
 * Supplies DeepLinkResolverFactory by resolving a Context and passing it to
 * AppModule.provideDeeplinkResolverFactory on each get().
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeeplinkResolverFactoryFactory implements Factory<DeepLinkResolverFactory> {
  private final AppModule module;

  // The only dependency. It is fetched anew on each get() rather than held, so the factory never
  // keeps a Context of its own.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeeplinkResolverFactoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkResolverFactory get() {
    return provideDeeplinkResolverFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideDeeplinkResolverFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDeeplinkResolverFactoryFactory(module, contextProvider);
  }

  // A null from the module method is turned into a NullPointerException here, so callers of get()
  // or of this method never receive null.
  public static DeepLinkResolverFactory provideDeeplinkResolverFactory(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkResolverFactory(context));
  }
}
