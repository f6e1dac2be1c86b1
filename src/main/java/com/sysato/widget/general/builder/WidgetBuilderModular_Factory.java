/*
 * Supplies WidgetBuilderModular objects for Dagger from three providers: an Android Context, a
 * WidgetSizeProvider and a ModularWidgetInflaterFactory. Unlike the small, medium and large
 * builder factories in this package, it takes neither a WeatherFormatter nor an error state
 * provider. get() resolves each provider and hands the values to newInstance, which calls the
 * WidgetBuilderModular constructor. No instance is kept, so each call builds a new one.
 */
package com.sysato.widget.general.builder;

import android.content.Context;

import com.sysato.widget.general.builder.modular.ModularWidgetInflaterFactory;
import com.sysato.widget.general.builder.util.WidgetSizeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetBuilderModular_Factory implements Factory<WidgetBuilderModular> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetSizeProvider> widgetSizeProvider;

  private final Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider;

  public WidgetBuilderModular_Factory(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetSizeProvider = widgetSizeProvider;
    this.modularWidgetInflaterFactoryProvider = modularWidgetInflaterFactoryProvider;
  }

  @Override
  public WidgetBuilderModular get() {
    // Resolution runs Context, then size provider, then inflater factory. Nothing is checked for
    // null before the constructor receives the values.
    return newInstance(contextProvider.get(), widgetSizeProvider.get(), modularWidgetInflaterFactoryProvider.get());
  }

  public static WidgetBuilderModular_Factory create(Provider<Context> contextProvider,
      Provider<WidgetSizeProvider> widgetSizeProvider,
      Provider<ModularWidgetInflaterFactory> modularWidgetInflaterFactoryProvider) {
    return new WidgetBuilderModular_Factory(contextProvider, widgetSizeProvider, modularWidgetInflaterFactoryProvider);
  }

  /**
   * Accepts the three collaborators directly, so they can be supplied without wrapping them in
   * providers.
   */
  public static WidgetBuilderModular newInstance(Context context,
      WidgetSizeProvider widgetSizeProvider,
      ModularWidgetInflaterFactory modularWidgetInflaterFactory) {
    return new WidgetBuilderModular(context, widgetSizeProvider, modularWidgetInflaterFactory);
  }
}
