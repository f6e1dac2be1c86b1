/*
 * Binds WidgetUpdateHistoryNavigator for the graph: get() resolves a
 * WidgetUpdateHistoryNavigatorImpl from its provider and passes it to
 * WidgetModule.provideWidgetUpdateHistoryNavigator, whose interface-typed result is returned. As
 * the empty @ScopeMetadata marks it unscoped, every get() resolves the implementation again and
 * re-invokes the module.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.WidgetUpdateHistoryNavigatorImpl;
import com.sysato.widget.update.history.WidgetUpdateHistoryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetModule_ProvideWidgetUpdateHistoryNavigatorFactory implements Factory<WidgetUpdateHistoryNavigator> {
  private final WidgetModule module;

  // Consulted once per get() call; whether that returns the same implementation each time is
  // decided by the provider's own binding, not by this factory.
  private final Provider<WidgetUpdateHistoryNavigatorImpl> implProvider;

  public WidgetModule_ProvideWidgetUpdateHistoryNavigatorFactory(WidgetModule module,
      Provider<WidgetUpdateHistoryNavigatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetUpdateHistoryNavigator get() {
    return provideWidgetUpdateHistoryNavigator(module, implProvider.get());
  }

  public static WidgetModule_ProvideWidgetUpdateHistoryNavigatorFactory create(WidgetModule module,
      Provider<WidgetUpdateHistoryNavigatorImpl> implProvider) {
    return new WidgetModule_ProvideWidgetUpdateHistoryNavigatorFactory(module, implProvider);
  }

  // Static entry point that skips the Provider when the implementation is already at hand; fails
  // with NullPointerException if the module yields null.
  public static WidgetUpdateHistoryNavigator provideWidgetUpdateHistoryNavigator(
      WidgetModule instance, WidgetUpdateHistoryNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetUpdateHistoryNavigator(impl));
  }
}
