/*
 * Supplies SharedPreferences through AndroidModule.provideDefaultSharedPreferences for a Context
 * taken from a provider, and checks the result for null. Its metadata marks it Singleton, but get
 * itself caches nothing.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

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
    "KotlinInternalInJava"
})
public final class AndroidModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  // Supplies the Context that the module receives. No other input reaches the preferences call.
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDefaultSharedPreferencesFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call looks up the Context again and reaches the module again.
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvideDefaultSharedPreferencesFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(AndroidModule instance,
      Context context) {
    // The static form serves callers that already hold a module and a Context. A null return
    // throws instead of flowing on.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSharedPreferences(context));
  }
}
