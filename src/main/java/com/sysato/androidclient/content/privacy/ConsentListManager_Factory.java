/*
 * Builds ConsentListManager objects from a Context and seven service dependencies, each held in
 * its own provider. create stores the providers. get resolves them in constructor order and passes
 * them to newInstance, which calls the constructor. ScopeMetadata is empty and no instance is
 * cached, so every get builds a separate manager and asks all eight providers again.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;

import com.sysato.androidclient.ads.video.VideoAdManager;
import com.sysato.androidclient.push.pushwoosh.PushwooshManager;
import com.sysato.location.wcomlocate.core.Wcomlocate;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingEnabler;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentListManager_Factory implements Factory<ConsentListManager> {
  // QualifierMetadata records no qualifier, so this is the graph's unqualified Context binding.
  private final Provider<Context> contextProvider;

  private final Provider<TrackingEnabler> trackingEnablerProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<VideoAdManager> videoAdManagerProvider;

  private final Provider<Wcomlocate> wcomlocateProvider;

  private final Provider<PushwooshManager> pushwooshManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Parameter order mirrors newInstance and the ConsentListManager constructor; all eight types
  // differ, so a misordered call fails to compile instead of wiring the wrong service.
  public ConsentListManager_Factory(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<VideoAdManager> videoAdManagerProvider, Provider<Wcomlocate> wcomlocateProvider,
      Provider<PushwooshManager> pushwooshManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
      this.contextProvider = contextProvider;
      this.trackingEnablerProvider = trackingEnablerProvider;
      this.smartlookWrapperProvider = smartlookWrapperProvider;
      this.talsanoCoreProvider = talsanoCoreProvider;
      this.videoAdManagerProvider = videoAdManagerProvider;
      this.wcomlocateProvider = wcomlocateProvider;
      this.pushwooshManagerProvider = pushwooshManagerProvider;
      this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  // Eight provider calls happen on every get, left to right. If wcomlocateProvider, the sixth,
  // throws, the seventh and eighth are never asked and no manager is returned.
  @Override
  public ConsentListManager get() {
    return newInstance(contextProvider.get(), trackingEnablerProvider.get(), smartlookWrapperProvider.get(), talsanoCoreProvider.get(), videoAdManagerProvider.get(), wcomlocateProvider.get(), pushwooshManagerProvider.get(), featureToggleServiceProvider.get());
  }

  // Only stores references; no dependency is resolved until get is called.
  public static ConsentListManager_Factory create(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<VideoAdManager> videoAdManagerProvider, Provider<Wcomlocate> wcomlocateProvider,
      Provider<PushwooshManager> pushwooshManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new ConsentListManager_Factory(contextProvider, trackingEnablerProvider, smartlookWrapperProvider, talsanoCoreProvider, videoAdManagerProvider, wcomlocateProvider, pushwooshManagerProvider, featureToggleServiceProvider);
  }

  // Takes ready values instead of providers, for callers building a ConsentListManager by hand;
  // nulls reach the constructor unchecked.
  public static ConsentListManager newInstance(Context context, TrackingEnabler trackingEnabler,
      SmartlookWrapper smartlookWrapper, TalsanoCore talsanoCore,
      VideoAdManager videoAdManager, Wcomlocate wcomlocate, PushwooshManager pushwooshManager,
      FeatureToggleService featureToggleService) {
    return new ConsentListManager(context, trackingEnabler, smartlookWrapper, talsanoCore, videoAdManager, wcomlocate, pushwooshManager, featureToggleService);
  }
}
