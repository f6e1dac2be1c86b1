/*
 * Sets the ratingStorage field of an existing RatingTestPageFragment. The Provider kept by the
 * constructor or create() is asked for a value on every injectMembers() call. That value goes to
 * the static injectRatingStorage(), which can also be called directly with a ready RatingStorage.
 */
package com.sysato.androidclient.rating.debug;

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
public final class RatingTestPageFragment_MembersInjector implements MembersInjector<RatingTestPageFragment> {
  // Held as given; get() is not called until injectMembers() runs.
  private final Provider<RatingStorage> ratingStorageProvider;

  public RatingTestPageFragment_MembersInjector(Provider<RatingStorage> ratingStorageProvider) {
    this.ratingStorageProvider = ratingStorageProvider;
  }

  public static MembersInjector<RatingTestPageFragment> create(
      Provider<RatingStorage> ratingStorageProvider) {
    return new RatingTestPageFragment_MembersInjector(ratingStorageProvider);
  }

  @Override
  public void injectMembers(RatingTestPageFragment instance) {
    // get() runs before the field write, so a null instance still triggers the provider and then
    // throws NullPointerException.
    injectRatingStorage(instance, ratingStorageProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.debug.RatingTestPageFragment.ratingStorage")
  public static void injectRatingStorage(RatingTestPageFragment instance,
      RatingStorage ratingStorage) {
    instance.ratingStorage = ratingStorage;
  }
}
