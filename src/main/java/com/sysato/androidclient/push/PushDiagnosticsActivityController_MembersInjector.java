/*
 * Injects members into an already created PushDiagnosticsActivityController from providers
 * captured when the injector is built. The three base activity values (ad controller, tracking
 * interface, app config) go through BaseActivityInjector first. After that, the deep-link resolver
 * factory and the ad controller go through ActivityDeepLinkInjector. The static type of each
 * argument decides which inject overload is called.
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

public final class PushDiagnosticsActivityController_MembersInjector implements MembersInjector<PushDiagnosticsActivityController> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider;

  public PushDiagnosticsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.deepLinkResolverFactoryProvider = deepLinkResolverFactoryProvider;
  }

  /**
   * Factory method wrapping the constructor and exposing the result only as MembersInjector.
   */
  public static MembersInjector<PushDiagnosticsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider, Provider<DeepLinkResolverFactory> deepLinkResolverFactoryProvider) {  
      return new PushDiagnosticsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider, deepLinkResolverFactoryProvider);
  }

  @Override
  public void injectMembers(PushDiagnosticsActivityController instance) {  
    // The instance is modified in place; injection assumes it already exists and returns nothing.
    BaseActivityInjector.inject(instance, adControllerProvider.get());
    BaseActivityInjector.inject(instance, trackingInterfaceProvider.get());
    BaseActivityInjector.inject(instance, appConfigControllerProvider.get());
    ActivityDeepLinkInjector.inject(instance, deepLinkResolverFactoryProvider.get());
    // The ad controller provider is queried again rather than reusing the earlier value, so an
    // unscoped provider may give a different instance here.
    ActivityDeepLinkInjector.inject(instance, adControllerProvider.get());
  }
}
