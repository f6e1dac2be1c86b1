/*
 * Builds WidgetInventory objects for Dagger from four providers, one per constructor argument.
 * Each get() call asks every provider for a value and passes the values to newInstance, which
 * calls the WidgetInventory constructor. create() only wraps the providers. newInstance() builds
 * an inventory from ready values without any provider.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;

import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetInventory_Factory implements Factory<WidgetInventory> {
  /**
   * Providers are stored and not resolved here, so each value is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private final Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  public WidgetInventory_Factory(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.generalWidgetFactoryProvider = generalWidgetFactoryProvider;
    this.livecamWidgetFactoryProvider = livecamWidgetFactoryProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public WidgetInventory get() {
    // Providers are queried on every call in constructor order: context, general factory, livecam
    // factory, preferences. This factory keeps no instance, so any reuse depends on how the
    // providers are bound.
    return newInstance(contextProvider.get(), generalWidgetFactoryProvider.get(), livecamWidgetFactoryProvider.get(), widgetPreferencesProvider.get());
  }

  public static WidgetInventory_Factory create(Provider<Context> contextProvider,
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider) {
    return new WidgetInventory_Factory(contextProvider, generalWidgetFactoryProvider, livecamWidgetFactoryProvider, widgetPreferencesProvider);
  }

  public static WidgetInventory newInstance(Context context,
      GeneralWidgetFactory generalWidgetFactory, LivecamWidgetFactory livecamWidgetFactory,
      WidgetPreferences widgetPreferences) {
    return new WidgetInventory(context, generalWidgetFactory, livecamWidgetFactory, widgetPreferences);
  }
}
