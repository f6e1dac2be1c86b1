/*
 * Supplies LivecamWidgetResolver objects to the Dagger graph, wiring the resolver to the livecam
 * widget settings source, WidgetPreferencesImpl, and the nested factory that makes
 * LivecamWidgetInstanceImpl objects. create stores the three providers, get reads each of them and
 * passes the results to newInstance, and newInstance calls the resolver constructor with the
 * arguments in the same order.
 */
package com.sysato.widget.livecam;

import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource;
import com.sysato.widget.WidgetPreferencesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton, yet get never caches, so sharing one resolver across callers depends on the
 * code that wraps this factory.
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
public final class LivecamWidgetResolver_Factory implements Factory<LivecamWidgetResolver> {
  private final Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider;

  private final Provider<WidgetPreferencesImpl> preferencesProvider;

  // This provider yields LivecamWidgetInstanceImpl.Factory, the nested factory type, rather than
  // widget instances themselves.
  private final Provider<LivecamWidgetInstanceImpl.Factory> widgetInstanceFactoryProvider;

  public LivecamWidgetResolver_Factory(
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<WidgetPreferencesImpl> preferencesProvider,
      Provider<LivecamWidgetInstanceImpl.Factory> widgetInstanceFactoryProvider) {
    this.livecamWidgetSettingsDataSourceProvider = livecamWidgetSettingsDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.widgetInstanceFactoryProvider = widgetInstanceFactoryProvider;
  }

  @Override
  public LivecamWidgetResolver get() {
    return newInstance(livecamWidgetSettingsDataSourceProvider.get(), preferencesProvider.get(), widgetInstanceFactoryProvider.get());
  }

  public static LivecamWidgetResolver_Factory create(
      Provider<LivecamWidgetSettingsDataSource> livecamWidgetSettingsDataSourceProvider,
      Provider<WidgetPreferencesImpl> preferencesProvider,
      Provider<LivecamWidgetInstanceImpl.Factory> widgetInstanceFactoryProvider) {
    return new LivecamWidgetResolver_Factory(livecamWidgetSettingsDataSourceProvider, preferencesProvider, widgetInstanceFactoryProvider);
  }

  // Usable without any providers, to build a resolver from dependencies the caller already holds;
  // arguments pass straight through unchanged.
  public static LivecamWidgetResolver newInstance(
      LivecamWidgetSettingsDataSource livecamWidgetSettingsDataSource,
      WidgetPreferencesImpl preferences, LivecamWidgetInstanceImpl.Factory widgetInstanceFactory) {
    return new LivecamWidgetResolver(livecamWidgetSettingsDataSource, preferences, widgetInstanceFactory);
  }
}
