/*
 * Fills the field-injected dependencies of a HealthViewHolder: a tracking interface, a pollen
 * feature and pollen preferences. create wraps three providers in an injector. injectMembers asks
 * each provider for one value and writes it through the matching static inject method. Those
 * methods assign the holder's fields directly, so the fields must not be private. Until
 * injectMembers runs, the holder's three fields stay unset.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.pollen.interfaces.PollenFeature;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HealthViewHolder_MembersInjector implements MembersInjector<HealthViewHolder> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<PollenFeature> pollenFeatureProvider;

  private final Provider<PollenPreferences> pollenPreferencesProvider;

  public HealthViewHolder_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PollenFeature> pollenFeatureProvider,
      Provider<PollenPreferences> pollenPreferencesProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.pollenFeatureProvider = pollenFeatureProvider;
    this.pollenPreferencesProvider = pollenPreferencesProvider;
  }

  public static MembersInjector<HealthViewHolder> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<PollenFeature> pollenFeatureProvider,
      Provider<PollenPreferences> pollenPreferencesProvider) {
    return new HealthViewHolder_MembersInjector(trackingInterfaceProvider, pollenFeatureProvider, pollenPreferencesProvider);
  }

  /**
   * The fields are set in the order tracking, feature, preferences. Any holder code that uses them
   * must run after this call.
   */
  @Override
  public void injectMembers(HealthViewHolder instance) {
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectPollenFeature(instance, pollenFeatureProvider.get());
    injectPollenPreferences(instance, pollenPreferencesProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set one field without providers; the
   * annotation names the field that it writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.HealthViewHolder.trackingInterface")
  public static void injectTrackingInterface(HealthViewHolder instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.HealthViewHolder.pollenFeature")
  public static void injectPollenFeature(HealthViewHolder instance, PollenFeature pollenFeature) {
    instance.pollenFeature = pollenFeature;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.HealthViewHolder.pollenPreferences")
  public static void injectPollenPreferences(HealthViewHolder instance,
      PollenPreferences pollenPreferences) {
    instance.pollenPreferences = pollenPreferences;
  }
}
