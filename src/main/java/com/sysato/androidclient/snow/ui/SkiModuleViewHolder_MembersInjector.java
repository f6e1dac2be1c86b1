/*
 * Fills the trackingInterface field of a SkiModuleViewHolder from a Provider. create only wraps
 * the provider, injectMembers takes one value per call, and the static injectTrackingInterface
 * writes it straight into the field.
 */
package com.sysato.androidclient.snow.ui;

import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SkiModuleViewHolder_MembersInjector implements MembersInjector<SkiModuleViewHolder> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public SkiModuleViewHolder_MembersInjector(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  public static MembersInjector<SkiModuleViewHolder> create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new SkiModuleViewHolder_MembersInjector(trackingInterfaceProvider);
  }

  @Override
  public void injectMembers(SkiModuleViewHolder instance) {
    // A fresh get() runs on each injection, so whether holders share one TrackingInterface depends
    // on the provider's binding.
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.snow.ui.SkiModuleViewHolder.trackingInterface")
  public static void injectTrackingInterface(SkiModuleViewHolder instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
