/*
 * Dagger injector for RadarMapPreviewFragment. It holds one provider per injected field, and each
 * injectMembers call fetches a value from every provider and writes it into the fragment. The two
 * fields declared on DeprecatedPageFragment are set first, through that class's injector. The
 * fragment's own tracking, settings and URI fields are then set through the static helpers below,
 * which assign the package-visible fields directly.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.interstitial.InterstitialAdManager;
import com.sysato.androidclient.content.DeprecatedPageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarMapPreviewFragment_MembersInjector implements MembersInjector<RadarMapPreviewFragment> {
  /**
   * Providers for the two superclass fields; the remaining three serve the fragment's own fields.
   */
  private final Provider<AdController> adControllerProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  private final Provider<RadarMapPreviewTracking> trackingInterfaceProvider;

  private final Provider<RadarPreviewSettings> radarPreviewSettingsProvider;

  private final Provider<RadarPreviewUri> radarPreviewUriProvider;

  /**
   * The providers are only stored here, and none is called until injectMembers runs.
   */
  public RadarMapPreviewFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<RadarMapPreviewTracking> trackingInterfaceProvider,
      Provider<RadarPreviewSettings> radarPreviewSettingsProvider,
      Provider<RadarPreviewUri> radarPreviewUriProvider) {
    this.adControllerProvider = adControllerProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.radarPreviewSettingsProvider = radarPreviewSettingsProvider;
    this.radarPreviewUriProvider = radarPreviewUriProvider;
  }

  /**
   * Static entry point that passes the five providers on to the constructor in the same order.
   */
  public static MembersInjector<RadarMapPreviewFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider,
      Provider<RadarMapPreviewTracking> trackingInterfaceProvider,
      Provider<RadarPreviewSettings> radarPreviewSettingsProvider,
      Provider<RadarPreviewUri> radarPreviewUriProvider) {
    return new RadarMapPreviewFragment_MembersInjector(adControllerProvider, interstitialAdManagerProvider, trackingInterfaceProvider, radarPreviewSettingsProvider, radarPreviewUriProvider);
  }

  /**
   * Calls get() on each provider at every injection, so whether an object is shared with other
   * users depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(RadarMapPreviewFragment instance) {
    DeprecatedPageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    DeprecatedPageFragment_MembersInjector.injectInterstitialAdManager(instance, interstitialAdManagerProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectRadarPreviewSettings(instance, radarPreviewSettingsProvider.get());
    injectRadarPreviewUri(instance, radarPreviewUriProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes. Being static, the helper can set this
   * one field without an injector instance.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment.trackingInterface")
  public static void injectTrackingInterface(RadarMapPreviewFragment instance,
      RadarMapPreviewTracking trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment.radarPreviewSettings")
  public static void injectRadarPreviewSettings(RadarMapPreviewFragment instance,
      RadarPreviewSettings radarPreviewSettings) {
    instance.radarPreviewSettings = radarPreviewSettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment.radarPreviewUri")
  public static void injectRadarPreviewUri(RadarMapPreviewFragment instance,
      RadarPreviewUri radarPreviewUri) {
    instance.radarPreviewUri = radarPreviewUri;
  }
}
