/*
 * Sets the single injected trackingInterface field on a MediaDescriptor, taking a value from the
 * stored provider on every injectMembers call.
 */
package com.sysato.androidclient.content.media;

import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaDescriptor_MembersInjector implements MembersInjector<MediaDescriptor> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public MediaDescriptor_MembersInjector(Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  public static MembersInjector<MediaDescriptor> create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new MediaDescriptor_MembersInjector(trackingInterfaceProvider);
  }

  /**
   * The provider's get runs before the field write, so a null instance throws a
   * NullPointerException in injectTrackingInterface only after a TrackingInterface has been
   * requested.
   */
  @Override
  public void injectMembers(MediaDescriptor instance) {
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so MediaDescriptor.trackingInterface must not be private. It can
   * also be called without a provider.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.media.MediaDescriptor.trackingInterface")
  public static void injectTrackingInterface(MediaDescriptor instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }
}
