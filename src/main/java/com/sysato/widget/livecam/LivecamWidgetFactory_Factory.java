/*
 * Builds LivecamWidgetFactory objects for the Dagger graph from three providers: one for widget
 * ids, one for livecam widget settings, and one for the resolver. The component calls create once
 * with the providers, then calls get whenever it needs an instance. get pulls a fresh value from
 * each provider and hands them to newInstance, which is the only place here that calls the
 * constructor.
 */
package com.sysato.widget.livecam;

import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource;
import com.sysato.widget.base.WidgetIdsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here: get builds a new object on every call, so keeping one
 * shared instance is up to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LivecamWidgetFactory_Factory implements Factory<LivecamWidgetFactory> {
  private final Provider<WidgetIdsProvider> widgetIdsProvider;

  private final Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider;

  private final Provider<LivecamWidgetResolver> resolverProvider;

  public LivecamWidgetFactory_Factory(Provider<WidgetIdsProvider> widgetIdsProvider,
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    this.widgetIdsProvider = widgetIdsProvider;
    this.livecamWidgetSettingsDataSourceProvider = livecamWidgetSettingsDataSourceProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public LivecamWidgetFactory get() {
    // Providers are asked in constructor-argument order and only when get runs, so each dependency
    // is resolved again on every call.
    return newInstance(widgetIdsProvider.get(), livecamWidgetSettingsDataSourceProvider.get(), resolverProvider.get());
  }

  public static LivecamWidgetFactory_Factory create(
      Provider<WidgetIdsProvider> widgetIdsProvider,
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<LivecamWidgetResolver> resolverProvider) {
    return new LivecamWidgetFactory_Factory(widgetIdsProvider, livecamWidgetSettingsDataSourceProvider, resolverProvider);
  }

  public static LivecamWidgetFactory newInstance(WidgetIdsProvider widgetIdsProvider,
      LivecamWidgetSettingsDataSource livecamWidgetSettingsDataSource,
      LivecamWidgetResolver resolver) {
    return new LivecamWidgetFactory(widgetIdsProvider, livecamWidgetSettingsDataSource, resolver);
  }
}
