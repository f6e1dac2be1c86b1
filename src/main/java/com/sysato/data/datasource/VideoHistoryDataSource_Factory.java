/*
 * Provides VideoHistoryDataSource objects to Dagger, built from a VideoHistoryDao and the
 * dispatcher bound under the DispatcherIO qualifier. get() resolves both stored providers and
 * passes their values through newInstance to the constructor. ScopeMetadata names
 * javax.inject.Singleton as the binding's scope, recorded only as metadata.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.video.VideoHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class VideoHistoryDataSource_Factory implements Factory<VideoHistoryDataSource> {
  private final Provider<VideoHistoryDao> videoHistoryDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VideoHistoryDataSource_Factory(Provider<VideoHistoryDao> videoHistoryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VideoHistoryDataSource get() {
    // Every call re-queries both providers, so if a provider returns a new DAO each time, each
    // data source gets a new DAO.
    return newInstance(videoHistoryDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static VideoHistoryDataSource_Factory create(
      Provider<VideoHistoryDao> videoHistoryDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VideoHistoryDataSource_Factory(videoHistoryDaoProvider, dispatcherIOProvider);
  }

  public static VideoHistoryDataSource newInstance(VideoHistoryDao videoHistoryDao,
      CoroutineDispatcher dispatcherIO) {
    return new VideoHistoryDataSource(videoHistoryDao, dispatcherIO);
  }
}
