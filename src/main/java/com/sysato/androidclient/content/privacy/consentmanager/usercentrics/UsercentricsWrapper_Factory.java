/*
 * Builds UsercentricsWrapper instances for Dagger from ten injected dependencies. Among them are a
 * Context, consent preferences, the video ad manager, the premium repository, the locale manager
 * and an IO coroutine dispatcher. The constructor stores one Provider per wrapper constructor
 * argument, and get resolves all ten at call time and passes them in constructor order to the
 * static newInstance. The static create wraps a set of providers, while newInstance accepts values
 * that are already resolved.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics;

import android.content.Context;

import com.sysato.androidclient.ads.video.VideoAdManager;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.tracking.anonymous.cmp.CMPAnonymousTracking;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.location.wcomlocate.core.Wcomlocate;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records that one argument carries the DispatcherIO qualifier and that the binding
 * is Singleton-scoped. get itself constructs a new wrapper on every call, so keeping a single
 * instance is left to whatever holds this factory.
 */
@DaggerGenerated
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@ScopeMetadata("javax.inject.Singleton")
public final class UsercentricsWrapper_Factory implements Factory<UsercentricsWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UsercentricsPreference> usercentricsPreferenceProvider;

  private final Provider<VideoAdManager> videoAdManagerProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<Wcomlocate> wcomlocateProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  /**
   * Typed to the concrete OptimizelyCoreImpl, so the binding must supply that class rather than an
   * interface.
   */
  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider;

  /**
   * Supplies the dispatcher bound under the DispatcherIO qualifier named in the class metadata.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public UsercentricsWrapper_Factory(Provider<Context> contextProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<VideoAdManager> videoAdManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<Wcomlocate> wcomlocateProvider, Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.usercentricsPreferenceProvider = usercentricsPreferenceProvider;
    this.videoAdManagerProvider = videoAdManagerProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.wcomlocateProvider = wcomlocateProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.cmpAnonymousTrackingProvider = cmpAnonymousTrackingProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public UsercentricsWrapper get() {
    // Each provider is queried on every call, so the ten dependencies are obtained in this order
    // each time a wrapper is built.
    return newInstance(contextProvider.get(), usercentricsPreferenceProvider.get(), videoAdManagerProvider.get(), premiumRepositoryProvider.get(), wcomlocateProvider.get(), appLocaleManagerProvider.get(), generalPreferencesProvider.get(), optimizelyCoreProvider.get(), cmpAnonymousTrackingProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers; no factory instance
   * is shared between calls.
   */
  public static UsercentricsWrapper_Factory create(Provider<Context> contextProvider,
      Provider<UsercentricsPreference> usercentricsPreferenceProvider,
      Provider<VideoAdManager> videoAdManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<Wcomlocate> wcomlocateProvider, Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<CMPAnonymousTracking> cmpAnonymousTrackingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new UsercentricsWrapper_Factory(contextProvider, usercentricsPreferenceProvider, videoAdManagerProvider, premiumRepositoryProvider, wcomlocateProvider, appLocaleManagerProvider, generalPreferencesProvider, optimizelyCoreProvider, cmpAnonymousTrackingProvider, dispatcherIOProvider);
  }

  /**
   * Argument order here must match the wrapper constructor. Adding a dependency means changing the
   * fields, both constructors, create, get and this method together.
   */
  public static UsercentricsWrapper newInstance(Context context,
      UsercentricsPreference usercentricsPreference, VideoAdManager videoAdManager,
      PremiumRepository premiumRepository, Wcomlocate wcomlocate, AppLocaleManager appLocaleManager,
      GeneralPreferences generalPreferences, OptimizelyCoreImpl optimizelyCore,
      CMPAnonymousTracking cmpAnonymousTracking, CoroutineDispatcher dispatcherIO) {
    return new UsercentricsWrapper(context, usercentricsPreference, videoAdManager, premiumRepository, wcomlocate, appLocaleManager, generalPreferences, optimizelyCore, cmpAnonymousTracking, dispatcherIO);
  }
}
