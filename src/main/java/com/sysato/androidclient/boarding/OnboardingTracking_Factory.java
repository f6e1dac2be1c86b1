/*
 * Builds OnboardingTracking objects for Dagger from seven dependencies: a Context, a
 * TrackingInterface, a CMPAnonymousTracking, TrackingPreferences, AppSessionPreferences, an
 * AdjustTracking and a UsercentricsStore. The factory stores one Provider for each and does no
 * work until get() is called. get() then resolves all seven and hands them to newInstance, which
 * calls the OnboardingTracking constructor with the same values in the same order. create and the
 * public constructor build the same factory.
 */
package com.sysato.androidclient.boarding;

import android.content.Context;

import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.privacy.consentmanager.usercentrics.UsercentricsStore;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.adjust.AdjustTracking;
import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and the factory keeps no instance, so every get() creates a new
 * OnboardingTracking.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingTracking_Factory implements Factory<OnboardingTracking> {
  // Holds the Context binding that becomes the first argument of the OnboardingTracking
  // constructor.
  private final Provider<Context> applicationContextProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<AdjustTracking> adjustTrackingProvider;

  // UsercentricsStore is the seventh and last value, resolved after AdjustTracking in get().
  private final Provider<UsercentricsStore> usercentricsStoreProvider;

  public OnboardingTracking_Factory(Provider<Context> applicationContextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<UsercentricsStore> usercentricsStoreProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.usercentricsStoreProvider = usercentricsStoreProvider;
  }

  @Override
  public OnboardingTracking get() {
    // The providers are resolved left to right, from the Context to the UsercentricsStore. If one
    // throws, the providers after it are not called and no OnboardingTracking is created. Each
    // call asks all seven providers again.
    return newInstance(applicationContextProvider.get(), trackingInterfaceProvider.get(), cmpAnonymousTrackingProvider.get(), trackingPreferencesProvider.get(), appSessionPreferencesProvider.get(), adjustTrackingProvider.get(), usercentricsStoreProvider.get());
  }

  public static OnboardingTracking_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<UsercentricsStore> usercentricsStoreProvider) {
    return new OnboardingTracking_Factory(applicationContextProvider, trackingInterfaceProvider, cmpAnonymousTrackingProvider, trackingPreferencesProvider, appSessionPreferencesProvider, adjustTrackingProvider, usercentricsStoreProvider);
  }

  // Static, so a caller holding plain values can build OnboardingTracking without providers. The
  // order of arguments has to match the constructor, and each value, null included, is passed on
  // unchanged.
  public static OnboardingTracking newInstance(Context applicationContext,
      TrackingInterface trackingInterface, CMPAnonymousTracking cmpAnonymousTracking,
      TrackingPreferences trackingPreferences,
      AppSessionPreferences appSessionPreferences, AdjustTracking adjustTracking,
      UsercentricsStore usercentricsStore) {
    return new OnboardingTracking(applicationContext, trackingInterface, cmpAnonymousTracking, trackingPreferences, appSessionPreferences, adjustTracking, usercentricsStore);
  }
}
