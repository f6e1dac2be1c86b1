/*
 * Fills the dependency fields of an AbstractLocationDetailFragment, for any ViewBinding type, from
 * five providers. injectMembers asks each provider for one value and writes them in order: banner
 * ads, interstitial ads, TalsanoCore and the refresh request handler through
 * PageFragment_MembersInjector's static helpers, then the tracking interface through this class's
 * own setter. The fragment type is generic, so create and the setter carry the same type parameter
 * T, which lets one injector serve every binding type.
 */
package com.sysato.androidclient.content.locationdetail;

import androidx.viewbinding.ViewBinding;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractLocationDetailFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<AbstractLocationDetailFragment<T>> {
  // These fields hold providers, not values, and each provider's get() is called once per
  // injectMembers call.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public AbstractLocationDetailFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  // Static factory equivalent to the constructor; T is inferred from the type the caller expects.
  public static <T extends ViewBinding> MembersInjector<AbstractLocationDetailFragment<T>> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new AbstractLocationDetailFragment_MembersInjector<T>(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider);
  }

  @Override
  public void injectMembers(AbstractLocationDetailFragment<T> instance) {
    // These four fields are written by PageFragment_MembersInjector's setters. If any provider
    // throws, the fields after it stay unset.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // Tracking is the only field this class sets itself, and it is written last.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment.trackingInterface")
  public static <T extends ViewBinding> void injectTrackingInterface(
      AbstractLocationDetailFragment<T> instance, TrackingInterface trackingInterface) {
    // Direct assignment, so the trackingInterface field must be visible to this package. Null is
    // stored unchanged.
    instance.trackingInterface = trackingInterface;
  }
}
