/*
 * Builds BackgroundUiComponent objects for Dagger from a Context provider and a WidgetSizeProvider
 * provider. create and the constructor only store the two providers. get reads each provider once
 * per call and passes the values to newInstance, so every call constructs a new component.
 */
package com.sysato.widget.general.builder.modular.uicomponent;

import android.content.Context;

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
public final class BackgroundUiComponent_Factory implements Factory<BackgroundUiComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  public BackgroundUiComponent_Factory(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider) {
    this.contextProvider = contextProvider;
    this.widgetSizeProvider = widgetSizeProvider;
  }

  @Override
  public BackgroundUiComponent get() {
    // Context is read before the size provider to match the positional order of the
    // BackgroundUiComponent constructor. A null provider field fails here, not at construction.
    return newInstance(contextProvider.get(), widgetSizeProvider.get());
  }

  public static BackgroundUiComponent_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider) {
    return new BackgroundUiComponent_Factory(contextProvider, widgetSizeProvider);
  }

  public static BackgroundUiComponent newInstance(Context context,
      WidgetSizeProvider widgetSizeProvider) {
    return new BackgroundUiComponent(context, widgetSizeProvider);
  }
}
