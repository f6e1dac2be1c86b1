/*
 * Dagger-generated injector that fills the videoRemote field of a VideoItemViewModel. create wraps
 * a provider, and injectMembers takes one VideoRemote from it on each call and passes it to the
 * static injectVideoRemote. That method assigns the field directly, so the field must stay visible
 * to this package and keep its name.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.androidclient.webservices.VideoRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoItemViewModel_MembersInjector implements MembersInjector<VideoItemViewModel> {
  private final Provider<VideoRemote> videoRemoteProvider;

  public VideoItemViewModel_MembersInjector(Provider<VideoRemote> videoRemoteProvider) {
    this.videoRemoteProvider = videoRemoteProvider;
  }

  public static MembersInjector<VideoItemViewModel> create(
      Provider<VideoRemote> videoRemoteProvider) {
    return new VideoItemViewModel_MembersInjector(videoRemoteProvider);
  }

  @Override
  public void injectMembers(VideoItemViewModel instance) {
    // get() runs on each injection; whether it returns the same instance depends on how the
    // provider is bound.
    injectVideoRemote(instance, videoRemoteProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideoItemViewModel.videoRemote")
  public static void injectVideoRemote(VideoItemViewModel instance, VideoRemote videoRemote) {
    instance.videoRemote = videoRemote;
  }
}
