/*
 * Supplies an AdSettingsService from three dependencies: an Android Context, an
 * AdSettingsPreference and GeneralPreferences, which the ServiceModule turns into the service.
 * get() resolves each provider and forwards the results, with the module, to the static provide
 * method, where the module is called and a null return is rejected.
 */
package com.sysato.data.di.submodule;

import android.content.Context;

import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AdSettingsPreference;
import com.sysato.shared.service.remoteconfig.AdSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAdSettingsServiceFactory implements Factory<AdSettingsService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdSettingsPreference> adSettingsPreferenceProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  /**
   * All three providers are stored unresolved, and nothing is fetched until get() runs.
   */
  public ServiceModule_ProvideAdSettingsServiceFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<AdSettingsPreference> adSettingsPreferenceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adSettingsPreferenceProvider = adSettingsPreferenceProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public AdSettingsService get() {
    // Arguments are evaluated left to right, so on each call the Context provider is queried
    // first, then AdSettingsPreference, then GeneralPreferences.
    return provideAdSettingsService(module, contextProvider.get(), adSettingsPreferenceProvider.get(), generalPreferencesProvider.get());
  }

  /**
   * Static entry point whose parameters match the constructor's one for one.
   */
  public static ServiceModule_ProvideAdSettingsServiceFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<AdSettingsPreference> adSettingsPreferenceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new ServiceModule_ProvideAdSettingsServiceFactory(module, contextProvider, adSettingsPreferenceProvider, generalPreferencesProvider);
  }

  public static AdSettingsService provideAdSettingsService(ServiceModule instance, Context context,
      AdSettingsPreference adSettingsPreference, GeneralPreferences generalPreferences) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdSettingsService(context, adSettingsPreference, generalPreferences));
  }
}
