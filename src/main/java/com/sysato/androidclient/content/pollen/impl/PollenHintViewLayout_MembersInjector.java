/*
 * Fills the four injected fields of the pollen hint layout from providers. The constructor or
 * create stores one provider per field. injectMembers then calls each provider's get once per
 * call, in the fixed order preferences, tracking, session manager, forecast manager, and hands
 * each value to a static setter. The static setters write straight to the package-private fields,
 * so one can also be called alone to set a single field, and none of them checks for null.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.tracking.TrackingInterface;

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
public final class PollenHintViewLayout_MembersInjector implements MembersInjector<PollenHintViewLayout> {
  // A provider is asked for a value only when injectMembers runs, not when this object is built.
  private final Provider<PollenHintPreferences> pollenHintPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<ForecastManager> forecastManagerProvider;

  public PollenHintViewLayout_MembersInjector(
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    this.pollenHintPreferencesProvider = pollenHintPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.forecastManagerProvider = forecastManagerProvider;
  }

  // Gives the same result as the constructor, as a static method typed to the MembersInjector
  // interface.
  public static MembersInjector<PollenHintViewLayout> create(
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    return new PollenHintViewLayout_MembersInjector(pollenHintPreferencesProvider, trackingInterfaceProvider, appSessionManagerProvider, forecastManagerProvider);
  }

  @Override
  public void injectMembers(PollenHintViewLayout instance) {
    // Each call fetches values from the providers again; whether these are new objects or shared
    // ones depends on how each provider is bound.
    injectPollenHintPreferences(instance, pollenHintPreferencesProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectForecastManager(instance, forecastManagerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; the plain assignment
  // works because the field is package-private and this class shares its package.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout.pollenHintPreferences")
  public static void injectPollenHintPreferences(PollenHintViewLayout instance,
      PollenHintPreferences pollenHintPreferences) {
    instance.pollenHintPreferences = pollenHintPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout.trackingInterface")
  public static void injectTrackingInterface(PollenHintViewLayout instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout.appSessionManager")
  public static void injectAppSessionManager(PollenHintViewLayout instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout.forecastManager")
  public static void injectForecastManager(PollenHintViewLayout instance,
      ForecastManager forecastManager) {
    instance.forecastManager = forecastManager;
  }
}
