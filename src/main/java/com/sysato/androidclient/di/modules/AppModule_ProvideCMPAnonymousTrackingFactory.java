/*
 * Assembles CMPAnonymousTracking from four inputs: a Context, a CMPAnonymousTrackingService, an
 * AppLocaleManager and an IO CoroutineDispatcher. get() resolves each provider and passes the
 * values straight to AppModule.provideCMPAnonymousTracking, whose result must not be null. The
 * factory keeps only the module and the providers, so nothing is resolved until get() runs.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.anonymous.CMPAnonymousTracking;
import com.sysato.anonymous.cmp.CMPAnonymousTrackingService;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names DispatcherIO, the qualifier that picks which CoroutineDispatcher
 * binding feeds the dispatcher input, rather than any unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCMPAnonymousTrackingFactory implements Factory<CMPAnonymousTracking> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  // Expected to deliver the DispatcherIO-qualified dispatcher named in the class metadata. It is
  // the last argument passed to the module method.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideCMPAnonymousTrackingFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.anonymousTrackingServiceProvider = anonymousTrackingServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Arguments are evaluated left to right, so providers are resolved in the order context,
  // tracking service, locale manager, dispatcher. If one throws, the later ones are never
  // resolved.
  @Override
  public CMPAnonymousTracking get() {
    return provideCMPAnonymousTracking(module, contextProvider.get(), anonymousTrackingServiceProvider.get(), appLocaleManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideCMPAnonymousTrackingFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<CMPAnonymousTrackingService> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideCMPAnonymousTrackingFactory(module, contextProvider, anonymousTrackingServiceProvider, appLocaleManagerProvider, ioDispatcherProvider);
  }

  public static CMPAnonymousTracking provideCMPAnonymousTracking(AppModule instance, Context context,
      CMPAnonymousTrackingService anonymousTrackingService, AppLocaleManager appLocaleManager,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideCMPAnonymousTracking(context, anonymousTrackingService, appLocaleManager, ioDispatcher));
  }
}
