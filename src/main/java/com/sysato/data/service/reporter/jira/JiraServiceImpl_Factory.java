/*
 * Constructs JiraServiceImpl objects from an Android Context and a coroutine dispatcher. get()
 * reads both providers and passes their values to newInstance in constructor order. Callers that
 * already hold the two objects can call newInstance directly.
 */
package com.sysato.data.service.reporter.jira;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class JiraServiceImpl_Factory implements Factory<JiraServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public JiraServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public JiraServiceImpl get() {
    return newInstance(contextProvider.get(), dispatcherIOProvider.get());
  }

  public static JiraServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new JiraServiceImpl_Factory(contextProvider, dispatcherIOProvider);
  }

  public static JiraServiceImpl newInstance(Context context, CoroutineDispatcher dispatcherIO) {
    return new JiraServiceImpl(context, dispatcherIO);
  }
}
