/*
 * Builds WidgetSettingsDataSourceImpl objects from two providers, one for a WidgetSettingsDao and
 * one for a CoroutineDispatcher. The graph first calls create with both providers, then calls get
 * whenever it needs an instance. get and outside callers both end in newInstance, which is only
 * the constructor call.
 */
package com.sysato.data.datasource.widgetSettings;

import com.sysato.data.database.widgetsettings.WidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope and the DispatcherIO qualifier are metadata for Dagger. Nothing in this
 * class caches the object it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class WidgetSettingsDataSourceImpl_Factory implements Factory<WidgetSettingsDataSourceImpl> {
  private final Provider<WidgetSettingsDao> widgetSettingsDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetSettingsDataSourceImpl_Factory(Provider<WidgetSettingsDao> widgetSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.widgetSettingsDaoProvider = widgetSettingsDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WidgetSettingsDataSourceImpl get() {
    // Java evaluates arguments left to right, so the DAO provider is resolved before the
    // dispatcher provider. Every call builds a fresh object.
    return newInstance(widgetSettingsDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static WidgetSettingsDataSourceImpl_Factory create(
      Provider<WidgetSettingsDao> widgetSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WidgetSettingsDataSourceImpl_Factory(widgetSettingsDaoProvider, dispatcherIOProvider);
  }

  public static WidgetSettingsDataSourceImpl newInstance(WidgetSettingsDao widgetSettingsDao,
      CoroutineDispatcher dispatcherIO) {
    return new WidgetSettingsDataSourceImpl(widgetSettingsDao, dispatcherIO);
  }
}
