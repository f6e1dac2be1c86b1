/*
 * Injects the field dependencies into an already constructed WidgetBuilderSmall. injectMembers
 * first sets the base class's next-location helper and weather formatter, then the subclass's
 * errorStateProvider, pulling a value from each provider on every call. The static
 * injectErrorStateProvider writes the package-private field directly. WidgetBuilderSmall_Factory
 * also calls it, so both paths set the field the same way.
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

@QualifierMetadata
@DaggerGenerated
public final class WidgetBuilderSmall_MembersInjector implements MembersInjector<WidgetBuilderSmall> {
  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  public WidgetBuilderSmall_MembersInjector(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * Stores the three providers without calling them; values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<WidgetBuilderSmall> create(
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderSmall_MembersInjector(widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  /**
   * The context is not set here; it comes from the constructor, so this only completes an instance
   * that already exists.
   */
  @Override
  public void injectMembers(WidgetBuilderSmall instance) {
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    injectErrorStateProvider(instance, errorStateProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.builder.WidgetBuilderSmall.errorStateProvider")
  public static void injectErrorStateProvider(WidgetBuilderSmall instance,
      WidgetErrorStateProvider errorStateProvider) {
    instance.errorStateProvider = errorStateProvider;
  }
}
