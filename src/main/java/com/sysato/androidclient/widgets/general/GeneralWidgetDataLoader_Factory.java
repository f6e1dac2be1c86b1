/*
 * Dagger factory that builds GeneralWidgetDataLoader from three providers: a widget service, a
 * location data source and an IO coroutine dispatcher. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor directly. create only wraps the
 * providers and fetches nothing.
 */
package com.sysato.androidclient.widgets.general;

import com.sysato.data.datasource.LocationDataSource;
import com.sysato.data.service.widget.WidgetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records the singleton scope and the DispatcherIO qualifier on the dispatcher. This
 * class caches nothing itself, so each get() builds a new loader.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
public final class GeneralWidgetDataLoader_Factory implements Factory<GeneralWidgetDataLoader> {
  private final Provider<WidgetService> widgetServiceProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public GeneralWidgetDataLoader_Factory(Provider<WidgetService> widgetServiceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  /**
   * Providers are read in constructor order: service, then location source, then dispatcher.
   */
  @Override
  public GeneralWidgetDataLoader get() {
    return newInstance(widgetServiceProvider.get(), locationDataSourceProvider.get(), dispatcherIOProvider.get());
  }

  public static GeneralWidgetDataLoader_Factory create(
      Provider<WidgetService> widgetServiceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new GeneralWidgetDataLoader_Factory(widgetServiceProvider, locationDataSourceProvider, dispatcherIOProvider);
  }

  /**
   * Static construction path that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static GeneralWidgetDataLoader newInstance(WidgetService widgetService,
      LocationDataSource locationDataSource, CoroutineDispatcher dispatcherIO) {
    return new GeneralWidgetDataLoader(widgetService, locationDataSource, dispatcherIO);
  }
}
