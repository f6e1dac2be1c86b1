/*
 * Fills the two injected fields of the c-package RatingDialogFragment. RatingConfigStorage is
 * inherited from AbstractRatingDialog and set through that class's injector; RatingEventTracking
 * is the fragment's own. injectMembers resolves each provider once per call, base field first, and
 * assigns the values straight into the fields.
 */
package com.sysato.androidclient.rating.fragment.c;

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

  // The two providers are kept as given and not checked for null. A null provider fails only when
  // injectMembers calls get() on it.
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
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.c.RatingDialogFragment.tracking")
  public static void injectTracking(RatingDialogFragment instance, RatingEventTracking tracking) {
    // This is a direct assignment, so tracking must stay non-private in package c.
    instance.tracking = tracking;
  }
}
