/*
 * Fills the injectable fields of a NetatmoDetailActivityController through Dagger's
 * MembersInjector contract. The constructor, or the static create method, keeps ten providers.
 * injectMembers calls get on each provider and passes the result to a static method that assigns
 * one field. Fields the controller inherits are set through the injector methods of
 * ContentActivityController, SimpleContentActivityController and DeeplinkActivityController, and
 * its own three fields through the static methods at the end. Apart from the stored providers
 * nothing is kept, so one injector can fill any number of controller instances.
 */
package com.sysato.androidclient.content.netatmo.detail;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.DeeplinkActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.favorites.FavoriteBO;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetatmoDetailActivityController_MembersInjector implements MembersInjector<NetatmoDetailActivityController> {
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  // Feeds the interstitialAdManager field that SimpleContentActivityController_MembersInjector
  // sets; a second provider of the same type follows for the field that
  // DeeplinkActivityController_MembersInjector sets.
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // A separate provider from interstitialAdManagerProvider, so the two inherited
  // interstitialAdManager fields are filled by independent get calls; whether they end up holding
  // the same object depends on how the binding is scoped.
  private final Provider<InterstitialAdManager> interstitialAdManagerProvider2;

  private final Provider<FavoriteBO> favoriteBoProvider;

  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  // Only stores the providers and calls get on none of them, so no dependency is created until
  // injectMembers runs.
  public NetatmoDetailActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> adControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<FavoriteBO> favoriteBoProvider, Provider<NetatmoBO> netatmoBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.adControllerProvider = adControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.interstitialAdManagerProvider2 = interstitialAdManagerProvider2;
    this.favoriteBoProvider = favoriteBoProvider;
    this.netatmoBOProvider = netatmoBOProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  // Parameter order must match the constructor's: the two InterstitialAdManager providers share a
  // type, so swapping them would still compile but would route each manager to the other field.
  public static MembersInjector<NetatmoDetailActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> adControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider2,
      Provider<FavoriteBO> favoriteBoProvider, Provider<NetatmoBO> netatmoBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new NetatmoDetailActivityController_MembersInjector(appConfigControllerProvider, adControllerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, dispatcherIOProvider, interstitialAdManagerProvider2, favoriteBoProvider, netatmoBOProvider, trackingInterfaceProvider);
  }

  // Inherited fields are assigned first, from ContentActivityController down to
  // DeeplinkActivityController, and the controller's own fields last, so each assignment runs
  // after every provider called before it has already been asked. Each call of this method asks
  // every provider again.
  @Override
  public void injectMembers(NetatmoDetailActivityController instance) {
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, adControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // Uses the second InterstitialAdManager provider, independent of the get call made for the
    // SimpleContentActivityController field above.
    DeeplinkActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider2.get());
    injectFavoriteBo(instance, favoriteBoProvider.get());
    injectNetatmoBO(instance, netatmoBOProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  // Public and static so that any injector can set this field directly, the way this class uses
  // the injectors of the inherited types above; the annotation records the fully qualified name of
  // the field it writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController.favoriteBo")
  public static void injectFavoriteBo(NetatmoDetailActivityController instance,
      FavoriteBO favoriteBo) {
    instance.favoriteBo = favoriteBo;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController.netatmoBO")
  public static void injectNetatmoBO(NetatmoDetailActivityController instance,
      NetatmoBO netatmoBO) {
    instance.netatmoBO = netatmoBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.detail.NetatmoDetailActivityController.trackingInterface")
  public static void injectTrackingInterface(NetatmoDetailActivityController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
