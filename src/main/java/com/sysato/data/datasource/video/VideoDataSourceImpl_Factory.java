/*
 * Supplies VideoDataSourceImpl objects from a VideoDao and the dispatcher bound under the
 * DispatcherIO qualifier. The two stored providers are resolved on each get() call, and
 * newInstance passes the VideoDao and dispatcher to the data source constructor.
 */
package com.sysato.data.datasource.video;

import com.sysato.data.database.video.VideoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is recorded only as metadata, and each get() below still builds a new
 * VideoDataSourceImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class VideoDataSourceImpl_Factory implements Factory<VideoDataSourceImpl> {
  /**
   * Typed for VideoDao even though the field is named videoHistoryDaoProvider.
   */
  private final Provider<VideoDao> videoHistoryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VideoDataSourceImpl_Factory(Provider<VideoDao> videoHistoryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VideoDataSourceImpl get() {
    // The VideoDao is resolved before the dispatcher because arguments are evaluated left to
    // right.
    return newInstance(videoHistoryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static VideoDataSourceImpl_Factory create(Provider<VideoDao> videoHistoryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VideoDataSourceImpl_Factory(videoHistoryDaoProvider, dispatcherIOProvider);
  }

  /**
   * Constructs directly from a VideoDao and a dispatcher without touching any provider.
   */
  public static VideoDataSourceImpl newInstance(VideoDao videoHistoryDao,
      CoroutineDispatcher dispatcherIO) {
    return new VideoDataSourceImpl(videoHistoryDao, dispatcherIO);
  }
}
