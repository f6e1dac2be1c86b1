/*
 * Injects the dependencies of a LocationDetailListFragment after it has been created, in the form
 * Dagger generates. The six providers are passed in once, through the constructor or create, and
 * kept in final fields. Each injectMembers call takes one value from every provider and writes it
 * into the fragment. The inherited members are filled first through the static injectors of
 * PageFragment and AbstractLocationDetailFragment, and the fragment's own forecastManager field is
 * set last.
 */
package com.sysato.androidclient.content.locationdetail.list;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.AbstractLocationDetailFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifiers, so each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailListFragment_MembersInjector implements MembersInjector<LocationDetailListFragment> {
  /**
   * Provider fields are set only in the constructor; the fragment receives only the values they
   * yield, never the providers.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<ForecastManager> forecastManagerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public LocationDetailListFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.forecastManagerProvider = forecastManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the parameters in the same order.
   */
  public static MembersInjector<LocationDetailListFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    return new LocationDetailListFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider, forecastManagerProvider);
  }

  @Override
  public void injectMembers(LocationDetailListFragment instance) {
    // Inherited members are written before the subclass field. get() is called again on every
    // injection, so whether fragments share an instance depends on how each provider is scoped.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    AbstractLocationDetailFragment_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    // The fragment's own field comes last, after every inherited field already holds a value.
    injectForecastManager(instance, forecastManagerProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field that is written, so renaming or moving
   * forecastManager means this injector no longer matches it.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationdetail.list.LocationDetailListFragment.forecastManager")
  public static void injectForecastManager(LocationDetailListFragment instance,
      ForecastManager forecastManager) {
    // A direct field write, so forecastManager must be non-private and reachable from this
    // package.
    instance.forecastManager = forecastManager;
  }
}
