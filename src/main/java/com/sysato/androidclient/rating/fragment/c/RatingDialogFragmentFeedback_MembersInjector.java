/*
 * Fills the three injected fields of the c-package RatingDialogFragmentFeedback, a separate class
 * from the same-named one in package b but injected the same way. RatingConfigStorage goes through
 * the shared base-class setter, then Device and RatingEventTracking go through this class's own
 * static setters. injectMembers calls each provider's get() once per injection, in that order.
 */
package com.sysato.androidclient.rating.fragment.c;

import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog_MembersInjector;
import com.sysato.androidclient.utils.Device;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings(
    value = {
        "cast",
        "deprecation"
    }
)
public final class RatingDialogFragmentFeedback_MembersInjector implements MembersInjector<RatingDialogFragmentFeedback> {
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<RatingEventTracking> trackingProvider;

  // The providers are stored only; no value is resolved until injectMembers.
  public RatingDialogFragmentFeedback_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider, Provider<Device> deviceProvider,
      Provider<RatingEventTracking> trackingProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.deviceProvider = deviceProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RatingDialogFragmentFeedback> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider, Provider<Device> deviceProvider,
      Provider<RatingEventTracking> trackingProvider) {
    return new RatingDialogFragmentFeedback_MembersInjector(ratingConfigStorageProvider, deviceProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragmentFeedback instance) {
    // If this get() throws, device and tracking are left unset, since the steps run in sequence
    // with no recovery.
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // The signature string ties this setter to the c-package field, keeping it distinct from the
  // b-package injector's setter of the same name.
  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback.device")
  public static void injectDevice(RatingDialogFragmentFeedback instance, Device device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback.tracking")
  public static void injectTracking(RatingDialogFragmentFeedback instance,
      RatingEventTracking tracking) {
    instance.tracking = tracking;
  }
}
