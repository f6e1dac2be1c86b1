/*
 * Dagger Factory for the AdFreeController binding. get() pulls an AdFreePreferences from its
 * provider and hands it to AppModule.provideAdFreeController, and the result is checked for null
 * before it is returned.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdFreeControllerFactory
    implements Factory<AdFreeController> {
  private final AppModule module;

  private final Provider<AdFreePreferences> adFreePreferencesProvider;

  public AppModule_ProvideAdFreeControllerFactory(
      AppModule module, Provider<AdFreePreferences> adFreePreferencesProvider) {
    this.module = module;
    this.adFreePreferencesProvider = adFreePreferencesProvider;
  }

  @Override
  public AdFreeController get() {
    // The preferences provider is consulted on each call and a new controller is built each time.
    // Singleton caching is applied outside this class.
    return provideAdFreeController(module, adFreePreferencesProvider.get());
  }

  public static AppModule_ProvideAdFreeControllerFactory create(
      AppModule module, Provider<AdFreePreferences> adFreePreferencesProvider) {
    return new AppModule_ProvideAdFreeControllerFactory(module, adFreePreferencesProvider);
  }

  public static AdFreeController provideAdFreeController(
      AppModule instance, AdFreePreferences adFreePreferences) {
    return Preconditions.checkNotNull(
        instance.provideAdFreeController(adFreePreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
