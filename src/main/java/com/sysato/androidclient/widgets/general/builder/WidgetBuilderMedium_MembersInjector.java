/*
 * Fills the field-injected dependencies of an already constructed WidgetBuilderMedium. It sets the
 * two fields declared on WidgetBuilderAbstract through that class's injector, then sets
 * errorStateProvider directly. It never constructs the builder, so it applies to instances made by
 * newInstance or by the constructor.
 */
package com.sysato.androidclient.widgets.general.builder;

import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.shared.format.WeatherFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class WidgetBuilderMedium_MembersInjector implements MembersInjector<WidgetBuilderMedium> {
  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  // Holds providers rather than values, so the dependencies are resolved when injection happens,
  // not when the injector is created.
  public WidgetBuilderMedium_MembersInjector(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<WidgetBuilderMedium> create(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderMedium_MembersInjector(widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(WidgetBuilderMedium instance) {
    // Every call asks each provider for a value, so injecting the same instance twice replaces the
    // earlier dependencies.
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    injectErrorStateProvider(instance, errorStateProvider.get());
  }

  // Writes the package-private field directly, which works because this class is in the builder's
  // package; the annotation records which field is targeted.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderMedium.errorStateProvider")
  public static void injectErrorStateProvider(WidgetBuilderMedium instance,
      WidgetErrorStateProvider errorStateProvider) {
    instance.errorStateProvider = errorStateProvider;
  }
}
