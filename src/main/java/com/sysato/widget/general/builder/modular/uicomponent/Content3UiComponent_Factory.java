/*
 * Builds Content3UiComponent objects for Dagger from the same four dependencies that
 * Content2UiComponent_Factory uses: Context, ForecastViewFactory, WidgetSizeProvider and
 * AppLocaleManager. The constructor and create store the providers without checking them. get
 * resolves each provider once per call and hands the values to newInstance, so every call yields a
 * new component.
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
public final class Content3UiComponent_Factory implements Factory<Content3UiComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<ForecastViewFactory> forecastViewFactoryProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public Content3UiComponent_Factory(Provider<Context> contextProvider,
      Provider<ForecastViewFactory> forecastViewFactoryProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.contextProvider = contextProvider;
    this.forecastViewFactoryProvider = forecastViewFactoryProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public Content3UiComponent get() {
    // Values are read in the order of the Content3UiComponent constructor parameters. A null
    // provider throws a NullPointerException at this point, because nothing earlier inspects the
    // fields.
    return newInstance(contextProvider.get(), forecastViewFactoryProvider.get(), widgetSizeProvider.get(), appLocaleManagerProvider.get());
  }

  public static Content3UiComponent_Factory create(Provider<Context> contextProvider,
      Provider<ForecastViewFactory> forecastViewFactoryProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new Content3UiComponent_Factory(contextProvider, forecastViewFactoryProvider, widgetSizeProvider, appLocaleManagerProvider);
  }

  // Direct constructor call for callers holding ready dependency values. get routes through it, so
  // changes to the Content3UiComponent constructor only need matching edits here, in get, create
  // and the fields.
  public static Content3UiComponent newInstance(Context context,
      ForecastViewFactory forecastViewFactory, WidgetSizeProvider widgetSizeProvider,
      AppLocaleManager appLocaleManager) {
    return new Content3UiComponent(context, forecastViewFactory, widgetSizeProvider, appLocaleManager);
  }
}
