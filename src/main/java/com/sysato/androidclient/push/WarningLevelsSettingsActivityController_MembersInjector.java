/*
 * Injects members into an existing WarningLevelsSettingsActivityController using four providers
 * held since construction. injectMembers resolves each provider when called and first passes the
 * ad controller, tracking interface and app config to BaseActivityInjector. It then passes the
 * deep-link resolver factory and the ad controller to ActivityDeepLinkInjector. The overload
 * invoked for each call depends on the argument's compile-time type.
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

public final class WarningLevelsSettingsActivityController_MembersInjector implements MembersInjector<WarningLevelsSettingsActivityController> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  public WarningLevelsSettingsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
  }

  /**
   * Wraps the constructor and hands back the injector under the MembersInjector interface.
   */
  public static MembersInjector<WarningLevelsSettingsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
      return new WarningLevelsSettingsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, deepLinkResolverFactoryProvider);
  }

  @Override
  public void injectMembers(WarningLevelsSettingsActivityController instance) {  
    // The instance must already exist; its members are set in place, and each call triggers new
    // provider lookups.
    BaseActivityInjector.inject(instance, adControllerProvider.get());
    BaseActivityInjector.inject(instance, trackingInterfaceProvider.get());
    BaseActivityInjector.inject(instance, appConfigControllerProvider.get());
    ActivityDeepLinkInjector.inject(instance, deepLinkResolverFactoryProvider.get());
    // The ad controller is requested from its provider again here, so an unscoped provider may
    // return an instance other than the one passed to BaseActivityInjector.
    ActivityDeepLinkInjector.inject(instance, adControllerProvider.get());
  }
}
