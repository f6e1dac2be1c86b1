/*
 * Builds AnonymousTrackingService instances for Dagger from a Context provider and an
 * AnonymousTrackingAPI provider. get() pulls one value from each provider and passes both to
 * newInstance, which calls the constructor, so each get() creates a new service. create() and the
 * constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.sysato.androidclient.tracking.anonymous;

import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnonymousTrackingService_Factory implements Factory<AnonymousTrackingService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider;

  public AnonymousTrackingService_Factory(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    this.contextProvider = contextProvider;
    this.anonymousTrackingAPIProvider = anonymousTrackingAPIProvider;
  }

  @Override
  public AnonymousTrackingService get() {
    // Both providers are asked at call time, context first and then the API.
    return newInstance(contextProvider.get(), anonymousTrackingAPIProvider.get());
  }

  public static AnonymousTrackingService_Factory create(Provider<Context> contextProvider,
      Provider<AnonymousTrackingAPI> anonymousTrackingAPIProvider) {
    return new AnonymousTrackingService_Factory(contextProvider, anonymousTrackingAPIProvider);
  }

  public static AnonymousTrackingService newInstance(Context context,
      AnonymousTrackingAPI anonymousTrackingAPI) {
    return new AnonymousTrackingService(context, anonymousTrackingAPI);
  }
}
