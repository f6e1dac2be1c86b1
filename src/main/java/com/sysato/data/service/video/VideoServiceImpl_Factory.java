/*
 * Builds VideoServiceImpl objects for Dagger from four providers: a Context, a VideosApi, a
 * HeaderManager and a coroutine dispatcher. The providers are fixed once when the factory is
 * created and are not consulted until get. get reads one value from each and routes them, in
 * constructor order, through newInstance.
 */
package com.sysato.data.service.video;

import android.content.Context;

import com.sysato.data.api.matlocq.VideosApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DispatcherIO qualifier selects which dispatcher binding is injected. With no scope recorded,
 * each lookup of this binding goes through get.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
public final class VideoServiceImpl_Factory implements Factory<VideoServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<VideosApi> videosApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public VideoServiceImpl_Factory(Provider<Context> contextProvider,
                                  Provider<VideosApi> videosApiProvider,
                                  Provider<HeaderManager> headerManagerProvider,
                                  Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.videosApiProvider = videosApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public VideoServiceImpl get() {
    // Each call resolves all four providers and constructs a new VideoServiceImpl, so two calls
    // never return the same service object.
    return newInstance(contextProvider.get(), videosApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static VideoServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<VideosApi> videosApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new VideoServiceImpl_Factory(contextProvider, videosApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Any change to the VideoServiceImpl constructor's parameters must be reflected here and in get,
   * because both rely on this exact argument order.
   */
  public static VideoServiceImpl newInstance(Context context, VideosApi videosApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new VideoServiceImpl(context, videosApi, headerManager, dispatcherIO);
  }
}
