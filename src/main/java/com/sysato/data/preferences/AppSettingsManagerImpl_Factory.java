/*
 * Builds AppSettingsManagerImpl objects for Dagger: get() resolves the Context provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.sysato.data.preferences;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSettingsManagerImpl_Factory implements Factory<AppSettingsManagerImpl> {
  private final Provider<Context> contextProvider;

  public AppSettingsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsManagerImpl get() {
    // This factory keeps no instance, so each get() returns a distinct object built from the
    // Context supplied at that moment.
    return newInstance(contextProvider.get());
  }

  public static AppSettingsManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsManagerImpl_Factory(contextProvider);
  }

  public static AppSettingsManagerImpl newInstance(Context context) {
    return new AppSettingsManagerImpl(context);
  }
}
