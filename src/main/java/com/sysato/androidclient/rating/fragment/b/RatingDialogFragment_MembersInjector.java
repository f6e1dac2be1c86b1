/*
 * Fills the two injected fields of the b-package RatingDialogFragment: the RatingConfigStorage it
 * inherits from AbstractRatingDialog and its own RatingEventTracking. injectMembers takes one
 * value from each provider. It reuses the base injector's static setter for the inherited field
 * and its own setter for tracking.
 */
package com.sysato.androidclient.rating.fragment.b;

import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.androidclient.rating.fragment.AbstractRatingDialog_MembersInjector;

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
public final class RatingDialogFragment_MembersInjector implements MembersInjector<RatingDialogFragment> {
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<RatingEventTracking> trackingProvider;

  public RatingDialogFragment_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingEventTracking> trackingProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RatingDialogFragment> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingEventTracking> trackingProvider) {
    return new RatingDialogFragment_MembersInjector(ratingConfigStorageProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // Each injectMembers call asks the providers again. Injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.b.RatingDialogFragment.tracking")
  public static void injectTracking(RatingDialogFragment instance, RatingEventTracking tracking) {
    // This targets b.RatingDialogFragment, not the same-named class in package c, which has its
    // own injector.
    instance.tracking = tracking;
  }
}
