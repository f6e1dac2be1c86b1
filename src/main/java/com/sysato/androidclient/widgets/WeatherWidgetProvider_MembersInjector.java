/*
 * Gives a WeatherWidgetProvider its widgetFactory field, a WidgetInventory taken from the held
 * provider. injectMembers fetches a new value from the provider on each call and passes it to the
 * static injectWidgetFactory. Callers that already hold a WidgetInventory can call
 * injectWidgetFactory directly.
 */
package com.sysato.androidclient.widgets;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherWidgetProvider_MembersInjector implements MembersInjector<WeatherWidgetProvider> {
  private final Provider<WidgetInventory> widgetFactoryProvider;

  public WeatherWidgetProvider_MembersInjector(Provider<WidgetInventory> widgetFactoryProvider) {
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  public static MembersInjector<WeatherWidgetProvider> create(
      Provider<WidgetInventory> widgetFactoryProvider) {
    return new WeatherWidgetProvider_MembersInjector(widgetFactoryProvider);
  }

  @Override
  public void injectMembers(WeatherWidgetProvider instance) {
    injectWidgetFactory(instance, widgetFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WeatherWidgetProvider.widgetFactory")
  public static void injectWidgetFactory(WeatherWidgetProvider instance, WidgetInventory widgetFactory) {
    // This is a plain field write, so widgetFactory cannot be private in WeatherWidgetProvider,
    // and a second call replaces the earlier value.
    instance.widgetFactory = widgetFactory;
  }
}
