/*
 * Fills a WarningLocationsSettingsActivityController with its ad controller, tracking interface
 * and app configuration controller. Each value is pulled from its own provider and written through
 * static helpers on ControllerInjector and AdControllerInjector.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.AdControllerInjector;
import com.sysato.androidclient.content.ControllerInjector;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningLocationsSettingsActivityController_MembersInjector implements MembersInjector<WarningLocationsSettingsActivityController> {
  /**
   * Read twice per injection, once for each injector helper.
   */
  private final Provider<AdController> adControllerProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers.
   */
  public WarningLocationsSettingsActivityController_MembersInjector(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider) {
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
  }

  public static MembersInjector<WarningLocationsSettingsActivityController> create(Provider<AdController> adControllerProvider, Provider<TrackingInterface> trackingInterfaceProvider, Provider<AppConfigController> appConfigControllerProvider) {
    return new WarningLocationsSettingsActivityController_MembersInjector(adControllerProvider, trackingInterfaceProvider, appConfigControllerProvider);
  }

  @Override
  public void injectMembers(WarningLocationsSettingsActivityController instance) {
    // The first three writes go through ControllerInjector, and the ad controller is then set
    // again through AdControllerInjector.
    ControllerInjector.injectAdController(instance, adControllerProvider.get());
    ControllerInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    ControllerInjector.injectAppConfigController(instance, appConfigControllerProvider.get());
    // Calls adControllerProvider.get() a second time. Whether this yields the same object as the
    // earlier call depends on how the provider is scoped.
    AdControllerInjector.injectAdController(instance, adControllerProvider.get());
  }
}
