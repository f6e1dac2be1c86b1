/*
 * Provides PrivacyPreferences to injection by passing SharedPreferences from a provider to the
 * module's providesPrivacyPreferences. get resolves the SharedPreferences on each call and hands
 * off to the static proxy, which does the module call and rejects null.
 */
package com.sysato.androidclient.injection;

import android.content.SharedPreferences;

import com.sysato.androidclient.content.privacy.PrivacyPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPrivacyPreferencesFactory implements Factory<PrivacyPreferences> {
  private final AppModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesPrivacyPreferencesFactory(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrivacyPreferences get() {
    // Nothing is cached here; a fresh module call happens on each get.
    return proxyProvidesPrivacyPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesPrivacyPreferencesFactory create(AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesPrivacyPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static PrivacyPreferences proxyProvidesPrivacyPreferences(AppModule instance, SharedPreferences sharedPreferences) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPrivacyPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
