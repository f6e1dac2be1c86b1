/*
 * Creates OnboardingLocationManager objects from ten Provider objects covering tracking,
 * preferences, push and location services. Construction or create only stores the providers. get()
 * resolves all ten and passes them by position to newInstance, which calls the manager's
 * constructor. Because arguments are matched by position and not by name, the provider fields,
 * constructor parameters and newInstance parameters must stay in the same order. The factory keeps
 * no state beyond the providers and returns a new manager on each get().
 */
package com.sysato.androidclient.boarding.newScreen.location;

import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingTracking;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.push.PushManager;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.tracking.adjust.AdjustTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingLocationManager_Factory implements Factory<OnboardingLocationManager> {
  // Each provider field is read only by get() and none is resolved when the factory is built, so a
  // failing provider surfaces as an exception from get(), not from the constructor.
  private final Provider<OnboardingTracking> onboardingTrackingProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<AdjustTracking> adjustTrackingProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // PushManager is also a dependency of OnboardingPushManager_Factory; whether both managers
  // receive the same PushManager depends on how the supplied provider is scoped.
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  // No argument is checked for null here; a null provider is only noticed when get() dereferences
  // it.
  public OnboardingLocationManager_Factory(
      Provider<OnboardingTracking> onboardingTrackingProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.onboardingTrackingProvider = onboardingTrackingProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.releaseNotesPreferenceProvider = releaseNotesPreferenceProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public OnboardingLocationManager get() {
    // For example, one call resolves onboardingTracking first and locationFacade tenth, following
    // Java's left-to-right argument evaluation, and forwards the values in that same order.
    return newInstance(onboardingTrackingProvider.get(), cmpAnonymousTrackingProvider.get(), adjustTrackingProvider.get(), locationPreferencesProvider.get(), releaseNotesPreferenceProvider.get(), onboardingPreferencesProvider.get(), appSessionPreferencesProvider.get(), pushManagerProvider.get(), deviceLocationServiceProvider.get(), locationFacadeProvider.get());
  }

  // Returns a new factory around the given providers, just as the constructor would; it resolves
  // nothing.
  public static OnboardingLocationManager_Factory create(
      Provider<OnboardingTracking> onboardingTrackingProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new OnboardingLocationManager_Factory(onboardingTrackingProvider, cmpAnonymousTrackingProvider, adjustTrackingProvider, locationPreferencesProvider, releaseNotesPreferenceProvider, onboardingPreferencesProvider, appSessionPreferencesProvider, pushManagerProvider, deviceLocationServiceProvider, locationFacadeProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding concrete instances can build
  // the manager without any Provider. The values are passed through unchanged, and the factory
  // does no wiring between the tracking, preference and location objects.
  public static OnboardingLocationManager newInstance(OnboardingTracking onboardingTracking,
      CMPAnonymousTracking cmpAnonymousTracking, AdjustTracking adjustTracking,
      LocationPreferences locationPreferences, ReleaseNotesPreference releaseNotesPreference,
      OnboardingPreferences onboardingPreferences, AppSessionPreferences appSessionPreferences,
      PushManager pushManager, DeviceLocationService deviceLocationService,
      LocationFacade locationFacade) {
    return new OnboardingLocationManager(onboardingTracking, cmpAnonymousTracking, adjustTracking, locationPreferences, releaseNotesPreference, onboardingPreferences, appSessionPreferences, pushManager, deviceLocationService, locationFacade);
  }
}
