/*
 * Fills the three injected fields of the b-package RatingDialogFragmentFeedback: the
 * RatingConfigStorage it inherits from AbstractRatingDialog, plus its own Device and
 * RatingEventTracking. injectMembers pulls one value from each provider and hands it to a static
 * setter. The inherited field goes through AbstractRatingDialog_MembersInjector, so its assignment
 * lives in one place.
 */
package com.sysato.androidclient.rating.fragment.b;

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

  // The providers are only stored here; nothing is fetched until injectMembers runs.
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
    // Passing this instance to the base-class setter compiles only because the fragment is an
    // AbstractRatingDialog. The inherited field is set before the fragment's own fields, following
    // Dagger's supertype-first order.
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback.device")
  public static void injectDevice(RatingDialogFragmentFeedback instance, Device device) {
    // This is a direct write, so the device field must stay non-private in this package.
    instance.device = device;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback.tracking")
  public static void injectTracking(RatingDialogFragmentFeedback instance,
      RatingEventTracking tracking) {
    instance.tracking = tracking;
  }
}
