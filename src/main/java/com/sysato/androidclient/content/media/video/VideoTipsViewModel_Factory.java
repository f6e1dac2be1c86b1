/*
 * Dagger-generated factory for VideoTipsViewModel. get asks the provider for a VideoRepository and
 * passes it to newInstance, which calls the constructor. Each call to get therefore builds a new
 * view model.
 */
package com.sysato.androidclient.content.media.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoTipsViewModel_Factory implements Factory<VideoTipsViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  public VideoTipsViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoTipsViewModel get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static VideoTipsViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideoTipsViewModel_Factory(videoRepositoryProvider);
  }

  public static VideoTipsViewModel newInstance(VideoRepository videoRepository) {
    return new VideoTipsViewModel(videoRepository);
  }
}
