/*
 * Fills the field-injected dependencies of a ForecastFragment that already exists, as a Dagger
 * MembersInjector. The constructor and create only store one Provider per dependency, and no value
 * is fetched until injectMembers runs. injectMembers then calls get() on each provider and hands
 * the result to a setter. The first four values go through the static setters of
 * PageFragment_MembersInjector, and the last five go through this class's own static setters,
 * which write straight into fields of the fragment.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.ads.banner.BannerAdManager;
import com.sysato.ads.di.AdsCompose;
import com.sysato.ads.interstitial.InterstitialAdManager;
import com.sysato.ads.rectangle.RectangleAdManager;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Names the AdsCompose qualifier that is used on one injected field here, so Dagger must supply
 * the RectangleAdManager bound under that qualifier and not an unqualified one.
 */
@QualifierMetadata("com.sysato.ads.di.AdsCompose")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastFragment_MembersInjector implements MembersInjector<ForecastFragment> {
  // Providers are kept instead of values so that each injectMembers call asks for a fresh get();
  // whether that gives a shared or a new object depends on how the binding is scoped elsewhere.
  private final Provider<BannerAdManager> bannerAdManagerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  private final Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider;

  private final Provider<RectangleAdManager> rectangleAdManagerProvider;

  // The type argument ties this fragment's factory to ForecastViewModelNew, so a factory for any
  // other view model type will not satisfy this binding.
  private final Provider<ViewModelFactory<ForecastViewModelNew>> viewModelFactoryProvider;

  private final Provider<AppSettingsConfigService> appSettingsConfigServiceProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  // Only stores the providers, without null checks and without calling get(), so a broken binding
  // surfaces only when injectMembers runs.
  public ForecastFragment_MembersInjector(Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<RectangleAdManager> rectangleAdManagerProvider,
      Provider<ViewModelFactory<ForecastViewModelNew>> viewModelFactoryProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
    this.locationDetailRefreshRequestHandlerProvider = locationDetailRefreshRequestHandlerProvider;
    this.rectangleAdManagerProvider = rectangleAdManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appSettingsConfigServiceProvider = appSettingsConfigServiceProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  // Entry point for generated component code. Every parameter has a distinct type, so passing the
  // providers in the wrong order fails at compile time rather than at run time.
  public static MembersInjector<ForecastFragment> create(
      Provider<BannerAdManager> bannerAdManagerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<TalsanoCore> talsanoCoreProvider,
      Provider<LocationDetailRefreshRequestHandler> locationDetailRefreshRequestHandlerProvider,
      Provider<RectangleAdManager> rectangleAdManagerProvider,
      Provider<ViewModelFactory<ForecastViewModelNew>> viewModelFactoryProvider,
      Provider<AppSettingsConfigService> appSettingsConfigServiceProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new ForecastFragment_MembersInjector(bannerAdManagerProvider, interstitialAdManagerProvider, talsanoCoreProvider, locationDetailRefreshRequestHandlerProvider, rectangleAdManagerProvider, viewModelFactoryProvider, appSettingsConfigServiceProvider, adFreeRepositoryProvider, appLocaleManagerProvider);
  }

  @Override
  public void injectMembers(ForecastFragment instance) {
    // Reuses the setters generated for PageFragment, which accept this fragment as their instance
    // argument, so those four fields are written by one shared piece of code for every such
    // fragment.
    PageFragment_MembersInjector.injectBannerAdManager(instance, bannerAdManagerProvider.get());
    PageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    PageFragment_MembersInjector.injectTalsanoCore(instance, talsanoCoreProvider.get());
    PageFragment_MembersInjector.injectLocationDetailRefreshRequestHandler(instance, locationDetailRefreshRequestHandlerProvider.get());
    // From here on, the fields belong to ForecastFragment itself and are written by the static
    // setters below.
    injectRectangleAdManager(instance, rectangleAdManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppSettingsConfigService(instance, appSettingsConfigServiceProvider.get());
    injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  // The signature string records which field the setter targets. Because the setter assigns the
  // field directly, that field must stay non-private and keep this name and type.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.rectangleAdManager")
  @AdsCompose
  public static void injectRectangleAdManager(ForecastFragment instance,
      RectangleAdManager rectangleAdManager) {
    // Plain assignment with no null check, so calling it again simply replaces the earlier
    // manager.
    instance.rectangleAdManager = rectangleAdManager;
  }

  // Callers, for example tests, can call these static setters directly to place a single
  // dependency without building providers.
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.viewModelFactory")
  public static void injectViewModelFactory(ForecastFragment instance,
      ViewModelFactory<ForecastViewModelNew> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.appSettingsConfigService")
  public static void injectAppSettingsConfigService(ForecastFragment instance,
      AppSettingsConfigService appSettingsConfigService) {
    instance.appSettingsConfigService = appSettingsConfigService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.adFreeRepository")
  public static void injectAdFreeRepository(ForecastFragment instance,
      AdFreeRepository adFreeRepository) {
    instance.adFreeRepository = adFreeRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.forecast.newscreen.ForecastFragment.appLocaleManager")
  public static void injectAppLocaleManager(ForecastFragment instance,
      AppLocaleManager appLocaleManager) {
    // Each setter dereferences instance, so a null fragment throws NullPointerException.
    instance.appLocaleManager = appLocaleManager;
  }
}
