/*
 * Fills the injectable members of an already constructed PushSettingsActivityController from four
 * stored providers. On each injectMembers call, the providers are resolved and their values passed
 * to BaseActivityInjector for the ad controller, tracking interface and app config.
 * ActivityDeepLinkInjector then receives the deep-link resolver factory and the ad controller.
 * Overloads are picked at compile time by argument type.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.ActivityDeepLinkInjector;
import com.sysato.androidclient.content.BaseActivityInjector;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingsActivityController_MembersInjector implements MembersInjector<PushSettingsActivityController> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  public PushSettingsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
  }

  /**
   * Static creation point returning the injector through its MembersInjector interface.
   */
  public static MembersInjector<PushSettingsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
      return new PushSettingsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, deepLinkResolverFactoryProvider);
  }

  @Override
  public void injectMembers(PushSettingsActivityController instance) {  
    // Values are fetched from the providers at injection time and written into the existing
    // instance; no new object is made.
    BaseActivityInjector.inject(instance, adControllerProvider.get());
    BaseActivityInjector.inject(instance, trackingInterfaceProvider.get());
    BaseActivityInjector.inject(instance, appConfigControllerProvider.get());
    ActivityDeepLinkInjector.inject(instance, deepLinkResolverFactoryProvider.get());
    // Asks the ad controller provider a second time, which yields the same object only if the
    // provider is scoped.
    ActivityDeepLinkInjector.inject(instance, adControllerProvider.get());
  }
}
