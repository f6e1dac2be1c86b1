/*
 * Builds LocationScreenViewModel instances by holding one javax.inject.Provider for each
 * constructor dependency. Each get() call pulls a value from all twelve providers and hands them
 * to newInstance, which calls the view model's constructor. create is a static alternative to the
 * public constructor, and newInstance can be called directly when the dependencies are already in
 * hand. The class keeps no state beyond the providers and caches nothing, so every get() yields a
 * new view model.
 */
package com.sysato.androidclient.boarding.newScreen.location;

import com.sysato.androidclient.boarding.OnboardingPreferences;
import com.sysato.androidclient.boarding.OnboardingTracking;
import com.sysato.androidclient.content.releasenotes.ReleaseNotesPreference;
import com.sysato.androidclient.notifications.NotificationManager;
import com.sysato.androidclient.push.PushManager;
import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;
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

/**
 * Dependencies are resolved lazily. Building the factory only stores the providers, so none of the
 * twelve services is obtained until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationScreenViewModel_Factory implements Factory<LocationScreenViewModel> {
  // The twelve provider fields are final and set once in the constructor. Their order matches the
  // view model's constructor parameter order, which get() relies on when it passes values by
  // position.
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<OnboardingTracking> onboardingTrackingProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<AdjustTracking> adjustTrackingProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  // Stores the providers without calling them or checking them for null. A null provider fails
  // with a NullPointerException only when get() dereferences it, not when the factory is built.
  public LocationScreenViewModel_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<OnboardingTracking> onboardingTrackingProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.onboardingTrackingProvider = onboardingTrackingProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.releaseNotesPreferenceProvider = releaseNotesPreferenceProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public LocationScreenViewModel get() {
    // Each provider is queried once per call, left to right in constructor order. If any provider
    // throws, get() propagates the exception and no view model is created. All twelve parameter
    // types differ, so a value put in the wrong slot fails to compile instead of being wired
    // silently to the wrong dependency.
    return newInstance(premiumRepositoryProvider.get(), onboardingTrackingProvider.get(), cmpAnonymousTrackingProvider.get(), adjustTrackingProvider.get(), locationPreferencesProvider.get(), releaseNotesPreferenceProvider.get(), onboardingPreferencesProvider.get(), appSessionPreferencesProvider.get(), pushManagerProvider.get(), notificationManagerProvider.get(), deviceLocationServiceProvider.get(), locationFacadeProvider.get());
  }

  // Static equivalent of the constructor. It takes the same providers in the same order and
  // returns a new factory on each call, so two calls never share a factory.
  public static LocationScreenViewModel_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<OnboardingTracking> onboardingTrackingProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<ReleaseNotesPreference> releaseNotesPreferenceProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new LocationScreenViewModel_Factory(premiumRepositoryProvider, onboardingTrackingProvider, cmpAnonymousTrackingProvider, adjustTrackingProvider, locationPreferencesProvider, releaseNotesPreferenceProvider, onboardingPreferencesProvider, appSessionPreferencesProvider, pushManagerProvider, notificationManagerProvider, deviceLocationServiceProvider, locationFacadeProvider);
  }

  // The only place in this class that calls the view model constructor. get() routes through it,
  // and code that already holds concrete instances can call it directly to construct the view
  // model without any providers.
  public static LocationScreenViewModel newInstance(PremiumRepository premiumRepository,
      OnboardingTracking onboardingTracking, CMPAnonymousTracking cmpAnonymousTracking,
      AdjustTracking adjustTracking, LocationPreferences locationPreferences,
      ReleaseNotesPreference releaseNotesPreference, OnboardingPreferences onboardingPreferences,
      AppSessionPreferences appSessionPreferences, PushManager pushManager,
      NotificationManager notificationManager, DeviceLocationService deviceLocationService,
      LocationFacade locationFacade) {
    return new LocationScreenViewModel(premiumRepository, onboardingTracking, cmpAnonymousTracking, adjustTracking, locationPreferences, releaseNotesPreference, onboardingPreferences, appSessionPreferences, pushManager, notificationManager, deviceLocationService, locationFacade);
  }
}
