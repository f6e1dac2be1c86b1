/*
 * Builds FirebaseConsent objects from an Android Context and a TrackingEnabler. get() resolves
 * both providers and forwards their values through newInstance to the constructor. create()
 * returns a factory that holds those providers.
 */
package com.sysato.tracking.consents;

import android.content.Context;

import com.sysato.tracking.TrackingEnabler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because the binding carries the Singleton scope, Dagger wraps this factory so that one
 * FirebaseConsent is shared per component. get() on its own still builds a new one each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseConsent_Factory implements Factory<FirebaseConsent> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackingEnabler> trackingEnablerProvider;

  public FirebaseConsent_Factory(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider) {
    this.contextProvider = contextProvider;
    this.trackingEnablerProvider = trackingEnablerProvider;
  }

  @Override
  public FirebaseConsent get() {
    return newInstance(contextProvider.get(), trackingEnablerProvider.get());
  }

  public static FirebaseConsent_Factory create(Provider<Context> contextProvider,
      Provider<TrackingEnabler> trackingEnablerProvider) {
    return new FirebaseConsent_Factory(contextProvider, trackingEnablerProvider);
  }

  public static FirebaseConsent newInstance(Context context, TrackingEnabler trackingEnabler) {
    return new FirebaseConsent(context, trackingEnabler);
  }
}
