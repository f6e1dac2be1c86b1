/*
 * Supplies WidgetBuilderLarge objects for Dagger from four providers: an Android Context, a
 * WidgetNextLocationHelper, a WeatherFormatter and a WidgetErrorStateProvider. The constructor or
 * the static create stores the providers unchanged. get() resolves each one and passes the four
 * values to newInstance, which calls the WidgetBuilderLarge constructor. No scope is recorded and
 * no object is kept, so every get() yields a new builder.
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
public final class WidgetBuilderLarge_Factory implements Factory<WidgetBuilderLarge> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  public WidgetBuilderLarge_Factory(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    this.contextProvider = contextProvider;
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public WidgetBuilderLarge get() {
    // The four providers are asked in argument order, Context first and error state provider last.
    // A provider left null at construction surfaces here as a NullPointerException rather than
    // earlier.
    return newInstance(contextProvider.get(), widgetNextLocationHelperProvider.get(), weatherFormatterProvider.get(), errorStateProvider.get());
  }

  public static WidgetBuilderLarge_Factory create(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderLarge_Factory(contextProvider, widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  /**
   * Bypasses the providers, so callers holding the four objects directly reach the same
   * WidgetBuilderLarge constructor that get() uses.
   */
  public static WidgetBuilderLarge newInstance(Context context,
      WidgetNextLocationHelper widgetNextLocationHelper, WeatherFormatter weatherFormatter,
      WidgetErrorStateProvider errorStateProvider) {
    return new WidgetBuilderLarge(context, widgetNextLocationHelper, weatherFormatter, errorStateProvider);
  }
}
