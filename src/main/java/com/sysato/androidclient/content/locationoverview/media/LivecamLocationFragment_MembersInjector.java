/*
 * Fills the field-injected dependencies of an existing LivecamLocationFragment. It stores nine
 * providers and only resolves them in injectMembers. The first four values are written through the
 * static setters of PageFragment_MembersInjector. The remaining five, an image loader, tracking,
 * weather data utilities, a media teaser size calculator and a location facade, are written by
 * this class's own static setters, which assign the fragment's fields directly.
 */
package com.sysato.androidclient.content.locationoverview.media;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier metadata: none of the fields injected here carry a qualifier, so each one takes
 * the plain binding for its type.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivecamLocationFragment_MembersInjector implements MembersInjector<LivecamLocationFragment> {
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  // Each provider is asked for a value only inside injectMembers, once per call, so repeated
  // injection can yield new objects for unscoped bindings.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  private final Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  // Stores the providers unchecked. Problems with a binding appear at the first injectMembers
  // call, not here.
  public LivecamLocationFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    this.mediaTeaserSizeCalculatorProvider = mediaTeaserSizeCalculatorProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  // Called from generated component code. The parameter types are all distinct, so misordered
  // arguments do not compile.
  public static MembersInjector<LivecamLocationFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new LivecamLocationFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, imageLoaderProvider, trackingInterfaceProvider, weatherDataUtilsProvider, mediaTeaserSizeCalculatorProvider, locationFacadeProvider);
  }

  @Override
  public void injectMembers(LivecamLocationFragment instance) {
    // Delegates to PageFragment's generated setters so that these four fields are filled the same
    // way as in every other fragment that uses them.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // The fields below are declared on LivecamLocationFragment itself.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
    injectMediaTeaserSizeCalculator(instance, mediaTeaserSizeCalculatorProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
  }

  // Records the target field. The setter writes it directly, so it must remain non-private with
  // this name and type.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment.imageLoader")
  public static void injectImageLoader(LivecamLocationFragment instance, ImageLoader imageLoader) {
    // No null check, and a later call overwrites the earlier value. A null instance throws
    // NullPointerException.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment.trackingInterface")
  public static void injectTrackingInterface(LivecamLocationFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment.weatherDataUtils")
  public static void injectWeatherDataUtils(LivecamLocationFragment instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }

  // The static setters can also be called on their own, for example to supply one dependency in a
  // test.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment.mediaTeaserSizeCalculator")
  public static void injectMediaTeaserSizeCalculator(LivecamLocationFragment instance,
      MediaTeaserSizeCalculator mediaTeaserSizeCalculator) {
    instance.mediaTeaserSizeCalculator = mediaTeaserSizeCalculator;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.LivecamLocationFragment.locationFacade")
  public static void injectLocationFacade(LivecamLocationFragment instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }
}
