/*
 * Builds Content2UiComponent objects for Dagger from four providers: Context, ForecastViewFactory,
 * WidgetSizeProvider and AppLocaleManager. The constructor and create only store them. Each get
 * call reads all four once and passes the values to newInstance, which constructs a new component
 * every time.
 */
package com.sysato.widget.general.builder.modular.uicomponent;

import android.content.Context;

import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.widget.general.builder.util.WidgetSizeProvider;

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
    "rawtypes"
})
public final class Content2UiComponent_Factory implements Factory<Content2UiComponent> {
  private final Provider<Context> contextProvider;

  // ForecastViewFactory is obtained through a provider as well. ForecastViewFactory_Factory in
  // this package is a Provider of that type, and it builds a new ForecastViewFactory on each get
  // call.
  private final Provider<ForecastViewFactory> forecastViewFactoryProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public Content2UiComponent_Factory(Provider<Context> contextProvider,
      Provider<ForecastViewFactory> forecastViewFactoryProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.contextProvider = contextProvider;
    this.forecastViewFactoryProvider = forecastViewFactoryProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public Content2UiComponent get() {
    // The four values are read in constructor order: context, forecast view factory, size
    // provider, then locale manager. Reordering the Content2UiComponent parameters requires the
    // same reordering here and in newInstance, since the values are passed by position.
    return newInstance(contextProvider.get(), forecastViewFactoryProvider.get(), widgetSizeProvider.get(), appLocaleManagerProvider.get());
  }

  public static Content2UiComponent_Factory create(Provider<Context> contextProvider,
      Provider<ForecastViewFactory> forecastViewFactoryProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new Content2UiComponent_Factory(contextProvider, forecastViewFactoryProvider, widgetSizeProvider, appLocaleManagerProvider);
  }

  public static Content2UiComponent newInstance(Context context,
      ForecastViewFactory forecastViewFactory, WidgetSizeProvider widgetSizeProvider,
      AppLocaleManager appLocaleManager) {
    return new Content2UiComponent(context, forecastViewFactory, widgetSizeProvider, appLocaleManager);
  }
}
