/*
 * Sets the two WidgetBuilderAbstract fields on an existing WidgetBuilderModular through the base
 * class's injector. The builder's constructor arguments are not handled here, so only those two
 * providers are held.
 */
package com.sysato.androidclient.widgets.general.builder;

import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.shared.format.WeatherFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetBuilderModular_MembersInjector implements MembersInjector<WidgetBuilderModular> {
  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  public WidgetBuilderModular_MembersInjector(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
  }

  public static MembersInjector<WidgetBuilderModular> create(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    return new WidgetBuilderModular_MembersInjector(widgetNextLocationHelperProvider, weatherFormatterProvider);
  }

  @Override
  public void injectMembers(WidgetBuilderModular instance) {
    // Each call resolves both providers again and overwrites any values the instance held before;
    // the location helper is set before the formatter, as in the factory.
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
  }
}
