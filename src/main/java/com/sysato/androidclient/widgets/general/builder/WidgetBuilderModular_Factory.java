/*
 * Supplies WidgetBuilderModular instances: get constructs one with the context, a size provider
 * and an inflater factory, then sets the two fields declared on WidgetBuilderAbstract. Unlike the
 * medium builder, this one receives most of its dependencies through its constructor, and the
 * factory injects no field declared on WidgetBuilderModular itself.
 */
package com.sysato.androidclient.widgets.general.builder;

import android.content.Context;

import com.sysato.androidclient.widgets.general.builder.modular.ModularWidgetInflaterFactory;
import com.sysato.androidclient.widgets.general.builder.util.WidgetSizeProvider;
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
public final class WidgetBuilderModular_Factory implements Factory<WidgetBuilderModular> {
  private final Provider<Context> contextProvider;

  // Holds a Provider of WidgetSizeProvider; get resolves it on each call and passes the result to
  // the constructor.
  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider;

  private final Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  public WidgetBuilderModular_Factory(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    this.contextProvider = contextProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.modularWidgetInflaterFactoryProvider = modularWidgetInflaterFactoryProvider;
    this.widgetNextLocationHelperProvider = widgetNextLocationHelperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
  }

  @Override
  public WidgetBuilderModular get() {
    // Constructor dependencies are resolved first. The base-class field injection after it must
    // finish before the builder is used, since the constructor does not receive those two
    // dependencies.
    WidgetBuilderModular instance = newInstance(contextProvider.get(), widgetSizeProvider.get(), modularWidgetInflaterFactoryProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWidgetNextLocationHelper(instance, widgetNextLocationHelperProvider.get());
    WidgetBuilderAbstract_MembersInjector.injectWeatherFormatter(instance, weatherFormatterProvider.get());
    return instance;
  }

  public static WidgetBuilderModular_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider,
      Provider<WidgetNextLocationHelper> widgetNextLocationHelperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new WidgetBuilderModular_Factory(contextProvider, widgetSizeProvider, modularWidgetInflaterFactoryProvider, widgetNextLocationHelperProvider, weatherFormatterProvider);
  }

  // Returns a builder whose widgetNextLocationHelper and weatherFormatter are still unset;
  // WidgetBuilderModular_MembersInjector can fill them.
  public static WidgetBuilderModular newInstance(Context context,
      WidgetSizeProvider widgetSizeProvider,
      ModularWidgetInflaterFactory modularWidgetInflaterFactory) {
    return new WidgetBuilderModular(context, widgetSizeProvider, modularWidgetInflaterFactory);
  }
}
