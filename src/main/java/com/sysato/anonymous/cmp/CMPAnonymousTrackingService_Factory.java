/*
 * A Dagger factory for CMPAnonymousTrackingService that pairs a Context with the
 * AnonymousTrackingAPI. Its ScopeMetadata names no scope, so each get() yields a new service
 * unless something upstream caches it.
 */
package com.sysato.anonymous.cmp;

import android.content.Context;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CMPAnonymousTrackingService_Factory implements Factory<CMPAnonymousTrackingService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider;

  public CMPAnonymousTrackingService_Factory(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    this.contextProvider = contextProvider;
    this.anonymousTrackingAPIProvider = anonymousTrackingAPIProvider;
  }

  /**
   * Both providers are read on every call, and the Context is fetched before the API, in the
   * constructor's parameter order.
   */
  @Override
  public CMPAnonymousTrackingService get() {
    return newInstance(contextProvider.get(), anonymousTrackingAPIProvider.get());
  }

  public static CMPAnonymousTrackingService_Factory create(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    return new CMPAnonymousTrackingService_Factory(contextProvider, anonymousTrackingAPIProvider);
  }

  /**
   * A construction path that bypasses the providers. get() also ends here after it resolves its
   * two dependencies.
   */
  public static CMPAnonymousTrackingService newInstance(Context context,
      AnonymousTrackingAPI anonymousTrackingAPI) {
    return new CMPAnonymousTrackingService(context, anonymousTrackingAPI);
  }
}
