/*
 * Constructs WidgetErrorStateProvider objects for Dagger from a Context and a
 * GeneralWidgetNavigator. get() reads both stored providers and forwards the values to
 * newInstance, which calls the constructor. create wraps the two providers into a factory.
 */
package com.sysato.androidclient.widgets.general.error;

import android.content.Context;

import com.sysato.widget.general.GeneralWidgetNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here. get() keeps no instance and builds a new object on each call,
 * so a single shared instance exists only where the result is cached.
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
    // The providers are read in constructor-parameter order, with the context first and then the
    // navigator.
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
