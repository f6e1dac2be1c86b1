/*
 * Supplies VeeplayViewModel instances. The constructor stores two providers, and get() resolves
 * one VideoRepository and one IO-qualified CoroutineDispatcher on each call, then passes them to
 * newInstance(), which calls the view-model constructor. The static create() and newInstance() let
 * other wiring build either the factory or the view model without an existing instance of this
 * class.
 */
package com.sysato.androidclient.content.media.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class VeeplayViewModel_Factory implements Factory<VeeplayViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VeeplayViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VeeplayViewModel get() {
    // Nothing in this method caches the result: each call asks both providers again and constructs
    // a new VeeplayViewModel.
    return newInstance(videoRepositoryProvider.get(), dispatcherIOProvider.get());
  }

  public static VeeplayViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VeeplayViewModel_Factory(videoRepositoryProvider, dispatcherIOProvider);
  }

  public static VeeplayViewModel newInstance(VideoRepository videoRepository,
      CoroutineDispatcher dispatcherIO) {
    return new VeeplayViewModel(videoRepository, dispatcherIO);
  }
}
