/*
 * Builds AppSessionManagerImpl from eight dependencies. The constructor or create() records one
 * Provider per dependency without calling it. get() queries all eight and forwards the results to
 * newInstance(), which passes them to the AppSessionManagerImpl constructor in the same order.
 * Since the eight types all differ, a mismatch in parameter order among these methods fails to
 * compile rather than putting a value in the wrong slot.
 */
package com.sysato.androidclient.session;

import com.sysato.ads.AppSessionAdRequestHandler;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.session.AppSessionTracking;
import com.sysato.tracking.smartlook.SmartlookWrapper;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AppSessionManagerImpl_Factory implements Factory<AppSessionManagerImpl> {
  // One Provider field per constructor argument of AppSessionManagerImpl, declared in the order
  // get() uses them.
  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<AppSessionTracking> appSessionTrackingProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<UsercentricsManager> usercentricsManagerProvider;

  private final Provider<SmartlookWrapper> smartlookWrapperProvider;

  private final Provider<AppSessionAdRequestHandler> appSessionAdRequestParamProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // No provider is checked or called here, so a null one only shows up as a NullPointerException
  // from get().
  public AppSessionManagerImpl_Factory(Provider<RatingManager> ratingManagerProvider,
      Provider<AppSessionTracking> appSessionTrackingProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestParamProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
    this.appSessionTrackingProvider = appSessionTrackingProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.usercentricsManagerProvider = usercentricsManagerProvider;
    this.smartlookWrapperProvider = smartlookWrapperProvider;
    this.appSessionAdRequestParamProvider = appSessionAdRequestParamProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public AppSessionManagerImpl get() {
    // Java evaluates these arguments left to right, so ratingManagerProvider is asked first and
    // featureToggleServiceProvider last. If, say, the third call on locationFacadeProvider throws,
    // the remaining five providers are never asked and no AppSessionManagerImpl is built. The
    // factory keeps no instance, so each call yields a new object even though the scope metadata
    // records Singleton.
    return newInstance(ratingManagerProvider.get(), appSessionTrackingProvider.get(), locationFacadeProvider.get(), usercentricsManagerProvider.get(), smartlookWrapperProvider.get(), appSessionAdRequestParamProvider.get(), talsanoCoreProvider.get(), featureToggleServiceProvider.get());
  }

  // Does the same as the constructor but is a static entry point that returns the concrete factory
  // type.
  public static AppSessionManagerImpl_Factory create(Provider<RatingManager> ratingManagerProvider,
      Provider<AppSessionTracking> appSessionTrackingProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider,
      Provider<SmartlookWrapper> smartlookWrapperProvider,
      Provider<AppSessionAdRequestHandler> appSessionAdRequestParamProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new AppSessionManagerImpl_Factory(ratingManagerProvider, appSessionTrackingProvider, locationFacadeProvider, usercentricsManagerProvider, smartlookWrapperProvider, appSessionAdRequestParamProvider, talsanoCoreProvider, featureToggleServiceProvider);
  }

  // Takes ready values instead of providers, so code can build the manager without any Provider;
  // it adds nothing beyond the constructor call.
  public static AppSessionManagerImpl newInstance(RatingManager ratingManager,
      AppSessionTracking appSessionTracking, LocationFacade locationFacade,
      UsercentricsManager usercentricsManager, SmartlookWrapper smartlookWrapper,
      AppSessionAdRequestHandler appSessionAdRequestParam, TalsanoCore talsanoCore,
      FeatureToggleService featureToggleService) {
    return new AppSessionManagerImpl(ratingManager, appSessionTracking, locationFacade, usercentricsManager, smartlookWrapper, appSessionAdRequestParam, talsanoCore, featureToggleService);
  }
}
