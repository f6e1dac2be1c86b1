/*
 * Dagger factory that builds CustomLocationSettings from a Context provider and a
 * WidgetPreferences provider. get() pulls a fresh value from each provider and passes it to
 * newInstance, which calls the constructor. get() keeps no instance of its own, so each call makes
 * a new object; the singleton scope is recorded only in the ScopeMetadata annotation. create is
 * the static way to wrap the two providers.
 */
package com.sysato.androidclient.location;

import android.content.Context;

import com.sysato.androidclient.widgets.preferences.WidgetPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CustomLocationSettings_Factory implements Factory<CustomLocationSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public CustomLocationSettings_Factory(Provider<Context> contextProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public CustomLocationSettings get() {
    return newInstance(contextProvider.get(), widgetPreferencesProvider.get());
  }

  public static CustomLocationSettings_Factory create(Provider<Context> contextProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new CustomLocationSettings_Factory(contextProvider, widgetPreferencesProvider);
  }

  public static CustomLocationSettings newInstance(Context context,
      WidgetPreferences widgetPreferences) {
    return new CustomLocationSettings(context, widgetPreferences);
  }
}
