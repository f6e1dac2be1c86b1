/*
 * Dagger factory that builds AnonymousTracking from four providers. create wraps the providers.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. The factory caches nothing itself, so whether repeated get calls share
 * dependencies depends on how each provider is scoped.
 */
package com.sysato.androidclient.tracking.anonymous;

import android.content.Context;

import com.sysato.androidclient.session.AppSessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnonymousTracking_Factory implements Factory<AnonymousTracking> {
  /**
   * The providers are stored unresolved; no dependency is requested until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<IAnonymousTrackingService> anonymousTrackingServiceProvider;

  private final Provider<SessionIdHandler> sessionIdHandlerProvider;

  public AnonymousTracking_Factory(
      Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<IAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider) {
    this.contextProvider = contextProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.anonymousTrackingServiceProvider = anonymousTrackingServiceProvider;
    this.sessionIdHandlerProvider = sessionIdHandlerProvider;
  }

  @Override
  public AnonymousTracking get() {
    // The arguments follow the AnonymousTracking constructor order: context, session preferences,
    // tracking service, then session id handler.
    return newInstance(contextProvider.get(), appSessionPreferencesProvider.get(), anonymousTrackingServiceProvider.get(), sessionIdHandlerProvider.get());
  }

  public static AnonymousTracking_Factory create(
      Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<IAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider) {
    return new AnonymousTracking_Factory(contextProvider, appSessionPreferencesProvider, anonymousTrackingServiceProvider, sessionIdHandlerProvider);
  }

  /**
   * Builds an instance directly from dependencies the caller already holds, without going through
   * any provider.
   */
  public static AnonymousTracking newInstance(Context context,
      AppSessionPreferences appSessionPreferences,
      IAnonymousTrackingService anonymousTrackingService, SessionIdHandler sessionIdHandler) {
    return new AnonymousTracking(context, appSessionPreferences, anonymousTrackingService, sessionIdHandler);
  }
}
