/*
 * Supplies AdFreePreferences to the injection graph by taking a Context and SharedPreferences from
 * their providers and passing them to the module's provideAdFreePreferences method. create builds
 * the factory from the module and both providers, get resolves the dependencies on each call, and
 * the static proxy method does the module call plus a null check.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.adfree.AdFreePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdFreePreferencesFactory implements Factory<AdFreePreferences> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideAdFreePreferencesFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdFreePreferences get() {
    // Context is fetched before SharedPreferences, as Java evaluates arguments left to right;
    // nothing here caches the result, so each get asks the module again.
    return proxyProvideAdFreePreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAdFreePreferencesFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAdFreePreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static AdFreePreferences proxyProvideAdFreePreferences(AppModule instance, Context context, SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // injection.
    return Preconditions.checkNotNull(instance.provideAdFreePreferences(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
