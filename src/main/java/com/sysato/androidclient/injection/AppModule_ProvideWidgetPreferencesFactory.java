/*
 * Supplies WidgetPreferences. get() takes a Context from contextProvider and passes it, with the
 * stored AppModule, to provideWidgetPreferences, which calls the module method and rejects a null
 * result. The factory holds only these two references and builds nothing itself; the module does
 * the construction.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.widgets.WidgetPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetPreferencesFactory implements Factory<WidgetPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWidgetPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPreferences get() {
    // No caching here: repeated get() calls invoke the module each time, each with a freshly
    // resolved Context.
    return provideWidgetPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideWidgetPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWidgetPreferencesFactory(module, contextProvider);
  }

  public static WidgetPreferences provideWidgetPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideWidgetPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
