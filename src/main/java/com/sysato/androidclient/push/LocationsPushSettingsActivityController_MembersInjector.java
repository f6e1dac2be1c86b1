/*
 * Sets the injectable members of an existing LocationsPushSettingsActivityController using four
 * providers stored at construction. injectMembers resolves each provider at call time and passes
 * the results first to BaseActivityInjector (ad controller, tracking interface, app config), then
 * to ActivityDeepLinkInjector (deep-link resolver factory and the ad controller again). Overload
 * selection for each inject call follows the argument's static type.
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

public final class LocationsPushSettingsActivityController_MembersInjector implements MembersInjector<LocationsPushSettingsActivityController> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  public LocationsPushSettingsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<LocationsPushSettingsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
      return new LocationsPushSettingsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, deepLinkResolverFactoryProvider);
  }

  @Override
  public void injectMembers(LocationsPushSettingsActivityController instance) {  
    // Providers are resolved here on each call, not at construction, so repeated injection asks
    // the providers again.
    BaseActivityInjector.inject(instance, adControllerProvider.get());
    BaseActivityInjector.inject(instance, trackingInterfaceProvider.get());
    BaseActivityInjector.inject(instance, appConfigControllerProvider.get());
    ActivityDeepLinkInjector.inject(instance, deepLinkResolverFactoryProvider.get());
    // A second get() on the ad controller provider; only a scoped provider guarantees the same
    // object as the first lookup.
    ActivityDeepLinkInjector.inject(instance, adControllerProvider.get());
  }
}
