/*
 * A Dagger factory for the singleton-scoped CMPAnonymousTracking, which needs an Android Context,
 * the CMP tracking service, the app locale manager and an IO coroutine dispatcher. create wraps
 * the four providers. get resolves each one and hands the values to newInstance, which calls the
 * constructor directly.
 */
package com.sysato.anonymous;

import android.content.Context;

import com.sysato.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class CMPAnonymousTracking_Factory implements Factory<CMPAnonymousTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  /**
   * Only the type CoroutineDispatcher is fixed here; which dispatcher arrives depends on the
   * binding that supplies this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CMPAnonymousTracking_Factory(Provider<Context> contextProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.anonymousTrackingServiceProvider = anonymousTrackingServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The arguments are resolved left to right, context first and dispatcher last, so a provider
   * that throws stops construction before the later providers are queried.
   */
  @Override
  public CMPAnonymousTracking get() {
    return newInstance(contextProvider.get(), anonymousTrackingServiceProvider.get(), appLocaleManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CMPAnonymousTracking_Factory create(Provider<Context> contextProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CMPAnonymousTracking_Factory(contextProvider, anonymousTrackingServiceProvider, appLocaleManagerProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers and passes them unchanged to the constructor.
   */
  public static CMPAnonymousTracking newInstance(Context context,
      CMPAnonymousTrackingService anonymousTrackingService, AppLocaleManager appLocaleManager,
      CoroutineDispatcher ioDispatcher) {
    return new CMPAnonymousTracking(context, anonymousTrackingService, appLocaleManager, ioDispatcher);
  }
}
