/*
 * Gets an AlarmManager from AndroidModule.provideAlarmManager for a Context supplied by a
 * provider, and checks the result for null. The class metadata names Singleton scope, but get
 * itself calls the module again each time.
 */
package com.sysato.androidclient.di.modules;

import android.app.AlarmManager;
import android.content.Context;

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
public final class AndroidModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final AndroidModule module;

  // The only input besides the module, read afresh inside every get.
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAlarmManagerFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(module, contextProvider.get());
  }

  public static AndroidModule_ProvideAlarmManagerFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager provideAlarmManager(AndroidModule instance, Context context) {
    // Lets code that has a module and a Context get the same checked result without building the
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(context));
  }
}
