/*
 * Builds a WarningServiceImpl from four dependencies: an Android Context, a WarningsApi, a
 * HeaderManager and a CoroutineDispatcher. The dependency graph keeps one factory made through
 * create, and each get call takes one value from every provider and hands them to newInstance,
 * which calls the constructor directly.
 */
package com.sysato.data.service.warnings;

import android.content.Context;

import com.sysato.data.api.matlocq.WarningsApi;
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
public final class WarningServiceImpl_Factory implements Factory<WarningServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WarningsApi> warningsApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WarningServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<WarningsApi> warningsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.warningsApiProvider = warningsApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WarningServiceImpl get() {
    return newInstance(contextProvider.get(), warningsApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static WarningServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<WarningsApi> warningsApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WarningServiceImpl_Factory(contextProvider, warningsApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Lets callers that already hold the four values build the service without going through
   * providers.
   */
  public static WarningServiceImpl newInstance(Context context, WarningsApi warningsApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new WarningServiceImpl(context, warningsApi, headerManager, dispatcherIO);
  }
}
