/*
 * Fills four fields of a PageFragment that already exists: the banner and interstitial ad
 * managers, the tracking core and the location detail refresh handler. The injector is generic
 * over the binding type T only so that it matches PageFragment<T>. None of its providers or
 * setters use T, so one set of providers serves fragments of any binding type. injectMembers
 * fetches one value per Provider in field order and hands each to a static setter that writes the
 * field directly.
 */
package com.sysato.androidclient.content;

import androidx.viewbinding.ViewBinding;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PageFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<PageFragment<T>> {
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  public PageFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
  }

  // This static generic factory lets the caller's expected type fix T without naming it. It only
  // wraps the providers and fetches nothing yet.
  public static <T extends ViewBinding> MembersInjector<PageFragment<T>> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider) {
    return new PageFragment_MembersInjector<T>(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider);
  }

  @Override
  public void injectMembers(PageFragment<T> instance) {
    // The order is banner, interstitial, tracking core, then refresh handler. Each get() happens
    // at injection time, so a provider that throws leaves the later fields untouched.
    injectBannerAdManager(instance, bannerAdManagerProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectTalsanoCore(instance, talsanoCoreProvider.get());
    injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
  }

  // Generic in T only so it accepts any PageFragment<T>. It stores the value as given, null
  // included, and replaces any earlier value.
  @InjectedFieldSignature("com.sysato.androidclient.content.PageFragment.bannerAdManager")
  public static <T extends ViewBinding> void injectBannerAdManager(PageFragment<T> instance,
      BannerAdManager bannerAdManager) {
    instance.bannerAdManager = bannerAdManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.PageFragment.interstitialAdManager")
  public static <T extends ViewBinding> void injectInterstitialAdManager(PageFragment<T> instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.PageFragment.talsanoCore")
  public static <T extends ViewBinding> void injectTalsanoCore(PageFragment<T> instance,
      TalsanoCore talsanoCore) {
    instance.talsanoCore = talsanoCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.PageFragment.locationDetailRefreshRequestHandler")
  public static <T extends ViewBinding> void injectLocationDetailRefreshRequestHandler(
      PageFragment<T> instance,
      LocationDetailRefreshRequestHandler locationDetailRefreshRequestHandler) {
    // As with the other setters, this write needs the field visible from this package.
    instance.locationDetailRefreshRequestHandler = locationDetailRefreshRequestHandler;
  }
}
