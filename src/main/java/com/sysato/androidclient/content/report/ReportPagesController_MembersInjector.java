/*
 * Fills the dependencies of a ReportPagesController from four providers. injectMembers first sets
 * three values through the static helpers of MultiPageContentController_MembersInjector. It then
 * writes ReportPagesController's own trackingInterface field from a second TrackingInterface
 * provider. Each call resolves every provider once, at that moment.
 */
package com.sysato.androidclient.content.report;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.content.MultiPageContentController_MembersInjector;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportPagesController_MembersInjector implements MembersInjector<ReportPagesController> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WebInfoController> webInfoControllerProvider;

  private final Provider<AdManager> adControllerProvider;

  /**
   * Has the same type as trackingInterfaceProvider, so the two are told apart only by position.
   * Swapping them in the constructor or create would still compile, and each tracker would quietly
   * land in the other's place.
   */
  private final Provider<TrackingInterface> reportTrackingInterfaceProvider;

  public ReportPagesController_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider,
      Provider<TrackingInterface> reportTrackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.webInfoControllerProvider = webInfoControllerProvider;
    this.adControllerProvider = adControllerProvider;
    this.reportTrackingInterfaceProvider = reportTrackingInterfaceProvider;
  }

  public static MembersInjector<ReportPagesController> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider,
      Provider<TrackingInterface> reportTrackingInterfaceProvider) {
    return new ReportPagesController_MembersInjector(trackingInterfaceProvider, webInfoControllerProvider, adControllerProvider, reportTrackingInterfaceProvider);
  }

  @Override
  public void injectMembers(ReportPagesController instance) {
    MultiPageContentController_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    MultiPageContentController_MembersInjector.injectWebInfoController(instance, webInfoControllerProvider.get());
    MultiPageContentController_MembersInjector.injectAdController(instance, adControllerProvider.get());
    // Runs last, after the shared helpers, and takes its value from
    // reportTrackingInterfaceProvider, not from trackingInterfaceProvider.
    injectTrackingInterface(instance, reportTrackingInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.report.ReportPagesController.trackingInterface")
  public static void injectTrackingInterface(ReportPagesController instance,
      TrackingInterface trackingInterface) {
    // A direct write from another class, so this field must not be private, and the
    // @InjectedFieldSignature string above must keep matching its name.
    instance.trackingInterface = trackingInterface;
  }
}
