/*
 * Dagger members injector for VideoItemManager's three @Inject fields. injectMembers takes one
 * instance from each provider, in the order historyBO, playlistService, videoService, and assigns
 * it to the matching field. The static inject methods each assign one field directly, so generated
 * components can call them without an injector instance. They write package-private fields, which
 * is why this class must stay in the same package as VideoItemManager.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.data.service.playlist.PlaylistService;
import com.sysato.data.service.video.VideoService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoItemManager_MembersInjector implements MembersInjector<VideoItemManager> {
  private final Provider<VideoHistoryBO> historyBOProvider;

  private final Provider<PlaylistService> playlistServiceProvider;

  private final Provider<VideoService> videoServiceProvider;

  public VideoItemManager_MembersInjector(Provider<VideoHistoryBO> historyBOProvider,
      Provider<PlaylistService> playlistServiceProvider,
      Provider<VideoService> videoServiceProvider) {
    this.historyBOProvider = historyBOProvider;
    this.playlistServiceProvider = playlistServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
  }

  // Wraps the three providers; nothing is fetched from them until injectMembers runs.
  public static MembersInjector<VideoItemManager> create(
      Provider<VideoHistoryBO> historyBOProvider, Provider<PlaylistService> playlistServiceProvider,
      Provider<VideoService> videoServiceProvider) {
    return new VideoItemManager_MembersInjector(historyBOProvider, playlistServiceProvider, videoServiceProvider);
  }

  // A fresh get() is made on each provider for every instance injected, so the scope of each
  // binding decides whether instances are shared.
  @Override
  public void injectMembers(VideoItemManager instance) {
    injectHistoryBO(instance, historyBOProvider.get());
    injectPlaylistService(instance, playlistServiceProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
  }

  // The signature annotation ties this method to the field it writes.
  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoItemManager.historyBO")
  public static void injectHistoryBO(VideoItemManager instance, VideoHistoryBO historyBO) {
    instance.historyBO = historyBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoItemManager.playlistService")
  public static void injectPlaylistService(VideoItemManager instance,
      PlaylistService playlistService) {
    instance.playlistService = playlistService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoItemManager.videoService")
  public static void injectVideoService(VideoItemManager instance, VideoService videoService) {
    instance.videoService = videoService;
  }
}
