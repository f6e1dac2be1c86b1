/*
 * Exposes AppModule.provideFrescoWrapper as a Dagger factory whose only input is a Context. get
 * resolves the context and passes it to the static helper, which calls the module and refuses a
 * null FrescoWrapper.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.utils.fresco.FrescoWrapper;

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
public final class AppModule_ProvideFrescoWrapperFactory implements Factory<FrescoWrapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFrescoWrapperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The module is called again on every invocation and nothing is cached here. Whether repeated
  // calls share one wrapper depends on the module method or on what wraps this factory.
  @Override
  public FrescoWrapper get() {
    return provideFrescoWrapper(module, contextProvider.get());
  }

  public static AppModule_ProvideFrescoWrapperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFrescoWrapperFactory(module, contextProvider);
  }

  public static FrescoWrapper provideFrescoWrapper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFrescoWrapper(context));
  }
}
