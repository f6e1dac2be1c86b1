/*
 * Dagger factory for AlarmManager. get() resolves a Context, then the static provideAlarmManager
 * asks the module for the service and guarantees a non-null result.
 */
package com.sysato.androidclient.injection;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAlarmManagerFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // Nothing is cached here, so each call repeats the lookup through the module.
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAlarmManagerFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(AndroidModule instance, Context context) {
    // Throws a NullPointerException with the given message if the service lookup yields null.
    return Preconditions.checkNotNull(
        instance.provideAlarmManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
