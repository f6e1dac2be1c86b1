/*
 * Builds a WidgetServiceImpl from an Android Context, a WidgetApi, a HeaderManager and a
 * CoroutineDispatcher. The graph creates one factory through create. Each get pulls every
 * dependency from its provider and passes them to newInstance, the single place that calls the
 * constructor.
 */
package com.sysato.data.service.widget;

import android.content.Context;

import com.sysato.data.api.matlocq.WidgetApi;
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
public final class WidgetServiceImpl_Factory implements Factory<WidgetServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetApi> widgetApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<WidgetApi> widgetApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.widgetApiProvider = widgetApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WidgetServiceImpl get() {
    return newInstance(contextProvider.get(), widgetApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static WidgetServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<WidgetApi> widgetApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WidgetServiceImpl_Factory(contextProvider, widgetApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Builds the service straight from supplied values, without providers.
   */
  public static WidgetServiceImpl newInstance(Context context, WidgetApi widgetApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new WidgetServiceImpl(context, widgetApi, headerManager, dispatcherIO);
  }
}
