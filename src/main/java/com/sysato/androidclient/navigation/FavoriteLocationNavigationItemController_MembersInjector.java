/*
 * Dagger-generated injector that sets the weatherDataUtils field on a
 * FavoriteLocationNavigationItemController. injectMembers asks the single provider for a value and
 * passes it to the static injectWeatherDataUtils helper. The static helper can also be called
 * directly with a ready instance.
 */
package com.sysato.androidclient.navigation;

import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteLocationNavigationItemController_MembersInjector implements MembersInjector<FavoriteLocationNavigationItemController> {
  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public FavoriteLocationNavigationItemController_MembersInjector(
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  public static MembersInjector<FavoriteLocationNavigationItemController> create(
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new FavoriteLocationNavigationItemController_MembersInjector(weatherDataUtilsProvider);
  }

  @Override
  public void injectMembers(FavoriteLocationNavigationItemController instance) {
    // The provider is queried on each injection, not when the injector is created.
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.FavoriteLocationNavigationItemController.weatherDataUtils")
  public static void injectWeatherDataUtils(FavoriteLocationNavigationItemController instance,
      WeatherDataUtils weatherDataUtils) {
    // Direct field write: the field must not be private, and any earlier value is overwritten.
    instance.weatherDataUtils = weatherDataUtils;
  }
}
