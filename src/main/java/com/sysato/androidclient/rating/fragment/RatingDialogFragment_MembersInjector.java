/*
 * Fills the tracking, ratingStorage and talsanoCore fields of an existing RatingDialogFragment.
 * The constructor or create() captures the providers, and they are only queried inside
 * injectMembers(). There each value is passed to a static setter that assigns the field directly.
 * Code that already holds the values can call the setters alone, without any provider.
 */
package com.sysato.androidclient.rating.fragment;

import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.data.preferences.RatingStorage;
import com.sysato.tracking.talsano.TalsanoCore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets RatingDialogFragment's three dependencies. The constructor, create() and injectMembers()
 * all keep the order tracking, ratingStorage, talsanoCore. That order decides which provider's
 * get() runs first.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RatingDialogFragment_MembersInjector implements MembersInjector<RatingDialogFragment> {
  private final Provider<RatingEventTracking> trackingProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<TalsanoCore> talsanoCoreProvider;

  // Stores the providers as given; a null provider is not rejected here and only fails with
  // NullPointerException when injectMembers() calls get() on it.
  public RatingDialogFragment_MembersInjector(Provider<RatingEventTracking> trackingProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    this.trackingProvider = trackingProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.talsanoCoreProvider = talsanoCoreProvider;
  }

  public static MembersInjector<RatingDialogFragment> create(
      Provider<RatingEventTracking> trackingProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<TalsanoCore> talsanoCoreProvider) {
    return new RatingDialogFragment_MembersInjector(trackingProvider, ratingStorageProvider, talsanoCoreProvider);
  }

  @Override
  public void injectMembers(RatingDialogFragment instance) {
    // Each field is written right after its own get(), so a later failure leaves earlier fields
    // set. For example, an exception from talsanoCoreProvider.get() leaves tracking and
    // ratingStorage assigned and talsanoCore untouched.
    injectTracking(instance, trackingProvider.get());
    injectRatingStorage(instance, ratingStorageProvider.get());
    injectTalsanoCore(instance, talsanoCoreProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.RatingDialogFragment.tracking")
  public static void injectTracking(RatingDialogFragment instance, RatingEventTracking tracking) {
    instance.tracking = tracking;
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.RatingDialogFragment.ratingStorage")
  public static void injectRatingStorage(RatingDialogFragment instance,
      RatingStorage ratingStorage) {
    instance.ratingStorage = ratingStorage;
  }

  // Assigns without any check, so passing null clears the field.
  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.RatingDialogFragment.talsanoCore")
  public static void injectTalsanoCore(RatingDialogFragment instance,
      TalsanoCore talsanoCore) {
    instance.talsanoCore = talsanoCore;
  }
}
