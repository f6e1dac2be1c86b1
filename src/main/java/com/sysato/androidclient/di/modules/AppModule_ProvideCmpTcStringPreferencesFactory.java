/*
 * Builds a CmpTcStringPreference for dependency injection. get resolves the UsercentricsPreference
 * provider and passes the value to the module's provideCmpTcStringPreferences, and the static
 * helper rejects a null result from that method.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsPreference;
import com.sysato.data.preferences.CmpTcStringPreference;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideCmpTcStringPreferencesFactory implements Factory<CmpTcStringPreference> {
  private final AppModule module;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  public AppModule_ProvideCmpTcStringPreferencesFactory(AppModule module,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider) {
    this.module = module;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
  }

  @Override
  public CmpTcStringPreference get() {
    // Each call resolves the dependency again and calls the module method again, because this
    // factory keeps no instance of its own.
    return provideCmpTcStringPreferences(module, usercentricsPreferenceProvider.get());
  }

  public static AppModule_ProvideCmpTcStringPreferencesFactory create(AppModule module,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider) {
    return new AppModule_ProvideCmpTcStringPreferencesFactory(module, usercentricsPreferenceProvider);
  }

  public static CmpTcStringPreference provideCmpTcStringPreferences(AppModule instance,
      UsercentricsPreference usercentricsPreference) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding can never inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideCmpTcStringPreferences(usercentricsPreference));
  }
}
