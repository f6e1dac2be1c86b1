/*
 * Fills three fields of a MultiPageContentController that already exists: trackingInterface,
 * webInfoController and adController. injectMembers pulls one value from each Provider in that
 * order and passes each to the matching static setter. The setters write the fields directly and
 * can also be called alone. The provider of AdManager values feeds the field named adController,
 * so the setter and parameter names follow the field, not the type.
 */
package com.sysato.androidclient.content;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.deeplink.WebInfoController;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class MultiPageContentController_MembersInjector implements MembersInjector<MultiPageContentController> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WebInfoController> webInfoControllerProvider;

  private final Provider<AdManager> adControllerProvider;

  public MultiPageContentController_MembersInjector(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.webInfoControllerProvider = webInfoControllerProvider;
    this.adControllerProvider = adControllerProvider;
  }

  public static MembersInjector<MultiPageContentController> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WebInfoController> webInfoControllerProvider,
      Provider<AdManager> adControllerProvider) {
    // Wraps the three providers without calling them. Each later injectMembers call asks each
    // provider once.
    return new MultiPageContentController_MembersInjector(trackingInterfaceProvider, webInfoControllerProvider, adControllerProvider);
  }

  @Override
  public void injectMembers(MultiPageContentController instance) {
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectWebInfoController(instance, webInfoControllerProvider.get());
    // Runs last, so if the tracking or web info provider throws, adController keeps its previous
    // value.
    injectAdController(instance, adControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.MultiPageContentController.trackingInterface")
  public static void injectTrackingInterface(MultiPageContentController instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.MultiPageContentController.webInfoController")
  public static void injectWebInfoController(MultiPageContentController instance,
      WebInfoController webInfoController) {
    instance.webInfoController = webInfoController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.MultiPageContentController.adController")
  public static void injectAdController(MultiPageContentController instance,
      AdManager adController) {
    // No null check. The field must be accessible from this package for this direct write to work.
    instance.adController = adController;
  }
}
