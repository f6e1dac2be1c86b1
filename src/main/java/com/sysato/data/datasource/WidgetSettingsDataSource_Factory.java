/*
 * Provides WidgetSettingsDataSource objects to Dagger from a WidgetSettingsDao and the
 * CoroutineDispatcher bound under the DispatcherIO qualifier. The constructor or create() stores
 * the two providers, and get() resolves them and passes the results to newInstance. ScopeMetadata
 * names javax.inject.Singleton, but this class caches nothing.
 */
package com.sysato.data.datasource;

import com.sysato.data.database.widgetsettings.WidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class WidgetSettingsDataSource_Factory implements Factory<WidgetSettingsDataSource> {
  private final Provider<WidgetSettingsDao> widgetSettingsDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public WidgetSettingsDataSource_Factory(Provider<WidgetSettingsDao> widgetSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.widgetSettingsDaoProvider = widgetSettingsDaoProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public WidgetSettingsDataSource get() {
    // Providers are read here rather than at construction, so a failing provider shows up only
    // when an instance is requested.
    return newInstance(widgetSettingsDaoProvider.get(), dispatcherIOProvider.get());
  }

  public static WidgetSettingsDataSource_Factory create(
      Provider<WidgetSettingsDao> widgetSettingsDaoProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new WidgetSettingsDataSource_Factory(widgetSettingsDaoProvider, dispatcherIOProvider);
  }

  /**
   * Callers that already hold resolved values can construct the data source directly and skip the
   * providers.
   */
  public static WidgetSettingsDataSource newInstance(WidgetSettingsDao widgetSettingsDao,
      CoroutineDispatcher dispatcherIO) {
    return new WidgetSettingsDataSource(widgetSettingsDao, dispatcherIO);
  }
}
