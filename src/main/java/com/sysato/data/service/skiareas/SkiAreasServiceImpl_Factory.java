/*
 * Assembles SkiAreasServiceImpl from four dependencies: a Context, a SkiAreasApi, a HeaderManager
 * and the DispatcherIO-qualified coroutine dispatcher. create() or the constructor stores one
 * provider per dependency. get() resolves all four in that order and hands them to newInstance,
 * which is the only call site of the service constructor. The SkiAreasApi it takes is the same
 * type that MatlocqModule_ProvideSkiAreasApiFactory produces.
 */
package com.sysato.data.service.skiareas;

import android.content.Context;

import com.sysato.data.api.matlocq.SkiAreasApi;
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
public final class SkiAreasServiceImpl_Factory implements Factory<SkiAreasServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SkiAreasApi> skiAreasApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public SkiAreasServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<SkiAreasApi> skiAreasApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.skiAreasApiProvider = skiAreasApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public SkiAreasServiceImpl get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and no service is built. The factory caches nothing, so every call yields a
    // fresh service.
    return newInstance(contextProvider.get(), skiAreasApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static SkiAreasServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SkiAreasApi> skiAreasApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new SkiAreasServiceImpl_Factory(contextProvider, skiAreasApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  public static SkiAreasServiceImpl newInstance(Context context, SkiAreasApi skiAreasApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new SkiAreasServiceImpl(context, skiAreasApi, headerManager, dispatcherIO);
  }
}
