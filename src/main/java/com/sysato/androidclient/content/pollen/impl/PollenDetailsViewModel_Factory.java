/*
 * Builds PollenDetailsViewModel for Dagger from a single video repository provider. get fetches a
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.androidclient.content.media.video.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenDetailsViewModel_Factory implements Factory<PollenDetailsViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public PollenDetailsViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * Each call builds a new view model; no instance is cached here.
   */
  @Override
  public PollenDetailsViewModel get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static PollenDetailsViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new PollenDetailsViewModel_Factory(videoRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static PollenDetailsViewModel newInstance(VideoRepository videoRepository) {
    return new PollenDetailsViewModel(videoRepository);
  }
}
