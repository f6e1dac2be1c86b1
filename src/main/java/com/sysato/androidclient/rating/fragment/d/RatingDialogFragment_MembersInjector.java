/*
 * Fills the dependency fields of a RatingDialogFragment from three providers. The constructor or
 * create stores the providers. injectMembers then takes one value from each provider and writes
 * them in a fixed order: the rating config storage through the helper of
 * AbstractRatingDialog_MembersInjector, then device, then tracking. Each static inject method
 * assigns a single field and can also be called alone with a ready value.
 */
package com.sysato.androidclient.rating.fragment.d;

import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog_MembersInjector;
import com.sysato.androidclient.utils.Device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RatingDialogFragment_MembersInjector implements MembersInjector<RatingDialogFragment> {
  /**
   * Kept unresolved; get is called on it only when injectMembers runs, once per injected instance.
   */
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<RatingEventTracking> trackingProvider;

  public RatingDialogFragment_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider, Provider<Device> deviceProvider,
      Provider<RatingEventTracking> trackingProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.deviceProvider = deviceProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RatingDialogFragment> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider, Provider<Device> deviceProvider,
      Provider<RatingEventTracking> trackingProvider) {
    return new RatingDialogFragment_MembersInjector(ratingConfigStorageProvider, deviceProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // The storage field is assigned through AbstractRatingDialog_MembersInjector's helper, not
    // through a method of this class.
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.d.RatingDialogFragment.device")
  public static void injectDevice(RatingDialogFragment instance, Device device) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.device = device;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.d.RatingDialogFragment.tracking")
  public static void injectTracking(RatingDialogFragment instance, RatingEventTracking tracking) {
    instance.tracking = tracking;
  }
}
