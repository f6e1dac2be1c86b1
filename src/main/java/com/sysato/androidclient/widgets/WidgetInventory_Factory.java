/*
 * Supplies WidgetInventory instances by reading the five dependencies from their providers and
 * calling the constructor. Building one is not free of side effects: the WidgetInventory
 * constructor creates an error widget factory and may write the widget count to preferences.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import com.sysato.androidclient.widgets.general.GeneralWidgetFactory;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.data.datasource.LocationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WidgetInventory_Factory implements Factory<WidgetInventory> {
  // Each provider is held unresolved until get runs.
  private final Provider<Context> contextProvider;

  private final Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private final Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  // Stores the providers only, so construction here triggers no preference reads or writes.
  public WidgetInventory_Factory(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<LocationDataSource> locationDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.generalWidgetFactoryProvider = generalWidgetFactoryProvider;
    this.livecamWidgetFactoryProvider = livecamWidgetFactoryProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public WidgetInventory get() {
    // Each call builds a new WidgetInventory. If the stored widget count is negative, for example
    // -1, its constructor sums the general and livecam factory counts and persists that sum.
    return newInstance(contextProvider.get(), generalWidgetFactoryProvider.get(), livecamWidgetFactoryProvider.get(), widgetPreferencesProvider.get(), locationDataSourceProvider.get());
  }

  // Same as the constructor; it exists so callers can obtain the factory without using new.
  public static WidgetInventory_Factory create(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<LocationDataSource> locationDataSourceProvider) {
    return new WidgetInventory_Factory(contextProvider, generalWidgetFactoryProvider, livecamWidgetFactoryProvider, widgetPreferencesProvider, locationDataSourceProvider);
  }

  // Bypasses the providers for callers that already hold the five dependencies, but still runs the
  // same constructor side effects.
  public static WidgetInventory newInstance(Context context,
      GeneralWidgetFactory generalWidgetFactory, LivecamWidgetFactory livecamWidgetFactory,
      WidgetPreferences widgetPreferences, LocationDataSource locationDataSource) {
    return new WidgetInventory(context, generalWidgetFactory, livecamWidgetFactory, widgetPreferences, locationDataSource);
  }
}
