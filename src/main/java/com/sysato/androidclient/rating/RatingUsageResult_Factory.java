/*
 * Dagger-generated factory for RatingUsageResult. get() asks the injected provider for a
 * RatingConfigStorage on every call and passes it to the constructor through newInstance; create
 * wraps a provider, and newInstance builds directly from a storage instance without a provider.
 */
package com.sysato.androidclient.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RatingUsageResult_Factory implements Factory<RatingUsageResult> {
  private final Provider<RatingConfigStorage> ratingConfigStorageProvider;

  public RatingUsageResult_Factory(Provider<RatingConfigStorage> ratingConfigStorageProvider) {
    this.ratingConfigStorageProvider = ratingConfigStorageProvider;
  }

  @Override
  public RatingUsageResult get() {
    // Each call builds a new RatingUsageResult; reusing one instance is left to the component that
    // holds this factory.
    return newInstance(ratingConfigStorageProvider.get());
  }

  public static RatingUsageResult_Factory create(
      Provider<RatingConfigStorage> ratingConfigStorageProvider) {
    return new RatingUsageResult_Factory(ratingConfigStorageProvider);
  }

  public static RatingUsageResult newInstance(RatingConfigStorage ratingConfigStorage) {
    return new RatingUsageResult(ratingConfigStorage);
  }
}
