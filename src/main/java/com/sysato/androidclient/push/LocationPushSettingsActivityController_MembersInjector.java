/*
 * Sets the injectable members of an already constructed LocationPushSettingsActivityController
 * from four providers captured at construction. injectMembers first sets the base activity members
 * (ad controller, tracking interface, app config) through BaseActivityInjector. It then sets the
 * deep-link members, the resolver factory and again the ad controller, through
 * ActivityDeepLinkInjector. Which inject overload runs is chosen at compile time by each
 * argument's static type.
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

public final class LocationPushSettingsActivityController_MembersInjector implements MembersInjector<LocationPushSettingsActivityController> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  public LocationPushSettingsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
  }

  /**
   * Static entry point that returns the injector under its MembersInjector interface type.
   */
  public static MembersInjector<LocationPushSettingsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
      return new LocationPushSettingsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, deepLinkResolverFactoryProvider);
  }

  @Override
  public void injectMembers(LocationPushSettingsActivityController instance) {  
    // Members are set on the passed instance in place; nothing is returned, so the caller must
    // already hold the object.
    BaseActivityInjector.inject(instance, adControllerProvider.get());
    BaseActivityInjector.inject(instance, trackingInterfaceProvider.get());
    BaseActivityInjector.inject(instance, appConfigControllerProvider.get());
    ActivityDeepLinkInjector.inject(instance, deepLinkResolverFactoryProvider.get());
    // adControllerProvider.get() runs a second time here, so an unscoped provider may supply a
    // different AdController than the one given to BaseActivityInjector above.
    ActivityDeepLinkInjector.inject(instance, adControllerProvider.get());
  }
}
