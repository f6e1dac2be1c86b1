/*
 * Builds DateTimeUiComponent objects for Dagger from providers of a Context, a WidgetSizeProvider
 * and WidgetPreferencesImpl. create and the constructor only keep the three providers. Each get
 * call resolves them once, in constructor order, and passes the results to newInstance for a new
 * component.
 */
package com.sysato.widget.general.builder.modular.uicomponent;

import android.content.Context;

import com.sysato.widget.WidgetPreferencesImpl;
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
public final class DateTimeUiComponent_Factory implements Factory<DateTimeUiComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  // The provider is typed to the concrete WidgetPreferencesImpl class, so the component must offer
  // a binding for that exact type for this factory to be wired.
  private final Provider<WidgetPreferencesImpl> widgetPreferencesProvider;

  public DateTimeUiComponent_Factory(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public DateTimeUiComponent get() {
    // Context, then size provider, then preferences: this matches the positional parameters of
    // newInstance and the DateTimeUiComponent constructor.
    return newInstance(contextProvider.get(), widgetSizeProvider.get(), widgetPreferencesProvider.get());
  }

  public static DateTimeUiComponent_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    return new DateTimeUiComponent_Factory(contextProvider, widgetSizeProvider, widgetPreferencesProvider);
  }

  public static DateTimeUiComponent newInstance(Context context,
      WidgetSizeProvider widgetSizeProvider, WidgetPreferencesImpl widgetPreferences) {
    return new DateTimeUiComponent(context, widgetSizeProvider, widgetPreferences);
  }
}
