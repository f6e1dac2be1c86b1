/*
 * Builds ErrorUiComponent objects for Dagger from providers of a Context, a
 * WidgetErrorStateProvider and a WidgetSizeProvider. The constructor and create only store them.
 * get reads each provider once per call and passes the values to newInstance, so every call yields
 * a new component.
 */
package com.sysato.widget.general.builder.modular.uicomponent;

import android.content.Context;

import com.sysato.widget.general.builder.util.WidgetSizeProvider;
import com.sysato.widget.general.error.WidgetErrorStateProvider;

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
public final class ErrorUiComponent_Factory implements Factory<ErrorUiComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetErrorStateProvider> errorStateProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  public ErrorUiComponent_Factory(Provider<Context> contextProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider) {
    this.contextProvider = contextProvider;
    this.errorStateProvider = errorStateProvider;
    this.widgetSizeProvider = widgetSizeProvider;
  }

  @Override
  public ErrorUiComponent get() {
    // Unlike the background and date-time factories, the error state provider comes second and the
    // size provider last, following the ErrorUiComponent constructor. Both types are distinct, so
    // a swapped argument would fail to compile rather than misbind.
    return newInstance(contextProvider.get(), errorStateProvider.get(), widgetSizeProvider.get());
  }

  public static ErrorUiComponent_Factory create(Provider<Context> contextProvider,
      Provider<WidgetErrorStateProvider> errorStateProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider) {
    return new ErrorUiComponent_Factory(contextProvider, errorStateProvider, widgetSizeProvider);
  }

  public static ErrorUiComponent newInstance(Context context,
      WidgetErrorStateProvider errorStateProvider, WidgetSizeProvider widgetSizeProvider) {
    return new ErrorUiComponent(context, errorStateProvider, widgetSizeProvider);
  }
}
