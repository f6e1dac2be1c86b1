/*
 * Builds VideoRepository instances from four providers: a video service, a playlist service, a
 * VideoDataSource held as the history data source, and an IO-qualified CoroutineDispatcher. get()
 * resolves all four once per call and hands them to newInstance(), which forwards them
 * positionally to the repository constructor. create() wraps a set of providers into a factory. No
 * scope is recorded, and get() keeps nothing between calls.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.data.datasource.video.VideoDataSource;
import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.video.VideoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoService> videoServiceProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<VideoDataSource> videoHistoryDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VideoRepository_Factory(Provider<VideoService> videoServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<VideoDataSource> videoHistoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.videoHistoryDataSourceProvider = videoHistoryDataSourceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VideoRepository get() {
    // Argument order here and in newInstance() must follow the repository constructor's parameter
    // order. Because the four types all differ, a mismatch fails to compile instead of silently
    // wiring the wrong dependency.
    return newInstance(videoServiceProvider.get(), playlistServiceProvider.get(), videoHistoryDataSourceProvider.get(), dispatcherIOProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoService> videoServiceProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<VideoDataSource> videoHistoryDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VideoRepository_Factory(videoServiceProvider, playlistServiceProvider, videoHistoryDataSourceProvider, dispatcherIOProvider);
  }

  public static VideoRepository newInstance(VideoService videoService,
      PlaylistService playlistService, VideoDataSource videoHistoryDataSource,
      CoroutineDispatcher dispatcherIO) {
    return new VideoRepository(videoService, playlistService, videoHistoryDataSource, dispatcherIO);
  }
}
