/*
 * Sets the injectable fields of a VideosFragment once it has been created. injectMembers() takes
 * one value from each of five providers. The banner ad manager, interstitial ad manager,
 * TalsanoCore and location-detail refresh handler are passed to PageFragment_MembersInjector,
 * which fills the fields the fragment inherits. Only the view-model factory is written here,
 * through injectViewModelFactory(). Because providers are held rather than values, each
 * injectMembers() call asks them again.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  /**
   * This provider is typed to VideoItemViewModel, so the fragment receives a factory for that view
   * model only. Its generic parameter has to match the type of the fragment's viewModelFactory
   * field.
   */
  private final Provider<ViewModelFactory<VideoItemViewModel>> viewModelFactoryProvider;

  public VideosFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ViewModelFactory<VideoItemViewModel>> viewModelFactoryProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<ViewModelFactory<VideoItemViewModel>> viewModelFactoryProvider) {
    return new VideosFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // The parent-class fields are filled first by delegating to PageFragment_MembersInjector's
    // static methods. The subclass's own field is set last.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideosFragment.viewModelFactory")
  public static void injectViewModelFactory(VideosFragment instance,
      ViewModelFactory<VideoItemViewModel> viewModelFactory) {
    // This is a plain field write, so VideosFragment.viewModelFactory must be reachable from this
    // package. Its name must also match the one given in the InjectedFieldSignature above.
    instance.viewModelFactory = viewModelFactory;
  }
}
