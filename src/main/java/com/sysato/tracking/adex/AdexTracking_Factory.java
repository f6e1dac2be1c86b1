/*
 * Creates AdexTracking from four dependencies: an Android Context, the AdexTrackingService, the
 * AdvertisementId holder and CompliantConsentUtils. Each dependency arrives as a provider, and get
 * resolves all four in declaration order before calling newInstance, the only route to the
 * AdexTracking constructor. The Singleton scope metadata describes the binding, but this class
 * keeps no instance, so get builds a new object each time it is called.
 */
package com.sysato.tracking.adex;

import android.content.Context;

import com.sysato.shared.global.identity.AdvertisementId;
import com.sysato.shared.privacy.consentmanager.CompliantConsentUtils;
import com.sysato.tracking.adex.data.AdexTrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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
    // Arguments are evaluated left to right, so if the AdvertisementId provider throws, the
    // consent utilities are never requested and no AdexTracking is built.
    return newInstance(contextProvider.get(), adexTrackingServiceProvider.get(), advertisementIdProvider.get(), consentUtilsProvider.get());
  }

  public static AdexTracking_Factory create(Provider<Context> contextProvider,
      Provider<AdexTrackingService> adexTrackingServiceProvider,
      Provider<AdvertisementId> advertisementIdProvider,
      Provider<CompliantConsentUtils> consentUtilsProvider) {
    return new AdexTracking_Factory(contextProvider, adexTrackingServiceProvider, advertisementIdProvider, consentUtilsProvider);
  }

  // Lets code that already holds all four dependencies build AdexTracking without providers; the
  // argument order stays identical to the constructor's.
  public static AdexTracking newInstance(Context context, AdexTrackingService adexTrackingService,
      AdvertisementId advertisementId, CompliantConsentUtils consentUtils) {
    return new AdexTracking(context, adexTrackingService, advertisementId, consentUtils);
  }
}
