/*
 * Dagger members injector that fills the package-private widgetFactory field of a
 * WeatherWidgetProvider. injectMembers takes a value from the provider and hands it to the static
 * injectWidgetFactory, which writes the field directly.
 */
package com.sysato.androidclient.widgets.base;

import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // get() is called on every injection, so whether instances share one inventory depends on the
    // provider's binding.
    injectWidgetFactory(instance, widgetFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.base.WeatherWidgetProvider.widgetFactory")
  public static void injectWidgetFactory(WeatherWidgetProvider instance,
      WidgetInventory widgetFactory) {
    // The direct field write only works because this class is in the same package as the provider.
    instance.widgetFactory = widgetFactory;
  }
}
