/*
 * Supplies a ForecastItemAdapterMediumRectangle with eight collaborators taken from Dagger
 * Providers. The constructor and create only record the providers. injectMembers then calls get()
 * on each in declaration order and passes the result to a static setter that assigns the adapter's
 * field directly. Because of this, those adapter fields must stay non-private and non-final. Each
 * public static setter can also be called on its own to swap one collaborator.
 */
package com.sysato.androidclient.content.locationoverview.forecast;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenForecastIntegration;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForecastItemAdapterMediumRectangle_MembersInjector implements MembersInjector<ForecastItemAdapterMediumRectangle> {
  private final Provider<DayTimeUtils> dayTimeUtilsProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, yet it still holds a Provider of
   * SkiDataProvider. Only its get() result goes into the adapter field of the same name.
   */
  private final Provider<SkiDataProvider> skiDataProvider;

  private final Provider<PollenForecastIntegration> pollenForecastIntegrationProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AdController> adControllerProvider;

  /**
   * No argument is checked for null here; a null provider surfaces as a NullPointerException only
   * when injectMembers calls its get().
   */
  public ForecastItemAdapterMediumRectangle_MembersInjector(
      Provider<DayTimeUtils> dayTimeUtilsProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<TrackingInterface> trackingInterfaceProvider, Provider<Device> deviceProvider,
      Provider<SkiDataProvider> skiDataProvider,
      Provider<PollenForecastIntegration> pollenForecastIntegrationProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdController> adControllerProvider) {
    this.dayTimeUtilsProvider = dayTimeUtilsProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.deviceProvider = deviceProvider;
    this.skiDataProvider = skiDataProvider;
    this.pollenForecastIntegrationProvider = pollenForecastIntegrationProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.adControllerProvider = adControllerProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it as the MembersInjector interface;
   * it adds no behaviour of its own.
   */
  public static MembersInjector<ForecastItemAdapterMediumRectangle> create(
      Provider<DayTimeUtils> dayTimeUtilsProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<TrackingInterface> trackingInterfaceProvider, Provider<Device> deviceProvider,
      Provider<SkiDataProvider> skiDataProvider,
      Provider<PollenForecastIntegration> pollenForecastIntegrationProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdController> adControllerProvider) {
    return new ForecastItemAdapterMediumRectangle_MembersInjector(dayTimeUtilsProvider, weatherDataUtilsProvider, trackingInterfaceProvider, deviceProvider, skiDataProvider, pollenForecastIntegrationProvider, appSessionPreferencesProvider, adControllerProvider);
  }

  /**
   * Fields are filled strictly in this order, with each get() made just before its own assignment.
   * If pollenForecastIntegrationProvider.get(), the sixth call, throws, the first five fields are
   * set and appSessionPreferences and adController stay unset. Repeating the call overwrites all
   * eight fields with fresh get() results.
   */
  @Override
  public void injectMembers(ForecastItemAdapterMediumRectangle instance) {
    // With a null instance, dayTimeUtilsProvider.get() still runs before the setter's assignment
    // throws NullPointerException.
    injectDayTimeUtils(instance, dayTimeUtilsProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectSkiDataProvider(instance, skiDataProvider.get());
    injectPollenForecastIntegration(instance, pollenForecastIntegrationProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    // This field is written last, so the adapter has its ad controller only if all seven earlier
    // get() calls returned normally.
    injectAdController(instance, adControllerProvider.get());
  }

  /**
   * The annotation string gives the fully qualified path of the adapter field this setter writes,
   * so renaming that field means changing this string with it.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.dayTimeUtils")
  public static void injectDayTimeUtils(ForecastItemAdapterMediumRectangle instance,
      DayTimeUtils dayTimeUtils) {
    instance.dayTimeUtils = dayTimeUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.weatherDataUtils")
  public static void injectWeatherDataUtils(ForecastItemAdapterMediumRectangle instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.trackingInterface")
  public static void injectTrackingInterface(ForecastItemAdapterMediumRectangle instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.device")
  public static void injectDevice(ForecastItemAdapterMediumRectangle instance, Device device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.skiDataProvider")
  public static void injectSkiDataProvider(ForecastItemAdapterMediumRectangle instance,
      SkiDataProvider skiDataProvider) {
    // The parameter is the resolved SkiDataProvider value, not this injector's provider field of
    // the same name, and it lands in the adapter's own field.
    instance.skiDataProvider = skiDataProvider;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.pollenForecastIntegration")
  public static void injectPollenForecastIntegration(ForecastItemAdapterMediumRectangle instance,
      PollenForecastIntegration pollenForecastIntegration) {
    instance.pollenForecastIntegration = pollenForecastIntegration;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.appSessionPreferences")
  public static void injectAppSessionPreferences(ForecastItemAdapterMediumRectangle instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.ForecastItemAdapterMediumRectangle.adController")
  public static void injectAdController(ForecastItemAdapterMediumRectangle instance,
      AdController adController) {
    // A direct write with no check, so passing null leaves the adapter without an ad controller.
    instance.adController = adController;
  }
}
