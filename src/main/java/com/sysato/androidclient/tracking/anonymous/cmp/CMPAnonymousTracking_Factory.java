/*
 * Dagger factory for CMPAnonymousTracking, which takes five collaborators: a Context, the app
 * session preferences, the CMPAnonymousTrackingService, the SessionIdHandler and the locale
 * manager. create stores the five providers, get resolves them and newInstance runs the
 * constructor, so the argument order in get must match the constructor's parameter list. The
 * tracking type is marked singleton while its service comes from an unscoped binding, so within a
 * component the tracking object is built once and receives one service instance at that time.
 */
package com.sysato.androidclient.tracking.anonymous.cmp;

import android.content.Context;

import com.sysato.androidclient.tracking.anonymous.SessionIdHandler;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CMPAnonymousTracking_Factory implements Factory<CMPAnonymousTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  /**
   * When this provider is backed by CMPAnonymousTrackingService_Factory, each resolution creates a
   * new service.
   */
  private final Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider;

  /**
   * SessionIdHandler is itself built from AppSessionPreferences, so this class receives the
   * preferences both directly and through the handler.
   */
  private final Provider<SessionIdHandler> sessionIdHandlerProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public CMPAnonymousTracking_Factory(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.contextProvider = contextProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.anonymousTrackingServiceProvider = anonymousTrackingServiceProvider;
    this.sessionIdHandlerProvider = sessionIdHandlerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public CMPAnonymousTracking get() {
    return newInstance(contextProvider.get(), appSessionPreferencesProvider.get(), anonymousTrackingServiceProvider.get(), sessionIdHandlerProvider.get(), appLocaleManagerProvider.get());
  }

  public static CMPAnonymousTracking_Factory create(Provider<Context> contextProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<SessionIdHandler> sessionIdHandlerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new CMPAnonymousTracking_Factory(contextProvider, appSessionPreferencesProvider, anonymousTrackingServiceProvider, sessionIdHandlerProvider, appLocaleManagerProvider);
  }

  public static CMPAnonymousTracking newInstance(Context context,
      AppSessionPreferences appSessionPreferences,
      CMPAnonymousTrackingService anonymousTrackingService, SessionIdHandler sessionIdHandler,
      AppLocaleManager appLocaleManager) {
    return new CMPAnonymousTracking(context, appSessionPreferences, anonymousTrackingService, sessionIdHandler, appLocaleManager);
  }
}
