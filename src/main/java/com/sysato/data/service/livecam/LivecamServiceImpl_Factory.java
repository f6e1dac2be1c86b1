/*
 * Gives Dagger a way to build LivecamServiceImpl from a Context, LivecamsApi, HeaderManager and
 * CoroutineDispatcher. The constructor and create() only capture the four providers; get()
 * resolves them and passes the results to newInstance, so each request yields a new service.
 */
package com.sysato.data.service.livecam;

import android.content.Context;

import com.sysato.data.api.matlocq.LivecamsApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class LivecamServiceImpl_Factory implements Factory<LivecamServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LivecamsApi> livecamsApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public LivecamServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LivecamsApi> livecamsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.livecamsApiProvider = livecamsApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public LivecamServiceImpl get() {
    // Each provider is asked once per call, in parameter order; whether those providers return
    // shared or fresh objects depends on their own bindings, not on this factory.
    return newInstance(contextProvider.get(), livecamsApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static LivecamServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LivecamsApi> livecamsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new LivecamServiceImpl_Factory(contextProvider, livecamsApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Direct construction from resolved values, usable where the dependencies are already at hand;
   * no provider is involved.
   */
  public static LivecamServiceImpl newInstance(Context context, LivecamsApi livecamsApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new LivecamServiceImpl(context, livecamsApi, headerManager, dispatcherIO);
  }
}
