/*
 * Assembles a WeatherDisplayManager from a temperature, a rain and a sun-duration display manager,
 * each obtained through its own Provider. create() stores the three providers in a new factory.
 * get() resolves them and passes the results to newInstance(), which calls the constructor in that
 * same order: temperature, rain, sun duration.
 */
package com.sysato.androidclient.content.weatherdisplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WeatherDisplayManager_Factory implements Factory<WeatherDisplayManager> {
  private final Provider<TemperatureDisplayManager> temperatureDisplayManagerProvider;

  private final Provider<RainDisplayManager> rainDisplayManagerProvider;

  private final Provider<SunDurationDisplayManager> sunDurationDisplayManagerProvider;

  public WeatherDisplayManager_Factory(
      Provider<TemperatureDisplayManager> temperatureDisplayManagerProvider,
      Provider<RainDisplayManager> rainDisplayManagerProvider,
      Provider<SunDurationDisplayManager> sunDurationDisplayManagerProvider) {
    this.temperatureDisplayManagerProvider = temperatureDisplayManagerProvider;
    this.rainDisplayManagerProvider = rainDisplayManagerProvider;
    this.sunDurationDisplayManagerProvider = sunDurationDisplayManagerProvider;
  }

  /**
   * Resolves the three providers left to right on every call and keeps no instance. The singleton
   * scope recorded on the class is not applied by this method, so reuse of one shared
   * WeatherDisplayManager has to come from whatever holds this factory.
   */
  @Override
  public WeatherDisplayManager get() {
    return newInstance(temperatureDisplayManagerProvider.get(), rainDisplayManagerProvider.get(), sunDurationDisplayManagerProvider.get());
  }

  public static WeatherDisplayManager_Factory create(
      Provider<TemperatureDisplayManager> temperatureDisplayManagerProvider,
      Provider<RainDisplayManager> rainDisplayManagerProvider,
      Provider<SunDurationDisplayManager> sunDurationDisplayManagerProvider) {
    return new WeatherDisplayManager_Factory(temperatureDisplayManagerProvider, rainDisplayManagerProvider, sunDurationDisplayManagerProvider);
  }

  /**
   * The three parameters have different types, so a swapped pair of arguments fails to compile
   * instead of silently mixing up the managers.
   */
  public static WeatherDisplayManager newInstance(
      TemperatureDisplayManager temperatureDisplayManager,
      RainDisplayManager rainDisplayManager,
      SunDurationDisplayManager sunDurationDisplayManager) {
    return new WeatherDisplayManager(temperatureDisplayManager, rainDisplayManager, sunDurationDisplayManager);
  }
}
