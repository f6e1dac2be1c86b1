/*
 * Supplies a MoengageManager to the graph through NotificationModule's provider method. get
 * fetches the context, feature toggle service, tracking, consent and coroutine scope from their
 * providers. It passes them with the module to the static provideMoengageManager, which calls the
 * module and rejects a null result. Nothing is cached here: each get call produces a fresh result
 * from the module. The singleton scope in the metadata must be applied by whatever holds this
 * factory.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.notification.moengage.MoengageManager;
import com.sysato.privacy.consent.moengage.MoEngageConsent;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.moengage.MoengageTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationModule_ProvideMoengageManagerFactory implements Factory<MoengageManager> {
  // The module instance is kept because provideMoengageManager is an instance method on it.
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<MoengageTracking> moengageTrackingProvider;

  private final Provider<MoEngageConsent> moEngageConsentProvider;

  // Per the qualifier metadata, this scope is the one bound under the GlobalScope qualifier, not
  // an arbitrary CoroutineScope.
  private final Provider<CoroutineScope> globalScopeProvider;

  public NotificationModule_ProvideMoengageManagerFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<MoEngageConsent> moEngageConsentProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.moengageTrackingProvider = moengageTrackingProvider;
    this.moEngageConsentProvider = moEngageConsentProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public MoengageManager get() {
    // Every call resolves all five dependencies again in this fixed order. Each provider's own
    // scope decides whether the same instance comes back.
    return provideMoengageManager(module, contextProvider.get(), featureToggleServiceProvider.get(), moengageTrackingProvider.get(), moEngageConsentProvider.get(), globalScopeProvider.get());
  }

  // Only stores the providers; none of them is asked for a value until get runs.
  public static NotificationModule_ProvideMoengageManagerFactory create(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<MoEngageConsent> moEngageConsentProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new NotificationModule_ProvideMoengageManagerFactory(module, contextProvider, featureToggleServiceProvider, moengageTrackingProvider, moEngageConsentProvider, globalScopeProvider);
  }

  // Static so that callers already holding the concrete values can reach the module method without
  // any providers.
  public static MoengageManager provideMoengageManager(NotificationModule instance, Context context,
      FeatureToggleService featureToggleService, MoengageTracking moengageTracking,
      MoEngageConsent moEngageConsent, CoroutineScope globalScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMoengageManager(context, featureToggleService, moengageTracking, moEngageConsent, globalScope));
  }
}
