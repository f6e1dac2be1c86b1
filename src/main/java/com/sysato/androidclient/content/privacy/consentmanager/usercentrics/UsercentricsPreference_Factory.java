/*
 * Builds UsercentricsPreference objects for Dagger by pulling one value from each of nine injected
 * providers and passing them, in a fixed order, to the UsercentricsPreference constructor. Callers
 * obtain the factory through create and then call get whenever an instance is needed. newInstance
 * does the actual construction and can also be called directly with ready-made dependencies. The
 * factory holds only the providers, each set once in the constructor and never changed. The
 * Singleton scope is recorded as metadata only: get caches nothing, so keeping one shared instance
 * is left to whatever holds this factory.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics;

import android.content.Context;

import com.sysato.androidclient.ads.video.VideoAdManager;
import com.sysato.androidclient.push.pushwoosh.PushwooshManager;
import com.sysato.location.wcomlocate.core.Wcomlocate;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingEnabler;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string tells Dagger the result is a singleton; nothing in this class enforces it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsercentricsPreference_Factory implements Factory<UsercentricsPreference> {
  // Providers are stored rather than resolved here so that no dependency is created until get
  // runs; each field is final and assigned exactly once in the constructor.
  private final Provider<Context> contextProvider;

  private final Provider<TrackingEnabler> trackingEnablerProvider;

  private final Provider<Wcomlocate> wcomlocateProvider;

  private final Provider<VideoAdManager> videoAdManagerProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<PushwooshManager> pushwooshManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Takes the providers in the same order as newInstance's parameters; create passes them through
  // unchanged.
  public UsercentricsPreference_Factory(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider, Provider<Wcomlocate> wcomlocateProvider,
      Provider<VideoAdManager> videoAdManagerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PushwooshManager> pushwooshManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.contextProvider = contextProvider;
    this.trackingEnablerProvider = trackingEnablerProvider;
    this.wcomlocateProvider = wcomlocateProvider;
    this.videoAdManagerProvider = videoAdManagerProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.pushwooshManagerProvider = pushwooshManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public UsercentricsPreference get() {
    // Calls every provider's get on each invocation, left to right in parameter order. A scoped
    // provider may return a shared object while an unscoped one yields a fresh one. An exception
    // from any provider stops the work before the constructor runs.
    return newInstance(contextProvider.get(), trackingEnablerProvider.get(), wcomlocateProvider.get(), videoAdManagerProvider.get(), smartlookWrapperProvider.get(), talsanoCoreProvider.get(), firebaseAnalyticsManagerProvider.get(), pushwooshManagerProvider.get(), featureToggleServiceProvider.get());
  }

  // Static entry point used instead of the constructor; it adds no checks, so a null provider only
  // fails later when get dereferences it.
  public static UsercentricsPreference_Factory create(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider, Provider<Wcomlocate> wcomlocateProvider,
      Provider<VideoAdManager> videoAdManagerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<PushwooshManager> pushwooshManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new UsercentricsPreference_Factory(contextProvider, trackingEnablerProvider, wcomlocateProvider, videoAdManagerProvider, smartlookWrapperProvider, talsanoCoreProvider, firebaseAnalyticsManagerProvider, pushwooshManagerProvider, featureToggleServiceProvider);
  }

  // Constructs directly from already-resolved values, letting other code skip the providers;
  // because each of the nine parameter types differs, a reordered argument fails to compile rather
  // than being silently misplaced.
  public static UsercentricsPreference newInstance(Context context,
      TrackingEnabler trackingEnabler, Wcomlocate wcomlocate, VideoAdManager videoAdManager,
      SmartlookWrapper smartlookWrapper, TalsanoCore talsanoCore,
      FirebaseAnalyticsManager firebaseAnalyticsManager, PushwooshManager pushwooshManager,
      FeatureToggleService featureToggleService) {
    return new UsercentricsPreference(context, trackingEnabler, wcomlocate, videoAdManager, smartlookWrapper, talsanoCore, firebaseAnalyticsManager, pushwooshManager, featureToggleService);
  }
}
