/*
 * Fills the injected fields of NetatmoSettingsActivityController from Providers, holding one
 * Provider per field. Six of the eight providers serve fields set through the
 * ContentActivityController and SimpleContentActivityController injectors. The other two serve
 * this controller's own netatmoBO and trackingInterface. injectMembers calls get on each provider
 * in turn and assigns the results, first through the superclass injectors and then through the two
 * static methods here. create is a static factory that simply calls the constructor with the same
 * eight providers. The static inject methods write package-private fields directly, which requires
 * this class to share the controller's package.
 */
package com.sysato.androidclient.content.netatmo;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ContentActivityController_MembersInjector;
import com.sysato.androidclient.content.SimpleContentActivityController_MembersInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.netatmo.NetatmoBO;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Raw-type, unchecked and Kotlin-internal warnings are silenced for the whole class.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetatmoSettingsActivityController_MembersInjector implements MembersInjector<NetatmoSettingsActivityController> {
  // Every Provider is asked for a value only inside injectMembers, so what each returns, shared or
  // new, is decided by the provider, not here.
  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<NetatmoBO> netatmoBOProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  // Stores the providers unchanged; their order must match the create factory's parameter order,
  // since both pass them positionally.
  public NetatmoSettingsActivityController_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> adControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<NetatmoBO> netatmoBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.adControllerProvider = adControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.netatmoBOProvider = netatmoBOProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  // Gives callers a MembersInjector typed to the interface while building the same object the
  // constructor would.
  public static MembersInjector<NetatmoSettingsActivityController> create(
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<AdController> adControllerProvider,
      Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<AdConfigService> adConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<NetatmoBO> netatmoBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new NetatmoSettingsActivityController_MembersInjector(appConfigControllerProvider, adControllerProvider, deepLinkResolverFactoryProvider, interstitialAdManagerProvider, adConfigServiceProvider, dispatcherIOProvider, netatmoBOProvider, trackingInterfaceProvider);
  }

  // The annotation records the fully qualified field name this method assigns.
  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController.netatmoBO")
  public static void injectNetatmoBO(NetatmoSettingsActivityController instance,
      NetatmoBO netatmoBO) {
    // Plain field assignment, possible only because netatmoBO is package-private and this class is
    // in the same package.
    instance.netatmoBO = netatmoBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.netatmo.NetatmoSettingsActivityController.trackingInterface")
  public static void injectTrackingInterface(NetatmoSettingsActivityController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @Override
  public void injectMembers(NetatmoSettingsActivityController instance) {
    // Superclass fields are filled before the controller's own; each provider's get runs once per
    // injectMembers call, so injecting twice asks every provider again.
    ContentActivityController_MembersInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdController(instance, adControllerProvider.get());
    SimpleContentActivityController_MembersInjector.injectDeepLinkResolverFactory(instance, deepLinkResolverFactoryProvider.get());
    SimpleContentActivityController_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    SimpleContentActivityController_MembersInjector.injectAdConfigService(instance, adConfigServiceProvider.get());
    SimpleContentActivityController_MembersInjector.injectDispatcherIO(instance, dispatcherIOProvider.get());
    // These two are the fields onCreate and the state controllers depend on; netatmoBO is read in
    // onCreate to pick the initial state.
    injectNetatmoBO(instance, netatmoBOProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }
}
