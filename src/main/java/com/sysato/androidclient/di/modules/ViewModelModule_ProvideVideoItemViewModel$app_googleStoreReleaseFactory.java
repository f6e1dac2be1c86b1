/*
 * Supplies VideoItemViewModel instances by obtaining a VideoRemote from its provider and handing
 * it to the module's provide method each time get() is called. The factory holds only the module
 * and the provider and keeps no instance between calls, so repeated get() calls run the module
 * method again.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.media.video.VideoItemViewModel;
import com.sysato.androidclient.webservices.VideoRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideVideoItemViewModel$app_googleStoreReleaseFactory implements Factory<VideoItemViewModel> {
  private final ViewModelModule module;

  private final Provider<VideoRemote> videoRemoteProvider;

  public ViewModelModule_ProvideVideoItemViewModel$app_googleStoreReleaseFactory(
      ViewModelModule module, Provider<VideoRemote> videoRemoteProvider) {
    this.module = module;
    this.videoRemoteProvider = videoRemoteProvider;
  }

  @Override
  public VideoItemViewModel get() {
    // Each call asks the provider anew, so any scoping of the remote is decided by the provider,
    // not here.
    return provideVideoItemViewModel$app_googleStoreRelease(module, videoRemoteProvider.get());
  }

  public static ViewModelModule_ProvideVideoItemViewModel$app_googleStoreReleaseFactory create(
      ViewModelModule module, Provider<VideoRemote> videoRemoteProvider) {
    return new ViewModelModule_ProvideVideoItemViewModel$app_googleStoreReleaseFactory(module, videoRemoteProvider);
  }

  public static VideoItemViewModel provideVideoItemViewModel$app_googleStoreRelease(
      ViewModelModule instance, VideoRemote videoRemote) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoItemViewModel$app_googleStoreRelease(videoRemote));
  }
}
