/*
 * Fills three fields of a PollenDetailsAdapter from Dagger providers: tracking, locale manager and
 * feature toggle service. The constructor or create stores the providers. injectMembers then asks
 * each provider for a value and hands it to the matching static setter, which writes the field
 * directly. The static setters can also be called one at a time to set a single field.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PollenDetailsAdapter_MembersInjector implements MembersInjector<PollenDetailsAdapter> {
  /**
   * Providers are only held here. Nothing is fetched until injectMembers runs, so each injection
   * gets whatever the provider returns at that moment.
   */
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public PollenDetailsAdapter_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  public static MembersInjector<PollenDetailsAdapter> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new PollenDetailsAdapter_MembersInjector(trackingInterfaceProvider, appLocaleManagerProvider, featureToggleServiceProvider);
  }

  /**
   * Calls get on each provider once per injection, in the order tracking, locale, feature toggle,
   * and writes the results into the instance.
   */
  @Override
  public void injectMembers(PollenDetailsAdapter instance) {
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectFeatureToggleService(instance, featureToggleServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. The annotation
   * records which field is set, so renaming that field means changing this string and the
   * assignment together.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter.trackingInterface")
  public static void injectTrackingInterface(PollenDetailsAdapter instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter.appLocaleManager")
  public static void injectAppLocaleManager(PollenDetailsAdapter instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenDetailsAdapter.featureToggleService")
  public static void injectFeatureToggleService(PollenDetailsAdapter instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
