/*
 * Sets the ratingConfigStorage, ratingUsageResult and ratingManager fields of a
 * RatingTestPageFragment from three providers held by this injector. A caller creates the injector
 * with create or the constructor and then passes each fragment to injectMembers. That method pulls
 * one value from each provider at that moment and assigns the fields in a fixed order: storage,
 * usage result, manager. The static inject methods assign one field each and can also be called
 * alone. They write straight into the fragment, so those fields must stay visible to this package.
 */
package com.sysato.androidclient.optimizely.rating;

import com.sysato.androidclient.rating.RatingConfigStorage;
import com.sysato.androidclient.rating.RatingManager;
import com.sysato.androidclient.rating.RatingUsageResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingTestPageFragment_MembersInjector implements MembersInjector<RatingTestPageFragment> {
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  private final Provider<RatingUsageResult> ratingUsageResultProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  public RatingTestPageFragment_MembersInjector(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingUsageResult> ratingUsageResultProvider,
      Provider<RatingManager> ratingManagerProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
    this.ratingUsageResultProvider = ratingUsageResultProvider;
    this.ratingManagerProvider = ratingManagerProvider;
  }

  public static MembersInjector<RatingTestPageFragment> create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider,
      Provider<RatingUsageResult> ratingUsageResultProvider,
      Provider<RatingManager> ratingManagerProvider) {
    return new RatingTestPageFragment_MembersInjector(ratingConfigStorageProvider, ratingUsageResultProvider, ratingManagerProvider);
  }

  // Each call asks the providers again, so whether the fragment receives a shared object or a
  // fresh one depends on how each provider was bound.
  @Override
  public void injectMembers(RatingTestPageFragment instance) {
    injectRatingConfigStorage(instance, ratingConfigStorageProvider.get());
    injectRatingUsageResult(instance, ratingUsageResultProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  // The annotation string records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.sysato.androidclient.optimizely.rating.RatingTestPageFragment.ratingConfigStorage")
  public static void injectRatingConfigStorage(RatingTestPageFragment instance,
      RatingConfigStorage ratingConfigStorage) {
    instance.ratingConfigStorage = ratingConfigStorage;
  }

  @InjectedFieldSignature("com.sysato.androidclient.optimizely.rating.RatingTestPageFragment.ratingUsageResult")
  public static void injectRatingUsageResult(RatingTestPageFragment instance,
      RatingUsageResult ratingUsageResult) {
    instance.ratingUsageResult = ratingUsageResult;
  }

  @InjectedFieldSignature("com.sysato.androidclient.optimizely.rating.RatingTestPageFragment.ratingManager")
  public static void injectRatingManager(RatingTestPageFragment instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
