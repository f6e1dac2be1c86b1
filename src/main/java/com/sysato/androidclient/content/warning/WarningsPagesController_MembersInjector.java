/*
 * Injects four fields into a WarningsPagesController. The first three are the tracking interface,
 * the web info controller and the ad manager. They are set through the static setters of
 * MultiPageContentController_MembersInjector. Only the last, the controller's own
 * trackingInterface, is set through the setter here. injectMembers reads each of the four
 * providers once per call, in constructor order.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WarningsPagesController_MembersInjector implements MembersInjector<WarningsPagesController> {
  /**
   * Supplies the tracking field that is set through MultiPageContentController_MembersInjector.
   */
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WebInfoController> webInfoControllerProvider;

  private final Provider<AdManager> adControllerProvider;

  /**
   * Supplies this controller's own trackingInterface field. Because it is a separate provider, the
   * two tracking fields hold the same object only if both providers return it.
   */
  private final Provider<TrackingInterface> trackingInterfaceProvider2;

  public WarningsPagesController_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider2) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.webInfoControllerProvider = webInfoControllerProvider;
    this.adControllerProvider = adControllerProvider;
    this.trackingInterfaceProvider2 = trackingInterfaceProvider2;
  }

  public static MembersInjector<WarningsPagesController> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider,
      Provider<TrackingInterface> trackingInterfaceProvider2) {
    return new WarningsPagesController_MembersInjector(trackingInterfaceProvider, webInfoControllerProvider, adControllerProvider, trackingInterfaceProvider2);
  }

  @Override
  public void injectMembers(WarningsPagesController instance) {
    // The fields handled by MultiPageContentController_MembersInjector are set before this class's
    // own field.
    MultiPageContentController_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    MultiPageContentController_MembersInjector.injectAdController(instance, adControllerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider2.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.warning.WarningsPagesController.trackingInterface")
  public static void injectTrackingInterface(WarningsPagesController instance,
      TrackingInterface trackingInterface) {
    // No null check; the value is assigned as given.
    instance.trackingInterface = trackingInterface;
  }
}
