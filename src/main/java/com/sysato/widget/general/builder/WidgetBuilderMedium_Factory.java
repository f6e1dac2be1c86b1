/*
 * Supplies WidgetBuilderMedium objects for Dagger from the same four kinds of provider as the
 * large builder: an Android Context, a WidgetNextLocationHelper, a WeatherFormatter and a
 * WidgetErrorStateProvider. Construction or create only stores them. get() resolves all four and
 * forwards the values to newInstance, which calls the WidgetBuilderMedium constructor. With no
 * scope recorded and no cached result, every get() returns a newly built instance.
 */
package com.sysato.widget.general.builder;

import android.content.Context;

import com.sysato.shared.format.WeatherFormatter;
import com.sysato.widget.general.error.WidgetErrorStateProvider;
import com.sysato.widget.switchable.WidgetNextLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetBuilderMedium_Factory implements Factory<WidgetBuilderMedium> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  public WidgetBuilderMedium_Factory(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    this.contextProvider = contextProvider;
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public WidgetBuilderMedium get() {
    // Java evaluates the arguments left to right, so Context is resolved first and the error state
    // provider last. If any provider throws, newInstance is never reached.
    return newInstance(contextProvider.get(), widgetNextLocationHelperProvider.get(), weatherFormatterProvider.get(), errorStateProvider.get());
  }

  public static WidgetBuilderMedium_Factory create(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderMedium_Factory(contextProvider, widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  /**
   * Takes already resolved objects, letting a caller build a WidgetBuilderMedium with chosen
   * collaborators while skipping the providers entirely.
   */
  public static WidgetBuilderMedium newInstance(Context context,
      WidgetNextLocationHelper widgetNextLocationHelper, WeatherFormatter weatherFormatter,
      WidgetErrorStateProvider errorStateProvider) {
    return new WidgetBuilderMedium(context, widgetNextLocationHelper, weatherFormatter, errorStateProvider);
  }
}
