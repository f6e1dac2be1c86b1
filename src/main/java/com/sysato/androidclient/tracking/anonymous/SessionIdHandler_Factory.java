/*
 * Dagger factory that makes SessionIdHandler from an AppSessionPreferences provider, its only
 * dependency; create wires the provider in and get passes a freshly resolved preferences object to
 * newInstance.
 */
package com.sysato.androidclient.tracking.anonymous;

import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionIdHandler_Factory implements Factory<SessionIdHandler> {
  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public SessionIdHandler_Factory(Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  @Override
  public SessionIdHandler get() {
    // No caching happens in this class; the singleton scope in the metadata is enforced by the
    // component that wraps this factory, so calling get() directly yields a new handler each time.
    return newInstance(appSessionPreferencesProvider.get());
  }

  public static SessionIdHandler_Factory create(
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new SessionIdHandler_Factory(appSessionPreferencesProvider);
  }

  public static SessionIdHandler newInstance(
      AppSessionPreferences appSessionPreferences) {
    return new SessionIdHandler(appSessionPreferences);
  }
}
