/*
 * Supplies PushPreferences. get() pulls a Context and a SharedPreferences from their providers and
 * passes both, with the stored AppModule, to providesPushPreferences. That helper calls the module
 * and turns a null result into a NullPointerException. Nothing is cached, so each get() reaches
 * both providers and the module again.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.push.PushPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushPreferencesFactory implements Factory<PushPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider so the SharedPreferences lookup is deferred until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesPushPreferencesFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushPreferences get() {
    return providesPushPreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesPushPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesPushPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static PushPreferences providesPushPreferences(AppModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesPushPreferences(context, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
