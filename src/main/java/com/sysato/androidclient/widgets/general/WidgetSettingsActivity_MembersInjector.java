/*
 * Fills the seven injected fields of a WidgetSettingsActivity: the settings helper, weather data
 * utilities, general preferences, foreground tracking, widget resolver, session manager and widget
 * preferences. The constructor and create each store one provider per field. injectMembers asks
 * each provider for a value and hands it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called one at a time to set a single field, for
 * example in a test or when an instance is built by hand.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetSettingsActivity_MembersInjector implements MembersInjector<WidgetSettingsActivity> {
  /**
   * One provider per injected field. They are final, so the set of sources cannot change after the
   * injector is built.
   */
  private final Provider<WidgetSettingsHelper> widgetSettingsHelperProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<WidgetForegroundTracking> trackingProvider;

  private final Provider<GeneralWidgetResolver> resolverProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so building the
   * injector has no side effects on the activity.
   */
  public WidgetSettingsActivity_MembersInjector(
      Provider<WidgetSettingsHelper> widgetSettingsHelperProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetResolver> resolverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.widgetSettingsHelperProvider = widgetSettingsHelperProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.resolverProvider = resolverProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  /**
   * Same as calling the constructor. All seven provider types differ, so passing them in the wrong
   * order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<WidgetSettingsActivity> create(
      Provider<WidgetSettingsHelper> widgetSettingsHelperProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<WidgetForegroundTracking> trackingProvider,
      Provider<GeneralWidgetResolver> resolverProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new WidgetSettingsActivity_MembersInjector(widgetSettingsHelperProvider, weatherDataUtilsProvider, generalPreferencesProvider, trackingProvider, resolverProvider, appSessionManagerProvider, widgetPreferencesProvider);
  }

  @Override
  public void injectMembers(WidgetSettingsActivity instance) {
    // Fields are set in declaration order, each from a fresh get() call. If a provider throws, the
    // fields after it stay unset and the earlier ones keep their new values.
    injectWidgetSettingsHelper(instance, widgetSettingsHelperProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectResolver(instance, resolverProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.widgetSettingsHelper")
  public static void injectWidgetSettingsHelper(WidgetSettingsActivity instance,
      WidgetSettingsHelper widgetSettingsHelper) {
    // Each inject method is a plain field write, so the target fields cannot be private in
    // WidgetSettingsActivity, and calling a method again simply replaces the previous value.
    instance.widgetSettingsHelper = widgetSettingsHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.weatherDataUtils")
  public static void injectWeatherDataUtils(WidgetSettingsActivity instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.generalPreferences")
  public static void injectGeneralPreferences(WidgetSettingsActivity instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.tracking")
  public static void injectTracking(WidgetSettingsActivity instance, WidgetForegroundTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.resolver")
  public static void injectResolver(WidgetSettingsActivity instance, GeneralWidgetResolver resolver) {
    // The resolver is typed as GeneralWidgetResolver, so a different resolver type needs a
    // matching change to the field and to this method.
    instance.resolver = resolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.appSessionManager")
  public static void injectAppSessionManager(WidgetSettingsActivity instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.WidgetSettingsActivity.widgetPreferences")
  public static void injectWidgetPreferences(WidgetSettingsActivity instance,
      WidgetPreferences widgetPreferences) {
    // Written last in injectMembers, after appSessionManager.
    instance.widgetPreferences = widgetPreferences;
  }
}
