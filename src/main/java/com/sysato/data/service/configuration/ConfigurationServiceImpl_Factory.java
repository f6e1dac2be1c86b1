/*
 * Supplies ConfigurationServiceImpl objects to Dagger from five providers, adding an
 * AppLocaleManager to the Context, ConfigurationApi, HeaderManager and CoroutineDispatcher that
 * the other service factories here take. Each provider is held as given and only asked for a value
 * inside get(), which forwards the five values to newInstance. No instance is cached, so repeated
 * get() calls return separate objects.
 */
package com.sysato.data.service.configuration;

import android.content.Context;

import com.sysato.data.api.matlocq.ConfigurationApi;
import com.sysato.data.util.HeaderManager;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Carries the qualifier name recorded for this binding's injection points; the scope metadata is
 * empty, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class ConfigurationServiceImpl_Factory implements Factory<ConfigurationServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<HeaderManager> headerManagerProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not create
   * any dependency.
   */
  public ConfigurationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<HeaderManager> headerManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.contextProvider = contextProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.headerManagerProvider = headerManagerProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public ConfigurationServiceImpl get() {
    // Dependencies are fetched in parameter order, with the locale manager fourth and the
    // dispatcher last, and a throwing provider stops construction before the later ones run.
    return newInstance(contextProvider.get(), configurationApiProvider.get(), headerManagerProvider.get(), appLocaleManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static ConfigurationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<HeaderManager> headerManagerProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new ConfigurationServiceImpl_Factory(contextProvider, configurationApiProvider, headerManagerProvider, appLocaleManagerProvider, dispatcherIOProvider);
  }

  public static ConfigurationServiceImpl newInstance(Context context,
      ConfigurationApi configurationApi, HeaderManager headerManager,
      AppLocaleManager appLocaleManager, CoroutineDispatcher dispatcherIO) {
    return new ConfigurationServiceImpl(context, configurationApi, headerManager, appLocaleManager, dispatcherIO);
  }
}
