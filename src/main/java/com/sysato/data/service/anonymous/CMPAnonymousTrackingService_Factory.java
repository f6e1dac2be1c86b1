/*
 * Creates CMPAnonymousTrackingService objects from an Android Context and an AnonymousTrackingAPI.
 * Dagger keeps the factory that create() returns and calls get() on it. get() fetches both
 * dependencies from their providers and forwards them through newInstance to the service
 * constructor.
 */
package com.sysato.data.service.anonymous;

import android.content.Context;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty ScopeMetadata marks the binding as unscoped, so nothing here limits how many service
 * instances exist.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CMPAnonymousTrackingService_Factory implements Factory<CMPAnonymousTrackingService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider;

  public CMPAnonymousTrackingService_Factory(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    this.contextProvider = contextProvider;
    this.anonymousTrackingAPIProvider = anonymousTrackingAPIProvider;
  }

  @Override
  public CMPAnonymousTrackingService get() {
    // Both providers are asked on every call, so each service gets whatever its providers return
    // at that moment.
    return newInstance(contextProvider.get(), anonymousTrackingAPIProvider.get());
  }

  public static CMPAnonymousTrackingService_Factory create(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    return new CMPAnonymousTrackingService_Factory(contextProvider, anonymousTrackingAPIProvider);
  }

  public static CMPAnonymousTrackingService newInstance(Context context,
      AnonymousTrackingAPI anonymousTrackingAPI) {
    return new CMPAnonymousTrackingService(context, anonymousTrackingAPI);
  }
}
