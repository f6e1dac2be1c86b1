/*
 * Supplies WidgetBuilderSmall objects for Dagger from four providers: an Android Context, a
 * WidgetNextLocationHelper, a WeatherFormatter and a WidgetErrorStateProvider, the same set the
 * medium and large builders take. The constructor or create keeps the providers as given. get()
 * resolves them and forwards the values to newInstance, which calls the WidgetBuilderSmall
 * constructor. No scope is recorded and nothing is cached, so each get() creates a separate
 * builder.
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
public final class WidgetBuilderSmall_Factory implements Factory<WidgetBuilderSmall> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  public WidgetBuilderSmall_Factory(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    this.contextProvider = contextProvider;
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
    this.errorStateProvider = errorStateProvider;
  }

  @Override
  public WidgetBuilderSmall get() {
    // The providers are resolved in argument order, Context first. A null provider supplied at
    // construction fails only at this point, with a NullPointerException.
    return newInstance(contextProvider.get(), widgetNextLocationHelperProvider.get(), weatherFormatterProvider.get(), errorStateProvider.get());
  }

  public static WidgetBuilderSmall_Factory create(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderSmall_Factory(contextProvider, widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  /**
   * Skips the providers, so callers that already hold the four objects get the same
   * WidgetBuilderSmall constructor call as get().
   */
  public static WidgetBuilderSmall newInstance(Context context,
      WidgetNextLocationHelper widgetNextLocationHelper, WeatherFormatter weatherFormatter,
      WidgetErrorStateProvider errorStateProvider) {
    return new WidgetBuilderSmall(context, widgetNextLocationHelper, weatherFormatter, errorStateProvider);
  }
}
