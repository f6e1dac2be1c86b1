/*
 * Dagger members injector that supplies a VeeplayLiveMetadataView with its locale manager, weather
 * data utilities and weather service. The constructor or create stores three providers.
 * injectMembers later reads each provider once and passes the value to a static setter that
 * assigns the view's field directly, so those fields must stay accessible from this package.
 */
package com.sysato.androidclient.content.media.player.views;

import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VeeplayLiveMetadataView_MembersInjector implements MembersInjector<VeeplayLiveMetadataView> {
  // Values are held as providers so they are resolved at each injection rather than when the
  // injector is built.
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  public VeeplayLiveMetadataView_MembersInjector(Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<WeatherService> weatherServiceProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    this.weatherServiceProvider = weatherServiceProvider;
  }

  // Only wraps the three providers in a new injector; no values are fetched yet.
  public static MembersInjector<VeeplayLiveMetadataView> create(
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<WeatherService> weatherServiceProvider) {
    return new VeeplayLiveMetadataView_MembersInjector(appLocaleManagerProvider, weatherDataUtilsProvider, weatherServiceProvider);
  }

  @Override
  public void injectMembers(VeeplayLiveMetadataView instance) {
    // Assigns the locale manager, then the weather data utilities, then the weather service.
    // Calling this again on the same view overwrites all three with fresh provider results.
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
    injectWeatherService(instance, weatherServiceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView.appLocaleManager")
  public static void injectAppLocaleManager(VeeplayLiveMetadataView instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView.weatherDataUtils")
  public static void injectWeatherDataUtils(VeeplayLiveMetadataView instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }

  // The annotation names the field written below, so renaming that field requires changing both.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView.weatherService")
  public static void injectWeatherService(VeeplayLiveMetadataView instance,
      WeatherService weatherService) {
    instance.weatherService = weatherService;
  }
}
