/*
 * Dagger-generated injector that fills a FeatureVariantIconSetsFragment's injected fields after
 * the fragment exists. It holds one provider per field. injectMembers fills the four fields
 * declared in the PageFragment hierarchy through PageFragment_MembersInjector's static helpers,
 * then sets the fragment's own productFeatures. The shared helpers keep the superclass field logic
 * in one place.
 */
package com.sysato.androidclient.features.implementations.weathericons;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.features.ProductFeatures;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureVariantIconSetsFragment_MembersInjector implements MembersInjector<FeatureVariantIconSetsFragment> {
  // The first four providers back fields injected through PageFragment_MembersInjector; only
  // productFeaturesProvider serves a field of this class.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<ProductFeatures> productFeaturesProvider;

  public FeatureVariantIconSetsFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ProductFeatures> productFeaturesProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.productFeaturesProvider = productFeaturesProvider;
  }

  // Returns the injector typed as its MembersInjector interface; the providers are stored, not
  // queried yet.
  public static MembersInjector<FeatureVariantIconSetsFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ProductFeatures> productFeaturesProvider) {
    return new FeatureVariantIconSetsFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, productFeaturesProvider);
  }

  @Override
  public void injectMembers(FeatureVariantIconSetsFragment instance) {
    // Inherited fields are set first, in the same order as the PageFragment helpers, before the
    // subclass's own field.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // Every provider is asked exactly once per injectMembers call, so injecting the same fragment
    // twice requests fresh values again.
    injectProductFeatures(instance, productFeaturesProvider.get());
  }

  // The annotation names the exact field this helper writes, tying the generated code to that
  // field declaration.
  @InjectedFieldSignature("com.sysato.androidclient.features.implementations.weathericons.FeatureVariantIconSetsFragment.productFeatures")
  public static void injectProductFeatures(FeatureVariantIconSetsFragment instance,
      ProductFeatures productFeatures) {
    // Plain field assignment, so productFeatures must stay visible to this package, or this line
    // fails to compile.
    instance.productFeatures = productFeatures;
  }
}
