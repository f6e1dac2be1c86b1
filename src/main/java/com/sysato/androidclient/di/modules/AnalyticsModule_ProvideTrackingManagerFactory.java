/*
 * Supplies the TrackingManager by gathering fourteen tracking and consent dependencies from
 * providers and passing them to AnalyticsModule.provideTrackingManager. The module is held as a
 * plain reference, so every call goes to the same module object, while each dependency is looked
 * up through its provider at call time. get() resolves the providers and calls the static
 * provideTrackingManager(), which delegates to the module and rejects a null result. create() is
 * the static way to build the factory. The fields are final, and no TrackingManager is stored
 * between calls.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.analytics.tracking.anonymous.CMPAnonymousTracking;
import com.sysato.analytics.tracking.anonymous.DefaultAnonymousTracking;
import com.sysato.analytics.tracking.anonymous.consent.AnonymousTrackingConsent;
import com.sysato.analytics.tracking.media.MediaEventTracking;
import com.sysato.privacy.manager.ConsentManager;
import com.sysato.tracking.LocalViewTracking;
import com.sysato.tracking.adex.AdexTracking;
import com.sysato.tracking.consents.FirebaseConsent;
import com.sysato.tracking.consents.GoogleAnalyticsConsent;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.moengage.MoengageTracking;
import com.sysato.tracking.push.PushwooshTracking;
import com.sysato.tracking.smartlook.SmartlookTracking;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  /**
   * A plain object rather than a Provider: provideTrackingManager is an instance method, and this
   * object is its receiver on every call.
   */
  private final AnalyticsModule module;

  /**
   * The providers are declared in the same order as the parameters of the module method they feed,
   * which keeps get() and the static helper a straight pass-through.
   */
  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  private final Provider<DefaultAnonymousTracking> anonymousTrackingProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseTrackingProvider;

  private final Provider<MoengageTracking> moengageTrackingProvider;

  private final Provider<AdexTracking> adexTrackingProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<SmartlookTracking> smartlookTrackingProvider;

  private final Provider<PushwooshTracking> pushwooshTrackingProvider;

  private final Provider<LocalViewTracking> localViewTrackingProvider;

  private final Provider<MediaEventTracking> mediaEventTrackingProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<FirebaseConsent> firebaseConsentProvider;

  private final Provider<GoogleAnalyticsConsent> googleAnalyticsConsentProvider;

  private final Provider<AnonymousTrackingConsent> anonymousTrackingConsentProvider;

  /**
   * Stores references only. No provider is asked for a value until get(), so building the factory
   * constructs none of the trackers or consent objects.
   */
  public AnalyticsModule_ProvideTrackingManagerFactory(AnalyticsModule module,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<DefaultAnonymousTracking> anonymousTrackingProvider,
      Provider<FirebaseAnalyticsManager> firebaseTrackingProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<AdexTracking> adexTrackingProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookTracking> smartlookTrackingProvider,
      Provider<PushwooshTracking> pushwooshTrackingProvider,
      Provider<LocalViewTracking> localViewTrackingProvider,
      Provider<MediaEventTracking> mediaEventTrackingProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FirebaseConsent> firebaseConsentProvider,
      Provider<GoogleAnalyticsConsent> googleAnalyticsConsentProvider,
      Provider<AnonymousTrackingConsent> anonymousTrackingConsentProvider) {
    this.module = module;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.anonymousTrackingProvider = anonymousTrackingProvider;
    this.firebaseTrackingProvider = firebaseTrackingProvider;
    this.moengageTrackingProvider = moengageTrackingProvider;
    this.adexTrackingProvider = adexTrackingProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.smartlookTrackingProvider = smartlookTrackingProvider;
    this.pushwooshTrackingProvider = pushwooshTrackingProvider;
    this.localViewTrackingProvider = localViewTrackingProvider;
    this.mediaEventTrackingProvider = mediaEventTrackingProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.firebaseConsentProvider = firebaseConsentProvider;
    this.googleAnalyticsConsentProvider = googleAnalyticsConsentProvider;
    this.anonymousTrackingConsentProvider = anonymousTrackingConsentProvider;
  }

  /**
   * All fourteen providers are called in argument order, left to right, on every invocation. If
   * one throws, the later ones are not asked and no TrackingManager is built. Nothing is cached
   * here, so a second call builds a second manager from fresh lookups unless the providers
   * themselves reuse instances.
   */
  @Override
  public TrackingManager get() {
    return provideTrackingManager(module, cmpAnonymousTrackingProvider.get(), anonymousTrackingProvider.get(), firebaseTrackingProvider.get(), moengageTrackingProvider.get(), adexTrackingProvider.get(), talsanoCoreProvider.get(), smartlookTrackingProvider.get(), pushwooshTrackingProvider.get(), localViewTrackingProvider.get(), mediaEventTrackingProvider.get(), consentManagerProvider.get(), firebaseConsentProvider.get(), googleAnalyticsConsentProvider.get(), anonymousTrackingConsentProvider.get());
  }

  /**
   * Returns a new factory over the given module and providers. It behaves the same as calling the
   * constructor with the same arguments in the same order.
   */
  public static AnalyticsModule_ProvideTrackingManagerFactory create(AnalyticsModule module,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<DefaultAnonymousTracking> anonymousTrackingProvider,
      Provider<FirebaseAnalyticsManager> firebaseTrackingProvider,
      Provider<MoengageTracking> moengageTrackingProvider,
      Provider<AdexTracking> adexTrackingProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<SmartlookTracking> smartlookTrackingProvider,
      Provider<PushwooshTracking> pushwooshTrackingProvider,
      Provider<LocalViewTracking> localViewTrackingProvider,
      Provider<MediaEventTracking> mediaEventTrackingProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<FirebaseConsent> firebaseConsentProvider,
      Provider<GoogleAnalyticsConsent> googleAnalyticsConsentProvider,
      Provider<AnonymousTrackingConsent> anonymousTrackingConsentProvider) {
    return new AnalyticsModule_ProvideTrackingManagerFactory(module, cmpAnonymousTrackingProvider, anonymousTrackingProvider, firebaseTrackingProvider, moengageTrackingProvider, adexTrackingProvider, talsanoCoreProvider, smartlookTrackingProvider, pushwooshTrackingProvider, localViewTrackingProvider, mediaEventTrackingProvider, consentManagerProvider, firebaseConsentProvider, googleAnalyticsConsentProvider, anonymousTrackingConsentProvider);
  }

  /**
   * Callers that already hold the fourteen values can use this method directly. It passes them to
   * the module unchanged and in the same positions, so the order of the trackers and consent
   * objects must match the module method's parameters.
   */
  public static TrackingManager provideTrackingManager(AnalyticsModule instance,
      CMPAnonymousTracking cmpAnonymousTracking, DefaultAnonymousTracking anonymousTracking,
      FirebaseAnalyticsManager firebaseTracking, MoengageTracking moengageTracking,
      AdexTracking adexTracking, TalsanoCore talsanoCore, SmartlookTracking smartlookTracking,
      PushwooshTracking pushwooshTracking, LocalViewTracking localViewTracking,
      MediaEventTracking mediaEventTracking, ConsentManager consentManager,
      FirebaseConsent firebaseConsent, GoogleAnalyticsConsent googleAnalyticsConsent,
      AnonymousTrackingConsent anonymousTrackingConsent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null TrackingManager; a non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(cmpAnonymousTracking, anonymousTracking, firebaseTracking, moengageTracking, adexTracking, talsanoCore, smartlookTracking, pushwooshTracking, localViewTracking, mediaEventTracking, consentManager, firebaseConsent, googleAnalyticsConsent, anonymousTrackingConsent));
  }
}
