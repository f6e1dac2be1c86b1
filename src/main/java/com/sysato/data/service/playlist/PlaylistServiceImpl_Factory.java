/*
 * Creates PlaylistServiceImpl instances for Dagger from providers of a Context, a PlaylistApi, a
 * HeaderManager and a coroutine dispatcher. The providers are captured once through create or the
 * constructor and stay unresolved until get runs. Each get pulls one value from each provider and
 * routes them through newInstance, which holds the single constructor call.
 */
package com.sysato.data.service.playlist;

import android.content.Context;

import com.sysato.data.api.matlocq.PlaylistApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope named here, Dagger treats the binding as unscoped. The DispatcherIO qualifier
 * tells it which CoroutineDispatcher binding fills the fourth parameter.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
public final class PlaylistServiceImpl_Factory implements Factory<PlaylistServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistApi> playlistApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PlaylistServiceImpl_Factory(Provider<Context> contextProvider,
                                     Provider<PlaylistApi> playlistApiProvider,
                                     Provider<HeaderManager> headerManagerProvider,
                                     Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.playlistApiProvider = playlistApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PlaylistServiceImpl get() {
    // The four provider lookups run on every call, in the same order as the constructor's
    // parameters, and a separate PlaylistServiceImpl results each time.
    return newInstance(contextProvider.get(), playlistApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Taking providers instead of values lets the component wire this factory before any dependency
   * exists; nothing is created until get is called.
   */
  public static PlaylistServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistApi> playlistApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PlaylistServiceImpl_Factory(contextProvider, playlistApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  public static PlaylistServiceImpl newInstance(Context context, PlaylistApi playlistApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new PlaylistServiceImpl(context, playlistApi, headerManager, dispatcherIO);
  }
}
