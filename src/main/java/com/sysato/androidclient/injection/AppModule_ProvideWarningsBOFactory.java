/*
 * Supplies WarningsBO to the graph. get() resolves a Context, then provideWarningsBO calls
 * AppModule.provideWarningsBO with it and checks the result for null. No instance is retained, so
 * each request gets whatever the module returns for that call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.businesslogic.WarningsBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWarningsBOFactory implements Factory<WarningsBO> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWarningsBOFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WarningsBO get() {
    return provideWarningsBO(module, contextProvider.get());
  }

  public static AppModule_ProvideWarningsBOFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWarningsBOFactory(module, contextProvider);
  }

  public static WarningsBO provideWarningsBO(AppModule instance, Context context) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWarningsBO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
