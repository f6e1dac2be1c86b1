/*
 * Produces a DefaultAnonymousTracking by passing an AnonymousTrackingServiceImpl, an
 * AppLocaleManager, a Context and a CoroutineDispatcher to
 * AppModule.provideDefaultAnonymousTracking. get() resolves the four providers in that order and
 * calls the static provideDefaultAnonymousTracking(), which invokes the stored module and rejects
 * a null result. create() builds the factory from the module and providers. No tracking instance
 * is kept between calls.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.analytics.tracking.anonymous.DefaultAnonymousTracking;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class AppModule_ProvideDefaultAnonymousTrackingFactory implements Factory<DefaultAnonymousTracking> {
  private final AppModule module;

  private final Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Any CoroutineDispatcher fits this type, so this binding is told apart from other dispatchers
   * by the qualifier named in the class's metadata annotation, not by its type.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideDefaultAnonymousTrackingFactory(AppModule module,
      Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.anonymousTrackingServiceProvider = anonymousTrackingServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves all four providers again, left to right, and builds a new tracker through
   * the module. If an earlier provider throws, the later ones are skipped.
   */
  @Override
  public DefaultAnonymousTracking get() {
    return provideDefaultAnonymousTracking(module, anonymousTrackingServiceProvider.get(), appLocaleManagerProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideDefaultAnonymousTrackingFactory create(AppModule module,
      Provider<AnonymousTrackingServiceImpl> anonymousTrackingServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideDefaultAnonymousTrackingFactory(module, anonymousTrackingServiceProvider, appLocaleManagerProvider, contextProvider, ioDispatcherProvider);
  }

  /**
   * Arguments go to the module method unchanged and in the same positions, so callers that already
   * hold the four values can skip the providers entirely.
   */
  public static DefaultAnonymousTracking provideDefaultAnonymousTracking(AppModule instance,
      AnonymousTrackingServiceImpl anonymousTrackingService, AppLocaleManager appLocaleManager,
      Context context, CoroutineDispatcher ioDispatcher) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultAnonymousTracking(anonymousTrackingService, appLocaleManager, context, ioDispatcher));
  }
}
