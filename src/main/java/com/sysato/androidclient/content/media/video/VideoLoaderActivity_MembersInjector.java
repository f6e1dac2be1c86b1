/*
 * Fills the injectable fields of a VideoLoaderActivity after the activity has been constructed.
 * injectMembers() pulls one value from each of five providers and writes them in a fixed order.
 * The tracking interface and session manager go through LoaderActivity_MembersInjector, which sets
 * the fields the activity inherits. The three static inject methods here then set videoService and
 * the IO and main dispatchers directly. Each static method can also be called on its own to set a
 * single field.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.data.service.video.VideoService;
import com.sysato.shared.di.DispatcherIO;
import com.sysato.shared.di.DispatcherMain;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.DispatcherMain"
})
@DaggerGenerated
public final class VideoLoaderActivity_MembersInjector implements MembersInjector<VideoLoaderActivity> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<VideoService> videoServiceProvider;

  // Both dispatcher providers have the same type and differ only by the DispatcherIO or
  // DispatcherMain qualifier. Swapping them in the constructor or in create() would still compile
  // but would inject the wrong dispatcher into each field.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  public VideoLoaderActivity_MembersInjector(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
  }

  public static MembersInjector<VideoLoaderActivity> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider) {
    return new VideoLoaderActivity_MembersInjector(trackingInterfaceProvider, appSessionManagerProvider, videoServiceProvider, dispatcherIOProvider, dispatcherMainProvider);
  }

  @Override
  public void injectMembers(VideoLoaderActivity instance) {
    // Inherited fields are set first through the parent injector, then this class's own fields.
    // Each provider's get() runs once per injectMembers() call, so every field receives whatever
    // its provider hands out at that moment.
    LoaderActivity_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    LoaderActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectVideoService(instance, videoServiceProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectDispatcherMain(instance, dispatcherMainProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoLoaderActivity.videoService")
  public static void injectVideoService(VideoLoaderActivity instance, VideoService videoService) {
    // This is a plain field write, so VideoLoaderActivity.videoService must stay reachable from
    // this package. Its name must also match the one recorded in the InjectedFieldSignature above.
    instance.videoService = videoService;
  }

  @DispatcherIO
  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoLoaderActivity.dispatcherIO")
  public static void injectDispatcherIO(VideoLoaderActivity instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  @DispatcherMain
  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoLoaderActivity.dispatcherMain")
  public static void injectDispatcherMain(VideoLoaderActivity instance,
      CoroutineDispatcher dispatcherMain) {
    instance.dispatcherMain = dispatcherMain;
  }
}
