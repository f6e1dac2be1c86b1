/*
 * Dagger factory that builds VideoHistoryBO. Each get() pulls a VideoHistoryDao from the provider
 * and calls the constructor. The singleton scope recorded in ScopeMetadata is enforced by the
 * component that uses this factory, not by the factory itself.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.data.database.appdatabase.video.VideoHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoHistoryBO_Factory implements Factory<VideoHistoryBO> {
  private final Provider<VideoHistoryDao> videoHistoryDaoProvider;

  public VideoHistoryBO_Factory(Provider<VideoHistoryDao> videoHistoryDaoProvider) {
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
  }

  @Override
  public VideoHistoryBO get() {
    // A new VideoHistoryBO is built on every call; reuse comes only from scoping in the component.
    return newInstance(videoHistoryDaoProvider.get());
  }

  public static VideoHistoryBO_Factory create(Provider<VideoHistoryDao> videoHistoryDaoProvider) {
    return new VideoHistoryBO_Factory(videoHistoryDaoProvider);
  }

  // Lets generated code construct the class with a DAO it already holds, without going through a
  // provider.
  public static VideoHistoryBO newInstance(VideoHistoryDao videoHistoryDao) {
    return new VideoHistoryBO(videoHistoryDao);
  }
}
