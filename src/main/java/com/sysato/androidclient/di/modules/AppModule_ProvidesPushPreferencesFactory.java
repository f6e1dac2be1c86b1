/*
 * Produces PushPreferences from two dependencies, a Context and SharedPreferences, each resolved
 * from its provider when get() runs. Both values go, with the module, into the static helper,
 * which calls AppModule.providesPushPreferences and rejects null.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.notification.push.PushPreferences;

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
public final class AppModule_ProvidesPushPreferencesFactory implements Factory<PushPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesPushPreferencesFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushPreferences get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // SharedPreferences provider. If the first throws, the second is never asked.
    return providesPushPreferences(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesPushPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesPushPreferencesFactory(module, contextProvider, sharedPreferencesProvider);
  }

  // The argument order matches the module method, context first and then sharedPreferences. A null
  // result triggers a NullPointerException instead of being returned.
  public static PushPreferences providesPushPreferences(AppModule instance, Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushPreferences(context, sharedPreferences));
  }
}
