/*
 * Fills the injectable fields of a WebAppFragment from nine Providers. The constructor or create
 * stores the providers, and injectMembers then fetches one value per provider and assigns it to
 * the fragment. Four values go through PageFragment_MembersInjector and are set first, using the
 * same four helpers the ski-area web view injector uses. The remaining five are written by the
 * static helpers here. Each of those helpers is tied by an annotation to the field it fills.
 */
package com.sysato.androidclient.content.webapp;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.data.repository.tourist.TouristRegionFavoriteRepository;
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
public final class WebAppFragment_MembersInjector implements MembersInjector<WebAppFragment> {
  // Only providers are stored and nothing is resolved until injectMembers runs, so building this
  // injector creates none of the dependencies.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<TouristRegionFavoriteRepository> touristRegionFavoriteRepositoryProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<MailUtils> mailUtilsProvider;

  private final Provider<ForecastManager> forecastManagerProvider;

  // Parameter order is fixed and must match the order create passes. Providers are stored as
  // given, so a null one surfaces as a NullPointerException when injectMembers calls get on it
  // rather than here.
  public WebAppFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<TouristRegionFavoriteRepository> touristRegionFavoriteRepositoryProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<MailUtils> mailUtilsProvider, Provider<ForecastManager> forecastManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.touristRegionFavoriteRepositoryProvider = touristRegionFavoriteRepositoryProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.mailUtilsProvider = mailUtilsProvider;
    this.forecastManagerProvider = forecastManagerProvider;
  }

  // Returns a new injector on each call, so two calls never share an instance; the arguments are
  // forwarded unchanged to the constructor.
  public static MembersInjector<WebAppFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<TouristRegionFavoriteRepository> touristRegionFavoriteRepositoryProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<MailUtils> mailUtilsProvider, Provider<ForecastManager> forecastManagerProvider) {
    return new WebAppFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider, touristRegionFavoriteRepositoryProvider, deepLinkResolverFactoryProvider, mailUtilsProvider, forecastManagerProvider);
  }

  // Order matters: base-class fields are filled before subclass fields, as injection requires
  // supertypes first. Each of the nine providers is asked once. An exception from any get leaves
  // the fields after it unassigned. For example, a failing deepLinkResolverFactoryProvider leaves
  // mailUtils and forecastManager unset while the first six fields are already written.
  @Override
  public void injectMembers(WebAppFragment instance) {
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // WebAppFragment's own fields start here, each set by a helper in this class.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectTouristRegionFavoriteRepository(instance, touristRegionFavoriteRepositoryProvider.get());
    injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    injectMailUtils(instance, mailUtilsProvider.get());
    injectForecastManager(instance, forecastManagerProvider.get());
  }

  // The value is assigned directly, so trackingInterface must be visible within this package. The
  // annotation string records which field is targeted.
  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.WebAppFragment.trackingInterface")
  public static void injectTrackingInterface(WebAppFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.WebAppFragment.touristRegionFavoriteRepository")
  public static void injectTouristRegionFavoriteRepository(WebAppFragment instance,
      TouristRegionFavoriteRepository touristRegionFavoriteRepository) {
    instance.touristRegionFavoriteRepository = touristRegionFavoriteRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.WebAppFragment.deepLinkResolverFactory")
  public static void injectDeepLinkResolverFactory(WebAppFragment instance,
      DeepLinkResolverFactory deepLinkResolverFactory) {
    instance.deepLinkResolverFactory = deepLinkResolverFactory;
  }

  // Like the other helpers, this public static method can set one field without running the full
  // injection, and it overwrites any value already present.
  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.WebAppFragment.mailUtils")
  public static void injectMailUtils(WebAppFragment instance, MailUtils mailUtils) {
    instance.mailUtils = mailUtils;
  }

  // Final field of the sequence; once this returns, all nine fields hold the values their
  // providers supplied for this call.
  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.WebAppFragment.forecastManager")
  public static void injectForecastManager(WebAppFragment instance,
      ForecastManager forecastManager) {
    instance.forecastManager = forecastManager;
  }
}
