/*
 * Creates WidgetErrorStateProvider objects for Dagger from a Context and a GeneralWidgetNavigator.
 * get() reads both providers and forwards the values to newInstance, which calls the constructor.
 */
package com.sysato.widget.general.error;

import android.content.Context;

import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here, and get() still builds a new object on each call. Sharing one
 * instance must come from the code holding this factory, not from get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WidgetErrorStateProvider_Factory implements Factory<WidgetErrorStateProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralWidgetNavigator> widgetNavigatorProvider;

  public WidgetErrorStateProvider_Factory(Provider<Context> contextProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.widgetNavigatorProvider = widgetNavigatorProvider;
  }

  @Override
  public WidgetErrorStateProvider get() {
    return newInstance(contextProvider.get(), widgetNavigatorProvider.get());
  }

  public static WidgetErrorStateProvider_Factory create(Provider<Context> contextProvider,
      Provider<GeneralWidgetNavigator> widgetNavigatorProvider) {
    return new WidgetErrorStateProvider_Factory(contextProvider, widgetNavigatorProvider);
  }

  public static WidgetErrorStateProvider newInstance(Context context,
      GeneralWidgetNavigator widgetNavigator) {
    return new WidgetErrorStateProvider(context, widgetNavigator);
  }
}
