/*
 * Builds CharlieServiceImpl objects for Dagger from four providers: Context, CharlieApi,
 * HeaderManager and CoroutineDispatcher. The providers stay unresolved until get(), which fetches
 * one value from each and passes them to newInstance, so each get() call makes a new instance.
 */
package com.sysato.data.service.charlie;

import android.content.Context;

import com.sysato.data.api.matlocq.CharlieApi;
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
public final class CharlieServiceImpl_Factory implements Factory<CharlieServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CharlieApi> charlieApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public CharlieServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CharlieApi> charlieApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.charlieApiProvider = charlieApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public CharlieServiceImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in the order listed; if
    // one throws, the later ones are skipped and no service is built.
    return newInstance(contextProvider.get(), charlieApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static CharlieServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CharlieApi> charlieApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new CharlieServiceImpl_Factory(contextProvider, charlieApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * Builds from values already in hand, without providers; get() routes through here so both paths
   * construct alike.
   */
  public static CharlieServiceImpl newInstance(Context context, CharlieApi charlieApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new CharlieServiceImpl(context, charlieApi, headerManager, dispatcherIO);
  }
}
