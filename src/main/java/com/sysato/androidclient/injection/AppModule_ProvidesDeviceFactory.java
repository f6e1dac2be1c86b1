/*
 * Supplies Device. get() resolves a Context and passes it to the static providesDevice, which
 * calls AppModule.providesDevice and throws NullPointerException if that returns null. Each get()
 * makes a new module call.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.utils.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceFactory implements Factory<Device> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDeviceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    // The Context comes from contextProvider at call time, not at construction.
    return providesDevice(module, contextProvider.get());
  }

  public static AppModule_ProvidesDeviceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDeviceFactory(module, contextProvider);
  }

  public static Device providesDevice(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesDevice(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
