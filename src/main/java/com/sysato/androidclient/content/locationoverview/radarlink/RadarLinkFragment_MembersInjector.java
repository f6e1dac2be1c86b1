/*
 * Fills the injected fields of a RadarLinkFragment from five providers. The constructor or create
 * stores them, and injectMembers takes one value from each. It passes the first four to
 * PageFragment_MembersInjector and then sets the fragment's own trackingInterface. Each call asks
 * the providers again, so whether objects are shared follows the scopes of the bindings.
 */
package com.sysato.androidclient.content.locationoverview.radarlink;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RadarLinkFragment_MembersInjector implements MembersInjector<RadarLinkFragment> {
  /**
   * These four providers match the page fields that VideosLocationFragment_MembersInjector also
   * sets through PageFragment_MembersInjector. Only trackingInterfaceProvider feeds a field
   * written in this class.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  /**
   * The providers are kept as given with no null checks. A null provider fails only when
   * injectMembers calls get on it.
   */
  public RadarLinkFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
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

  /**
   * All five Provider types differ, so swapping two arguments is a compile error.
   */
  public static MembersInjector<RadarLinkFragment> create(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new RadarLinkFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider);
  }

  /**
   * The PageFragment fields are set first, then trackingInterface. If a provider throws, the
   * fields set by earlier lines stay set.
   */
  @Override
  public void injectMembers(RadarLinkFragment instance) {
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so RadarLinkFragment.trackingInterface must remain visible from
   * this package. A null instance throws a NullPointerException.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.radarlink.RadarLinkFragment.trackingInterface")
  public static void injectTrackingInterface(RadarLinkFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
