/*
 * Dagger factory for the default SharedPreferences. get() pulls a Context from its provider and
 * passes it with the module to the static method, which performs the module call and enforces a
 * non-null return.
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDefaultSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideDefaultSharedPreferencesFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // This class holds no instance of its own, so each call goes back to the module.
    return provideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static AndroidModule_ProvideDefaultSharedPreferencesFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(
      AndroidModule instance, Context context) {
    // A null result is rejected here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideDefaultSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
