/*
 * Builds a ready-to-use WidgetBuilderSmall for Dagger. get() constructs it with the context, then
 * fills the three injected fields in base-class-then-subclass order before returning it. Each
 * get() call asks every provider again, so the builder and its dependencies are shared only if the
 * providers themselves share them.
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
public final class WidgetBuilderSmall_Factory implements Factory<WidgetBuilderSmall> {
  /**
   * One provider per dependency: the context goes to the constructor, the other three go to
   * fields.
   */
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
    // The instance cannot run buildWidget's error path until errorStateProvider is set, which is
    // the last step before returning.
    WidgetBuilderSmall instance = newInstance(contextProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    WidgetBuilderSmall_MembersInjector.injectErrorStateProvider(instance, errorStateProvider.get());
    return instance;
  }

  /**
   * Static entry point used to wire the factory; it only stores the providers and resolves nothing
   * yet.
   */
  public static WidgetBuilderSmall_Factory create(Provider<Context> contextProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider) {
    return new WidgetBuilderSmall_Factory(contextProvider, widgetNextLocationHelperProvider, weatherFormatterProvider, errorStateProvider);
  }

  /**
   * Calls the package-private constructor directly, which works because this class shares its
   * package.
   */
  public static WidgetBuilderSmall newInstance(Context context) {
    return new WidgetBuilderSmall(context);
  }
}
