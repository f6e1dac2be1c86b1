/*
 * Fills the injectable fields of a SkiAreaWebViewFragment from nine Providers held by one injector
 * object. The constructor or the static create factory stores the providers. injectMembers then
 * pulls one value from each provider and writes it into the fragment. The four values handled by
 * PageFragment_MembersInjector are set first. The five fields that SkiAreaWebViewFragment declares
 * itself go through the public static inject helpers below, so each of those can also be set on
 * its own.
 */
package com.sysato.androidclient.content.webapp;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.privacy.consentmanager.usercentrics.UsercentricsManager;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.util.NetworkConnectionLiveData;
import com.sysato.shared.util.locale.AppLocaleManager;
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
public final class SkiAreaWebViewFragment_MembersInjector implements MembersInjector<SkiAreaWebViewFragment> {
  // Providers are kept instead of resolved values, so each injectMembers call asks them again.
  // Whether that yields a fresh or a shared object depends on how the binding is scoped.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<NetworkConnectionLiveData> connectionLiveDataProvider;

  private final Provider<AppLocaleManager> localeManagerProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<UsercentricsManager> usercentricsManagerProvider;

  // Takes the nine providers in a fixed order that create mirrors. Each is stored as given with no
  // null check, so a null provider only fails later, when injectMembers calls get on it.
  public SkiAreaWebViewFragment_MembersInjector(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<NetworkConnectionLiveData> connectionLiveDataProvider,
      Provider<AppLocaleManager> localeManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.usercentricsManagerProvider = usercentricsManagerProvider;
  }

  // Static factory with the same parameter order as the constructor; it does nothing beyond
  // returning a new injector.
  public static MembersInjector<SkiAreaWebViewFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<NetworkConnectionLiveData> connectionLiveDataProvider,
      Provider<AppLocaleManager> localeManagerProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<UsercentricsManager> usercentricsManagerProvider) {
    return new SkiAreaWebViewFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, connectionLiveDataProvider, localeManagerProvider, premiumRepositoryProvider, locationFacadeProvider, usercentricsManagerProvider);
  }

  // Writes all nine fields in sequence, base-class ones before subclass ones, following the
  // dependency-injection rule that supertype members are injected first. Each provider is queried
  // exactly once per call. If a get throws, the method stops there and every field later in the
  // sequence stays unset, so the fragment is left partly injected.
  @Override
  public void injectMembers(SkiAreaWebViewFragment instance) {
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // From here on the targets are fields of SkiAreaWebViewFragment itself, set by this class's
    // own helpers.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectPremiumRepository(instance, premiumRepositoryProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectUsercentricsManager(instance, usercentricsManagerProvider.get());
  }

  // The annotation names the exact field this helper writes. The plain assignment needs that field
  // to be reachable from this package, and a null instance throws NullPointerException before
  // anything is set.
  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment.connectionLiveData")
  public static void injectConnectionLiveData(SkiAreaWebViewFragment instance,
      NetworkConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment.localeManager")
  public static void injectLocaleManager(SkiAreaWebViewFragment instance,
      AppLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment.premiumRepository")
  public static void injectPremiumRepository(SkiAreaWebViewFragment instance,
      PremiumRepository premiumRepository) {
    instance.premiumRepository = premiumRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment.locationFacade")
  public static void injectLocationFacade(SkiAreaWebViewFragment instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  // Last field in the injection sequence. Like the other helpers, it overwrites whatever value the
  // field held, so calling it again simply replaces the previous manager.
  @InjectedFieldSignature("com.sysato.androidclient.content.webapp.SkiAreaWebViewFragment.usercentricsManager")
  public static void injectUsercentricsManager(SkiAreaWebViewFragment instance,
      UsercentricsManager usercentricsManager) {
    instance.usercentricsManager = usercentricsManager;
  }
}
