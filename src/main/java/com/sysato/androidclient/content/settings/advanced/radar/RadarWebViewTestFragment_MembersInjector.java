/*
 * Sets the three injected fields of a RadarWebViewTestFragment from the providers it is built
 * with. The two ad fields are written through the static setters of PageFragment_MembersInjector,
 * and myFavoriteBO is written through this class's own static setter. The providers are stored as
 * given and are only asked for values inside injectMembers, with one get() per field on each call.
 */
package com.sysato.androidclient.content.settings.advanced.radar;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link RadarWebViewTestFragment}.
 */
@DaggerGenerated
public final class RadarWebViewTestFragment_MembersInjector implements MembersInjector<RadarWebViewTestFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public RadarWebViewTestFragment_MembersInjector(
      Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.adControllerProvider = adControllerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  /**
   * Static factory that does the same as the constructor; it wraps the three providers without
   * checking them for null.
   */
  public static MembersInjector<RadarWebViewTestFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new RadarWebViewTestFragment_MembersInjector(adControllerProvider, interstitialAdManagerProvider, myFavoriteBOProvider);
  }

  @Override
  public void injectMembers(RadarWebViewTestFragment instance) {
    // Fields declared on the page fragment base are set first, then this fragment's own field;
    // each setter receives what its provider returns at this moment.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
  }

  /**
   * Records which field this setter fills.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.settings.advanced.radar.RadarWebViewTestFragment.myFavoriteBO")
  public static void injectMyFavoriteBO(RadarWebViewTestFragment instance,
      MyFavoriteBO myFavoriteBO) {
    // This is a direct assignment, so the field must be visible from this package.
    instance.myFavoriteBO = myFavoriteBO;
  }
}
