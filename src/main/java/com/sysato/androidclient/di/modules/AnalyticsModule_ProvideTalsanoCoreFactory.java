/*
 * Builds a TalsanoCore through AnalyticsModule.provideTalsanoCore from six inputs: an Android
 * Context, a locale manager, analytics preferences, feature toggles, a coroutine scope and a
 * coroutine dispatcher. The QualifierMetadata names a global-scope qualifier and a main-dispatcher
 * qualifier, which set the scope and dispatcher inputs apart from other bindings of the same
 * types. get reads all six providers and then calls the static provide method, which delegates to
 * the module. The class is marked Singleton-scoped, yet get stores nothing, so repeated calls
 * reach the module again.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.GlobalScope",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideTalsanoCoreFactory implements Factory<TalsanoCore> {
  // Shared by every get. If the module is null, every get fails with a NullPointerException at the
  // module call.
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Fed by the binding with the global-scope qualifier. The CoroutineScope passed on is whatever
  // that binding returns; none is created here.
  private final Provider<CoroutineScope> globalScopeProvider;

  // Fed by the binding with the main-dispatcher qualifier. The module receives it as its last
  // argument.
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public AnalyticsModule_ProvideTalsanoCoreFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  @Override
  public TalsanoCore get() {
    // The six providers are asked left to right, in the order of provideTalsanoCore's
    // parameters. If any throws, TalsanoCore is not built.
    return provideTalsanoCore(module, contextProvider.get(), appLocaleManagerProvider.get(), analyticsPreferencesProvider.get(), featureToggleServiceProvider.get(), globalScopeProvider.get(), dispatcherMainProvider.get());
  }

  // Stores the module and the six providers unchanged. No provider is called until get runs.
  public static AnalyticsModule_ProvideTalsanoCoreFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineScope> globalScopeProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new AnalyticsModule_ProvideTalsanoCoreFactory(module, contextProvider, appLocaleManagerProvider, analyticsPreferencesProvider, featureToggleServiceProvider, globalScopeProvider, dispatcherMainProvider);
  }

  // Can be called without the factory, given a ready module and six values. The argument order
  // mirrors the module method exactly.
  public static TalsanoCore provideTalsanoCore(AnalyticsModule instance, Context context,
      AppLocaleManager appLocaleManager, AnalyticsPreferences analyticsPreferences,
      FeatureToggleService featureToggleService, CoroutineScope globalScope,
      CoroutineDispatcher dispatcherMain) {
    // A null TalsanoCore from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTalsanoCore(context, appLocaleManager, analyticsPreferences, featureToggleService, globalScope, dispatcherMain));
  }
}
