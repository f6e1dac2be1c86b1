/*
 * Dagger factory that yields a NetatmoBO by passing the Context from its provider to the
 * AppModule's provide method. Each get call fetches the Context anew and routes through the static
 * helper, which throws NullPointerException if the module returns null. create and the constructor
 * only keep the module and provider. Singleton scope is recorded as metadata; no instance is
 * cached here.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.netatmo.NetatmoBO;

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
public final class AppModule_ProvideNetatmoBoFactory implements Factory<NetatmoBO> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetatmoBoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetatmoBO get() {
    return provideNetatmoBo(module, contextProvider.get());
  }

  public static AppModule_ProvideNetatmoBoFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetatmoBoFactory(module, contextProvider);
  }

  public static NetatmoBO provideNetatmoBo(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetatmoBo(context));
  }
}
