/*
 * Builds SessionIdHandler instances for Dagger from an injected AppSessionPreferences provider.
 * create wraps the provider in a factory, and get resolves the provider and delegates to
 * newInstance. newInstance is the only place the constructor is called, so the injected path and
 * the direct path produce identical objects.
 */
package com.sysato.anonymous;

import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionIdHandler_Factory implements Factory<SessionIdHandler> {
  // Held unresolved so the preferences are only fetched when get runs, not when the factory is
  // built.
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public SessionIdHandler_Factory(
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  @Override
  public SessionIdHandler get() {
    return newInstance(appSessionPreferencesProvider.get());
  }

  public static SessionIdHandler_Factory create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new SessionIdHandler_Factory(appSessionPreferencesProvider);
  }

  public static SessionIdHandler newInstance(AppSessionPreferences appSessionPreferences) {
    return new SessionIdHandler(appSessionPreferences);
  }
}
