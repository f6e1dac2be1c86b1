/*
 * Fills two fields, tracking and ratingStorage, of an already created
 * RatingAppStoreDialogFragment. The two Providers come from the constructor or create().
 * injectMembers() pulls one value from each and passes it to the matching static setter. Each
 * setter writes the field directly, so the fragment must keep those fields reachable from this
 * package.
 */
package com.sysato.androidclient.rating.fragment;

import com.sysato.androidclient.rating.RatingEventTracking;
import com.sysato.data.preferences.RatingStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class RatingAppStoreDialogFragment_MembersInjector implements MembersInjector<RatingAppStoreDialogFragment> {
  private final Provider<RatingEventTracking> trackingProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  // Keeps the providers without calling them, so building the injector resolves nothing.
  public RatingAppStoreDialogFragment_MembersInjector(Provider<RatingEventTracking> trackingProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    this.trackingProvider = trackingProvider;
    this.ratingStorageProvider = ratingStorageProvider;
  }

  public static MembersInjector<RatingAppStoreDialogFragment> create(
      Provider<RatingEventTracking> trackingProvider,
      Provider<RatingStorage> ratingStorageProvider) {
    return new RatingAppStoreDialogFragment_MembersInjector(trackingProvider, ratingStorageProvider);
  }

  @Override
  public void injectMembers(RatingAppStoreDialogFragment instance) {
    // Tracking is set before ratingStorage; if trackingProvider.get() throws,
    // ratingStorageProvider is never asked and neither field changes in this call.
    injectTracking(instance, trackingProvider.get());
    injectRatingStorage(instance, ratingStorageProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment.tracking")
  public static void injectTracking(RatingAppStoreDialogFragment instance,
      RatingEventTracking tracking) {
    instance.tracking = tracking;
  }

  // Overwrites whatever the field held, so calling it twice keeps only the last value.
  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.RatingAppStoreDialogFragment.ratingStorage")
  public static void injectRatingStorage(RatingAppStoreDialogFragment instance,
      RatingStorage ratingStorage) {
    instance.ratingStorage = ratingStorage;
  }
}
