/*
 * Supplies EnvironmentHelper: get() resolves a Context and hands it to
 * AppModule.provideEnvironmentHelper, throwing a NullPointerException if that returns null.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.shared.helper.EnvironmentHelper;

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
public final class AppModule_ProvideEnvironmentHelperFactory implements Factory<EnvironmentHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // Only stores its arguments; nothing is created or validated until get() is called.
  public AppModule_ProvideEnvironmentHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // No result is kept, so repeated calls build through the module method each time unless the
  // holder of this factory caches the value for the singleton scope.
  @Override
  public EnvironmentHelper get() {
    return provideEnvironmentHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideEnvironmentHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEnvironmentHelperFactory(module, contextProvider);
  }

  public static EnvironmentHelper provideEnvironmentHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentHelper(context));
  }
}
