/*
 * Sets the one injected field of AbstractRatingDialog from a RatingConfigStorage provider. The
 * assignment is exposed as a public static method, so the injectors of subclasses reuse it instead
 * of writing the field themselves. A value is fetched from the provider on each injectMembers
 * call.
 */
package com.sysato.androidclient.rating.fragment;

import com.sysato.androidclient.rating.RatingConfigStorage;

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
public final class AbstractRatingDialog_MembersInjector implements MembersInjector<AbstractRatingDialog> {
  // This is held without calling get(), so no value is resolved until a dialog is injected.
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  public AbstractRatingDialog_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
  }

  public static MembersInjector<AbstractRatingDialog> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider) {
    return new AbstractRatingDialog_MembersInjector(ratingConfigStorageProvider);
  }

  @Override
  public void injectMembers(AbstractRatingDialog instance) {
    injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.rating.fragment.AbstractRatingDialog.ratingConfigStorage")
  public static void injectRatingConfigStorage(AbstractRatingDialog instance,
      RatingConfigStorage ratingConfigStorage) {
    // The field is written directly, so it must stay non-private and visible from this package. A
    // null returned by the provider is stored as is.
    instance.ratingConfigStorage = ratingConfigStorage;
  }
}
