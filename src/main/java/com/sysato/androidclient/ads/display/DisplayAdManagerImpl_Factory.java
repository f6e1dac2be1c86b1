/*
 * Creates DisplayAdManagerImpl for Dagger from twelve providers, among them ad, bidder and
 * settings managers, remote ad configuration, tracking, two coroutine dispatchers and a coroutine
 * scope. The constructor and create() just store the providers. get() resolves all twelve on each
 * call and forwards them to newInstance, which calls the DisplayAdManagerImpl constructor. Two
 * inputs, AdConfigManager and AdRequestBuilder, are the types built by AdConfigManager_Factory and
 * AdRequestBuilder_Factory in this document.
 */
package com.sysato.androidclient.ads.display;

import android.content.Context;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.ads.AdRequestBuilder;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the three qualifier annotations used to tell the main dispatcher, the IO dispatcher and
 * the global scope apart from other bindings of the same types.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.sysato.shared.di.DispatcherMain",
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.GlobalScope"
})
@DaggerGenerated
public final class DisplayAdManagerImpl_Factory implements Factory<DisplayAdManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<BiddersManager> biddersManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<AdRequestBuilder> adRequestBuilderProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  // Both dispatcher providers share the type CoroutineDispatcher, so inside this class only their
  // position tells them apart. The main dispatcher comes before the IO dispatcher in every
  // signature here.
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // Supplies the CoroutineScope, which is the last constructor argument.
  private final Provider<CoroutineScope> globalScopeProvider;

  public DisplayAdManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.biddersManagerProvider = biddersManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.adRequestBuilderProvider = adRequestBuilderProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public DisplayAdManagerImpl get() {
    // All twelve providers are resolved left to right on each call, so an exception from any of
    // them aborts construction. Nothing is cached, and each call yields a new
    // DisplayAdManagerImpl.
    return newInstance(contextProvider.get(), appSettingsManagerProvider.get(), adManagerProvider.get(), biddersManagerProvider.get(), adConfigServiceProvider.get(), adConfigManagerProvider.get(), adRequestBuilderProvider.get(), featureToggleServiceProvider.get(), trackingInterfaceProvider.get(), dispatcherMainProvider.get(), dispatcherIOProvider.get(), globalScopeProvider.get());
  }

  public static DisplayAdManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AdManager> adManagerProvider, Provider<BiddersManager> biddersManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<AdConfigManager> adConfigManagerProvider,
      Provider<AdRequestBuilder> adRequestBuilderProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    // Returns a new factory on each call. It holds only the providers and builds nothing until
    // get() is called.
    return new DisplayAdManagerImpl_Factory(contextProvider, appSettingsManagerProvider, adManagerProvider, biddersManagerProvider, adConfigServiceProvider, adConfigManagerProvider, adRequestBuilderProvider, featureToggleServiceProvider, trackingInterfaceProvider, dispatcherMainProvider, dispatcherIOProvider, globalScopeProvider);
  }

  // Swapping dispatcherMain and dispatcherIO here would still compile, because both are
  // CoroutineDispatcher, but each would be handed the other's role. Keep the order aligned with
  // the DisplayAdManagerImpl constructor.
  public static DisplayAdManagerImpl newInstance(Context context,
      AppSettingsManager appSettingsManager, AdManager adManager,
      BiddersManager biddersManager, AdConfigService adConfigService,
      AdConfigManager adConfigManager, AdRequestBuilder adRequestBuilder,
      FeatureToggleService featureToggleService, TrackingInterface trackingInterface,
      CoroutineDispatcher dispatcherMain, CoroutineDispatcher dispatcherIO,
      CoroutineScope globalScope) {
    return new DisplayAdManagerImpl(context, appSettingsManager, adManager, biddersManager, adConfigService, adConfigManager, adRequestBuilder, featureToggleService, trackingInterface, dispatcherMain, dispatcherIO, globalScope);
  }
}
