/*
 * Sets the ad and tracking fields of a DeprecatedPageFragment from three providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on each fragment instance. The three static inject methods each write one field
 * directly, and they can also be called on their own with values already in hand.
 */
package com.sysato.androidclient.content;

import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.ads.banner.BannerAdManager;
import com.sysato.androidclient.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeprecatedPageFragment_MembersInjector implements MembersInjector<DeprecatedPageFragment> {
  /**
   * The providers are kept rather than the objects they give, so each injection pulls values from
   * them again; all three are final and set once in the constructor.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  public DeprecatedPageFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  /**
   * Static entry point that returns the injector typed only as MembersInjector, so callers depend
   * on the interface rather than on this class.
   */
  public static MembersInjector<DeprecatedPageFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    return new DeprecatedPageFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider);
  }

  @Override
  public void injectMembers(DeprecatedPageFragment instance) {
    // Every call asks each provider again, so an unscoped binding gives new objects per injection.
    // The fields are set in banner, interstitial, talsano order, and a provider that throws
    // leaves the later fields unset.
    injectBannerAdManager(instance, bannerAdManagerProvider.get());
    injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectTalsanoCore(instance, talsanoCoreProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field has to be visible within this
   * package; the annotation records which field this method sets.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.DeprecatedPageFragment.bannerAdManager")
  public static void injectBannerAdManager(DeprecatedPageFragment instance,
      BannerAdManager bannerAdManager) {
    instance.bannerAdManager = bannerAdManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.DeprecatedPageFragment.interstitialAdManager")
  public static void injectInterstitialAdManager(DeprecatedPageFragment instance,
      InterstitialAdManager interstitialAdManager) {
    instance.interstitialAdManager = interstitialAdManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.DeprecatedPageFragment.talsanoCore")
  public static void injectTalsanoCore(DeprecatedPageFragment instance,
      TalsanoCore talsanoCore) {
    instance.talsanoCore = talsanoCore;
  }
}
