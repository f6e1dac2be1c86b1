/*
 * Dagger MembersInjector that fills four fields of a SmartlookWrapper instance from providers of
 * location, app config, widget and general preferences. The constructor or create stores the
 * providers. injectMembers then calls each provider's get once and passes the value to a static
 * inject method that assigns the field directly. Those static methods can also be called one at a
 * time, and they need the target fields to be visible from this package.
 */
package com.sysato.androidclient.tracking;

import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.widgets.WidgetPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartlookWrapper_MembersInjector implements MembersInjector<SmartlookWrapper> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks them again;
   * whether that gives a fresh or a shared object depends on the binding's scope.
   */
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<AppConfigController> configControllerProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  public SmartlookWrapper_MembersInjector(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<AppConfigController> configControllerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.configControllerProvider = configControllerProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; the four provider types
   * differ, so swapping two of them fails to compile.
   */
  public static MembersInjector<SmartlookWrapper> create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<AppConfigController> configControllerProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new SmartlookWrapper_MembersInjector(locationPreferencesProvider, configControllerProvider, widgetPreferencesProvider, generalPreferencesProvider);
  }

  @Override
  public void injectMembers(SmartlookWrapper instance) {
    // Fields are set in a fixed order: location, config, widget, general. A provider that throws
    // leaves the later fields unset.
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectConfigController(instance, configControllerProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.SmartlookWrapper.locationPreferences")
  public static void injectLocationPreferences(SmartlookWrapper instance,
      LocationPreferences locationPreferences) {
    // Assigns the value as given, null included.
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.SmartlookWrapper.configController")
  public static void injectConfigController(SmartlookWrapper instance,
      AppConfigController configController) {
    instance.configController = configController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.SmartlookWrapper.widgetPreferences")
  public static void injectWidgetPreferences(SmartlookWrapper instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.SmartlookWrapper.generalPreferences")
  public static void injectGeneralPreferences(SmartlookWrapper instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }
}
