/*
 * Fills the weatherDataUtils field of a DiagramTestActivity from a Provider. injectMembers fetches
 * one value per call and passes it to the static setter, which assigns the field directly.
 */
package com.sysato.androidclient.debug;

import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiagramTestActivity_MembersInjector implements MembersInjector<DiagramTestActivity> {
  /**
   * Stores the provider rather than an instance, so a value is fetched only when injectMembers
   * runs.
   */
  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public DiagramTestActivity_MembersInjector(Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  public static MembersInjector<DiagramTestActivity> create(
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new DiagramTestActivity_MembersInjector(weatherDataUtilsProvider);
  }

  @Override
  public void injectMembers(DiagramTestActivity instance) {
    // Calls get() on every injection, so whether activities share one object depends on the
    // provider's scope.
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  /**
   * The annotation names the field being written. That field must stay non-private and in this
   * package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.sysato.androidclient.debug.DiagramTestActivity.weatherDataUtils")
  public static void injectWeatherDataUtils(
      DiagramTestActivity instance, WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }
}
