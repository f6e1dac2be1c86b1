/*
 * Supplies AppSettingsManager objects to Dagger by passing a Context from the stored provider to
 * the module's provideAppSettingsManager method. The static create and provideAppSettingsManager
 * methods give a factory instance or a single direct result without a Provider.
 */
package com.sysato.data.di;

import android.content.Context;

import com.sysato.data.preferences.AppSettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideAppSettingsManagerFactory implements Factory<AppSettingsManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppSettingsManagerFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsManager get() {
    // A Context is resolved on each call, and the module method is called once per get(); this
    // factory stores no result.
    return provideAppSettingsManager(module, contextProvider.get());
  }

  public static DataModule_ProvideAppSettingsManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAppSettingsManagerFactory(module, contextProvider);
  }

  public static AppSettingsManager provideAppSettingsManager(DataModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsManager(context));
  }
}
