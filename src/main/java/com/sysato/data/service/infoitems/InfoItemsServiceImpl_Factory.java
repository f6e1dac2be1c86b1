/*
 * Creates InfoItemsServiceImpl objects for Dagger's graph from providers of a Context,
 * InfoitemsApi, HeaderManager and CoroutineDispatcher. get() pulls one value from each provider
 * and delegates to newInstance, which calls the constructor directly; the factory itself keeps no
 * built instance.
 */
package com.sysato.data.service.infoitems;

import android.content.Context;

import com.sysato.data.api.matlocq.InfoitemsApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope value is recorded, and the qualifier entry is metadata read by Dagger rather than by
 * this class.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class InfoItemsServiceImpl_Factory implements Factory<InfoItemsServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<InfoitemsApi> infoitemsApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Assignment only; providers are not called until get(), so constructing the factory triggers no
   * dependency creation.
   */
  public InfoItemsServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<InfoitemsApi> infoitemsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.infoitemsApiProvider = infoitemsApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public InfoItemsServiceImpl get() {
    // Providers run left to right as written, so the Context is obtained first and the dispatcher
    // last; an exception from any of them leaves no instance behind.
    return newInstance(contextProvider.get(), infoitemsApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static InfoItemsServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<InfoitemsApi> infoitemsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new InfoItemsServiceImpl_Factory(contextProvider, infoitemsApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  public static InfoItemsServiceImpl newInstance(Context context, InfoitemsApi infoitemsApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new InfoItemsServiceImpl(context, infoitemsApi, headerManager, dispatcherIO);
  }
}
