/*
 * Dagger MembersInjector that fills WeatherService's package-private widgetInventory field.
 * injectMembers takes a WidgetInventory from the provider and assigns it through the static
 * injectWidgetInventory, which needs package access to the field. It must run before
 * onStartCommand uses the field.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherService_MembersInjector implements MembersInjector<WeatherService> {
  private final Provider<WidgetInventory> widgetInventoryProvider;

  public WeatherService_MembersInjector(Provider<WidgetInventory> widgetInventoryProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<WidgetInventory> widgetInventoryProvider) {
    return new WeatherService_MembersInjector(widgetInventoryProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    // Each call asks the provider again; whether the instance is shared depends on how the
    // provider is bound.
    injectWidgetInventory(instance, widgetInventoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WeatherService.widgetInventory")
  public static void injectWidgetInventory(WeatherService instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }
}
