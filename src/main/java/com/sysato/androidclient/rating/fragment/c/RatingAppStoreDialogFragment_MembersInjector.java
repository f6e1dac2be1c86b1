/*
 * Fills the three injected fields of RatingAppStoreDialogFragment: RatingConfigStorage from its
 * AbstractRatingDialog superclass, then its own InAppReviewHelper and RatingEventTracking. The
 * constructor and create only keep the three providers. injectMembers is the step that resolves
 * them, calling get() once per provider in that order and passing each value to a static setter
 * that assigns the field directly. The inherited field is delegated to
 * AbstractRatingDialog_MembersInjector, so the subclasses share one assignment.
 */
package com.sysato.androidclient.rating.fragment.c;

import com.sysato.androidclient.rating.InAppReviewHelper;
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
public final class RatingAppStoreDialogFragment_MembersInjector implements MembersInjector<RatingAppStoreDialogFragment> {
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private final Provider<RatingEventTracking> trackingProvider;

  public RatingAppStoreDialogFragment_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<RatingEventTracking> trackingProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<RatingAppStoreDialogFragment> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<RatingEventTracking> trackingProvider) {
    return new RatingAppStoreDialogFragment_MembersInjector(ratingConfigStorageProvider, inAppReviewHelperProvider, trackingProvider);
  }

  @Override
  public void injectMembers(RatingAppStoreDialogFragment instance) {
    // There are no null checks: a null from any provider is written into the field unchanged. If a
    // provider throws, the fields after it are left unset.
    AbstractRatingDialog_MembersInjector.injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment.inAppReviewHelper")
  public static void injectInAppReviewHelper(RatingAppStoreDialogFragment instance,
      InAppReviewHelper inAppReviewHelper) {
    // The field must remain non-private and in package c for this direct assignment to compile.
    instance.inAppReviewHelper = inAppReviewHelper;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment.tracking")
  public static void injectTracking(RatingAppStoreDialogFragment instance,
      RatingEventTracking tracking) {
    instance.tracking = tracking;
  }
}
