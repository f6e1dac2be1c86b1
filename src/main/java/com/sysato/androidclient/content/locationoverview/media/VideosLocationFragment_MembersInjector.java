/*
 * Fills the injected fields of a VideosLocationFragment from eight providers that are held from
 * construction. The constructor or create stores the providers. injectMembers then takes one value
 * from each. It hands the first four to PageFragment_MembersInjector, which sets the page fields,
 * and then the four static inject methods below write the fragment's own fields. Nothing is cached
 * here: each injectMembers call asks every provider again, so whether the fragment gets a shared
 * or a fresh object depends on how each binding is scoped.
 */
package com.sysato.androidclient.content.locationoverview.media;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideosLocationFragment_MembersInjector implements MembersInjector<VideosLocationFragment> {
  /**
   * The first four providers feed fields set through PageFragment_MembersInjector. The last four
   * feed fields that this class writes directly on VideosLocationFragment.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider;

  private final Provider<ViewModelFactory<VideosLocationViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public VideosLocationFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<ViewModelFactory<VideosLocationViewModel>> viewModelFactoryProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.mediaTeaserSizeCalculatorProvider = mediaTeaserSizeCalculatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector in place of calling the constructor. Each parameter has a distinct
   * Provider type, so passing two of them in the wrong order fails to compile rather than wiring
   * the wrong field.
   */
  public static MembersInjector<VideosLocationFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<MediaTeaserSizeCalculator> mediaTeaserSizeCalculatorProvider,
      Provider<ViewModelFactory<VideosLocationViewModel>> viewModelFactoryProvider) {
    return new VideosLocationFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, imageLoaderProvider, trackingInterfaceProvider, mediaTeaserSizeCalculatorProvider, viewModelFactoryProvider);
  }

  /**
   * The page fields are set before the fragment's own fields. Each get runs at call time, so if a
   * provider throws, the fields set by earlier lines stay set and the fragment is left partly
   * injected. A null instance throws a NullPointerException at the latest in injectImageLoader,
   * after four providers have already been asked.
   */
  @Override
  public void injectMembers(VideosLocationFragment instance) {
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectMediaTeaserSizeCalculator(instance, mediaTeaserSizeCalculatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the target field must stay non-private
   * and visible from this package. The annotation string names that field. Because these methods
   * are public and static, they can also be called with a ready object and no provider at all.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment.imageLoader")
  public static void injectImageLoader(VideosLocationFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment.trackingInterface")
  public static void injectTrackingInterface(VideosLocationFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment.mediaTeaserSizeCalculator")
  public static void injectMediaTeaserSizeCalculator(VideosLocationFragment instance,
      MediaTeaserSizeCalculator mediaTeaserSizeCalculator) {
    instance.mediaTeaserSizeCalculator = mediaTeaserSizeCalculator;
  }

  /**
   * The factory type is bound to VideosLocationViewModel, so a factory for any other view model
   * type is rejected at compile time.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.media.VideosLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(VideosLocationFragment instance,
      ViewModelFactory<VideosLocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
