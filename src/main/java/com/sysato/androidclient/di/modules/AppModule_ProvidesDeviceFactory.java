/*
 * Builds the DeviceManager binding. get() fetches a Context from the injected provider and passes
 * it, with the module, to the static providesDevice, which calls AppModule.providesDevice and
 * fails on a null return.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.shared.util.DeviceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here, and any caching lies with the component, because get()
 * below invokes the module method on every call.
 */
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
public final class AppModule_ProvidesDeviceFactory implements Factory<DeviceManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDeviceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManager get() {
    return providesDevice(module, contextProvider.get());
  }

  public static AppModule_ProvidesDeviceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDeviceFactory(module, contextProvider);
  }

  // This method is static so the module method can be called directly with a Context already in
  // hand, without the factory instance.
  public static DeviceManager providesDevice(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDevice(context));
  }
}
