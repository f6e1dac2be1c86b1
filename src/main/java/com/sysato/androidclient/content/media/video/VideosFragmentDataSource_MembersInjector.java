/*
 * Dagger-generated injector that sets the videoRemote field of a VideosFragmentDataSource. create
 * wraps a provider, injectMembers takes one VideoRemote from it on each call, and the static
 * injectVideoRemote assigns the field directly. The field therefore has to stay visible to this
 * package and keep its name.
 */
package com.sysato.androidclient.content.media.video;

import com.sysato.androidclient.webservices.VideoRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class VideosFragmentDataSource_MembersInjector implements MembersInjector<VideosFragmentDataSource> {
  private final Provider<VideoRemote> videoRemoteProvider;

  public VideosFragmentDataSource_MembersInjector(Provider<VideoRemote> videoRemoteProvider) {
    this.videoRemoteProvider = videoRemoteProvider;
  }

  public static MembersInjector<VideosFragmentDataSource> create(
      Provider<VideoRemote> videoRemoteProvider) {
    return new VideosFragmentDataSource_MembersInjector(videoRemoteProvider);
  }

  @Override
  public void injectMembers(VideosFragmentDataSource instance) {
    // get() is called on each injection, so each injected instance gets whatever the provider's
    // binding returns at that moment.
    injectVideoRemote(instance, videoRemoteProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.media.video.VideosFragmentDataSource.videoRemote")
  public static void injectVideoRemote(VideosFragmentDataSource instance, VideoRemote videoRemote) {
    instance.videoRemote = videoRemote;
  }
}
