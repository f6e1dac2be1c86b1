/*
 * Supplies WidgetBuilderMedium instances: get builds one from the context and then fills its
 * injected fields from the stored providers. The constructor receives only the context, so the
 * other three dependencies have to be written into fields before the builder is returned.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.content.Context;

import com.sysato.androidclient.widgets.general.error.WidgetErrorStateProvider;
import com.sysato.androidclient.widgets.switchable.WidgetNextLocationHelper;
import com.sysato.shared.format.WeatherFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetBuilderMedium_Factory implements Factory<WidgetBuilderMedium> {
  // Each provider is asked again on every get call, so which dependency instances are handed over
  // depends on each provider's own scope.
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
    // newInstance leaves widgetNextLocationHelper, weatherFormatter and errorStateProvider unset.
    // The three lines below fill them, base-class fields first, in the same order as the members
    // injector uses.
    WidgetBuilderMedium instance = newInstance(contextProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    WidgetBuilderMedium_MembersInjector.injectErrorStateProvider(instance, errorStateProvider.get());
    return instance;
  }

  public static WidgetBuilderMedium_Factory create(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderMedium_Factory(contextProvider, widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  // Builds with the context alone; callers that use this directly must inject the fields
  // themselves, for example through WidgetBuilderMedium_MembersInjector.
  public static WidgetBuilderMedium newInstance(Context context) {
    return new WidgetBuilderMedium(context);
  }
}
