/*
 * Builds AdexTracking objects for Dagger from four providers: a Context, the Adex tracking
 * service, the advertisement id and the consent helper. get() resolves each provider in
 * declaration order and passes the results to newInstance, which only calls the constructor.
 * create is the static entry point the generated component uses to wire in the providers. The
 * singleton scope in the metadata is applied by the component, not here, so every get() on this
 * factory builds a fresh object.
 */
package com.sysato.androidclient.tracking.adex;

import android.content.Context;

import com.sysato.data.service.adex.AdexTrackingService;
import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.consentmanager.CompliantConsentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdexTracking_Factory implements Factory<AdexTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<AdexTrackingService> adexTrackingServiceProvider;

  private final Provider<AdvertisementId> advertisementIdProvider;

  private final Provider<CompliantConsentUtils> consentUtilsProvider;

  public AdexTracking_Factory(Provider<Context> contextProvider,
      Provider<AdexTrackingService> adexTrackingServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<CompliantConsentUtils> consentUtilsProvider) {
    this.contextProvider = contextProvider;
    this.adexTrackingServiceProvider = adexTrackingServiceProvider;
    this.advertisementIdProvider = advertisementIdProvider;
    this.consentUtilsProvider = consentUtilsProvider;
  }

  @Override
  public AdexTracking get() {
    // Each provider is queried on every call, so a provider that is itself unscoped yields new
    // dependencies for every AdexTracking built.
    return newInstance(contextProvider.get(), adexTrackingServiceProvider.get(), advertisementIdProvider.get(), consentUtilsProvider.get());
  }

  public static AdexTracking_Factory create(Provider<Context> contextProvider,
      Provider<AdexTrackingService> adexTrackingServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<CompliantConsentUtils> consentUtilsProvider) {
    return new AdexTracking_Factory(contextProvider, adexTrackingServiceProvider, advertisementIdProvider, consentUtilsProvider);
  }

  public static AdexTracking newInstance(Context context, AdexTrackingService adexTrackingService,
      AdvertisementId advertisementId, CompliantConsentUtils consentUtils) {
    return new AdexTracking(context, adexTrackingService, advertisementId, consentUtils);
  }
}
