/*
 * Dagger factory for CMPAnonymousTrackingService that combines a Context with the
 * AnonymousTrackingAPI; get resolves both providers and forwards them, in that order, to
 * newInstance, which only calls the constructor.
 */
package com.sysato.androidclient.tracking.anonymous.cmp;

import android.content.Context;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so every injection site that asks for
 * the service receives a separate instance unless something upstream caches it.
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
    // Context is resolved before the API because Java evaluates arguments left to right.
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
