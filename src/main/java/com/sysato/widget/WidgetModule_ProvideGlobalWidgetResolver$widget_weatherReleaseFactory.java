/*
 * Exposes GlobalWidgetResolverImpl under the GlobalWidgetResolver type by passing the resolved
 * implementation through a WidgetModule method. get() pulls the implementation from its provider
 * on each call and hands it, with the stored module, to the static helper, which calls the module
 * method and turns a null return into a NullPointerException via
 * Preconditions.checkNotNullFromProvides.
 */
package com.sysato.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped here, so repeated get() calls invoke the module method again each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory implements Factory<GlobalWidgetResolver> {
  private final WidgetModule module;

  private final Provider<GlobalWidgetResolverImpl> implProvider;

  public WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory(
      WidgetModule module, Provider<GlobalWidgetResolverImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GlobalWidgetResolver get() {
    return provideGlobalWidgetResolver$widget_weatherRelease(module, implProvider.get());
  }

  public static WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory create(
      WidgetModule module, Provider<GlobalWidgetResolverImpl> implProvider) {
    return new WidgetModule_ProvideGlobalWidgetResolver$widget_weatherReleaseFactory(module, implProvider);
  }

  public static GlobalWidgetResolver provideGlobalWidgetResolver$widget_weatherRelease(
      WidgetModule instance, GlobalWidgetResolverImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalWidgetResolver$widget_weatherRelease(impl));
  }
}
