/*
 * Dagger-generated injector that fills the three injected fields of UiTestsFragment. The ad
 * controller and the location cache belong to the PageFragment parent, so they are set through
 * PageFragment_MembersInjector. weatherDataUtils is assigned directly. Each Provider is asked for
 * its value only when injectMembers runs, not when the injector is built, so every injection gets
 * whatever the provider returns at that moment.
 */
package com.sysato.androidclient.views;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiTestsFragment_MembersInjector implements MembersInjector<UiTestsFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public UiTestsFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  // This static factory gives the same result as the constructor.
  public static MembersInjector<UiTestsFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new UiTestsFragment_MembersInjector(adControllerProvider, locationCacheProvider, weatherDataUtilsProvider);
  }

  @Override
  public void injectMembers(UiTestsFragment instance) {
    // The parent class's fields are injected first, then the field declared in UiTestsFragment.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  // The annotation records which field this method fills, in the form class name plus field name.
  @InjectedFieldSignature("com.sysato.androidclient.views.UiTestsFragment.weatherDataUtils")
  public static void injectWeatherDataUtils(UiTestsFragment instance,
      WeatherDataUtils weatherDataUtils) {
    // The assignment compiles because the field is package-private and this class shares its
    // package.
    instance.weatherDataUtils = weatherDataUtils;
  }
}
