/*
 * Supplies PremiumApiServiceImpl objects to Dagger by combining four providers: a Context, a
 * PremiumApi, a HeaderManager and a dispatcher. The factory keeps the providers as final fields
 * set once at construction. get resolves each of them at call time and forwards the results to
 * newInstance, the one place that invokes the service constructor.
 */
package com.sysato.data.service.premium;

import android.content.Context;

import com.sysato.data.api.matlocq.PremiumApi;
import com.sysato.data.util.HeaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded for this binding. The dispatcher must come from the binding qualified as
 * DispatcherIO, not from an unqualified dispatcher.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
public final class PremiumApiServiceImpl_Factory implements Factory<PremiumApiServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PremiumApi> premiumApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public PremiumApiServiceImpl_Factory(Provider<Context> contextProvider,
                                       Provider<PremiumApi> premiumApiProvider,
                                       Provider<HeaderManager> headerManagerProvider,
                                       Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.premiumApiProvider = premiumApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PremiumApiServiceImpl get() {
    // A new PremiumApiServiceImpl is built on every call, since nothing is cached here. If any
    // provider fails when asked for its value, the service is never constructed.
    return newInstance(contextProvider.get(), premiumApiProvider.get(), headerManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static PremiumApiServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<PremiumApi> premiumApiProvider, Provider<HeaderManager> headerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PremiumApiServiceImpl_Factory(contextProvider, premiumApiProvider, headerManagerProvider, dispatcherIOProvider);
  }

  /**
   * The argument order matches the service constructor; changing the constructor requires changing
   * this call and get together.
   */
  public static PremiumApiServiceImpl newInstance(Context context, PremiumApi premiumApi,
      HeaderManager headerManager, CoroutineDispatcher dispatcherIO) {
    return new PremiumApiServiceImpl(context, premiumApi, headerManager, dispatcherIO);
  }
}
