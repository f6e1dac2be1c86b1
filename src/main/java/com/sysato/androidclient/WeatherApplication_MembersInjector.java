/*
 * Sets the optimizelyCore field of a WeatherApplication from a stored Provider. injectMembers
 * calls get once per call and passes the result to the static injectOptimizelyCore, which assigns
 * the field directly and can also be called alone.
 */
package com.sysato.androidclient;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherApplication_MembersInjector implements MembersInjector<WeatherApplication> {
  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  public WeatherApplication_MembersInjector(Provider<OptimizelyCoreImpl> optimizelyCoreProvider) {
    this.optimizelyCoreProvider = optimizelyCoreProvider;
  }

  public static MembersInjector<WeatherApplication> create(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider) {
    return new WeatherApplication_MembersInjector(optimizelyCoreProvider);
  }

  @Override
  public void injectMembers(WeatherApplication instance) {
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.WeatherApplication.optimizelyCore")
  public static void injectOptimizelyCore(WeatherApplication instance,
      OptimizelyCoreImpl optimizelyCore) {
    // Direct assignment only works while the field is non-private and stays in this package.
    instance.optimizelyCore = optimizelyCore;
  }
}
