/*
 * Fills the dependencies of a PollenDetailsFragment from nine Dagger providers. The first four
 * values go in through the static injectors of PageFragment_MembersInjector. The other five are
 * written by the static setters here: tracking, pollen hint preferences, the view-model factory,
 * location facade and forecast manager. The constructor and create only store providers;
 * injectMembers is the one step that fetches values and assigns them.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastManager;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PollenDetailsFragment_MembersInjector implements MembersInjector<PollenDetailsFragment> {
  /**
   * The first four providers feed the PageFragment_MembersInjector calls, and the remaining five
   * feed this class's own setters.
   */
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<PollenHintPreferences> pollenHintPreferencesProvider;

  /**
   * Supplies the factory typed for PollenDetailsViewModel, which the fragment keeps in its
   * viewModelFactory field. Only the factory is injected, not a view model.
   */
  private final Provider<ViewModelFactory<PollenDetailsViewModel>> viewModelFactoryProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<ForecastManager> forecastManagerProvider;

  /**
   * Stores each provider as given; no value is requested here.
   */
  public PollenDetailsFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<ViewModelFactory<PollenDetailsViewModel>> viewModelFactoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.pollenHintPreferencesProvider = pollenHintPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.forecastManagerProvider = forecastManagerProvider;
  }

  /**
   * Static entry point that calls the constructor with the same nine providers in the same order.
   */
  public static MembersInjector<PollenDetailsFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<ViewModelFactory<PollenDetailsViewModel>> viewModelFactoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<ForecastManager> forecastManagerProvider) {
    return new PollenDetailsFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, trackingInterfaceProvider, pollenHintPreferencesProvider, viewModelFactoryProvider, locationFacadeProvider, forecastManagerProvider);
  }

  /**
   * Sets the four page fields first, then this class's own five fields. Each provider's get is
   * called once per injection, so a provider that returns a new object on each call gives every
   * fragment its own.
   */
  @Override
  public void injectMembers(PollenDetailsFragment instance) {
    // These four calls go through the page injector's static methods, so which fields they set is
    // defined there, not in this class.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // From here on, each call writes a field declared on PollenDetailsFragment, as named in each
    // setter's annotation.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectPollenHintPreferences(instance, pollenHintPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectForecastManager(instance, forecastManagerProvider.get());
  }

  /**
   * Direct field assignment, with the annotation naming the field being set; a rename on the
   * fragment must change this string as well.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment.trackingInterface")
  public static void injectTrackingInterface(PollenDetailsFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment.pollenHintPreferences")
  public static void injectPollenHintPreferences(PollenDetailsFragment instance,
      PollenHintPreferences pollenHintPreferences) {
    instance.pollenHintPreferences = pollenHintPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PollenDetailsFragment instance,
      ViewModelFactory<PollenDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment.locationFacade")
  public static void injectLocationFacade(PollenDetailsFragment instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment.forecastManager")
  public static void injectForecastManager(PollenDetailsFragment instance,
      ForecastManager forecastManager) {
    instance.forecastManager = forecastManager;
  }
}
