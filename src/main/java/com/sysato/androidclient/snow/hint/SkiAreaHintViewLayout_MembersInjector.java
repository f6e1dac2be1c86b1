/*
 * Writes the skiPreferences, trackingInterface and appSessionManager fields of a
 * SkiAreaHintViewLayout from three Providers held since construction. injectMembers takes one
 * value from each provider and passes it to the matching static setter. Each setter can also be
 * called alone to set one field without touching the others. Values go into the fields as
 * received, with no checks.
 */
package com.sysato.androidclient.snow.hint;

import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkiAreaHintViewLayout_MembersInjector implements MembersInjector<SkiAreaHintViewLayout> {
  private final Provider<SkiPreferences> skiPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  public SkiAreaHintViewLayout_MembersInjector(Provider<SkiPreferences> skiPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.skiPreferencesProvider = skiPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  // Same result as calling the constructor; the argument order must match the constructor's,
  // because all three parameters are Providers and a swap would not be caught by type checks on
  // the wrapped values.
  public static MembersInjector<SkiAreaHintViewLayout> create(
      Provider<SkiPreferences> skiPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new SkiAreaHintViewLayout_MembersInjector(skiPreferencesProvider, trackingInterfaceProvider, appSessionManagerProvider);
  }

  @Override
  public void injectMembers(SkiAreaHintViewLayout instance) {
    // Fields are filled in the order skiPreferences, trackingInterface, appSessionManager, and
    // each get() runs just before its own write, so a provider that throws leaves the later fields
    // unset.
    injectSkiPreferences(instance, skiPreferencesProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout.skiPreferences")
  public static void injectSkiPreferences(SkiAreaHintViewLayout instance,
      SkiPreferences skiPreferences) {
    instance.skiPreferences = skiPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout.trackingInterface")
  public static void injectTrackingInterface(SkiAreaHintViewLayout instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  // The three setters assign the field directly, so the target fields must stay reachable from
  // this package.
  @InjectedFieldSignature("com.sysato.androidclient.snow.hint.SkiAreaHintViewLayout.appSessionManager")
  public static void injectAppSessionManager(SkiAreaHintViewLayout instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }
}
