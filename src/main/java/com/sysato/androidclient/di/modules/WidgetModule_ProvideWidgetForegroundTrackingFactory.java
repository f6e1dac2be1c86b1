/*
 * Binds WidgetForegroundTracking for the graph: get() resolves a WidgetForegroundTrackingImpl from
 * its provider and passes it to WidgetModule.provideWidgetForegroundTracking, exposing only the
 * interface to consumers. The binding is unscoped, so nothing is cached here and each get()
 * repeats both steps.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.WidgetForegroundTrackingImpl;
import com.sysato.widget.tracking.WidgetForegroundTracking;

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
public final class WidgetModule_ProvideWidgetForegroundTrackingFactory implements Factory<WidgetForegroundTracking> {
  private final WidgetModule module;

  // Supplies the concrete implementation; this factory holds only the provider, never an instance,
  // so repeated get() calls depend on that provider for identity.
  private final Provider<WidgetForegroundTrackingImpl> implProvider;

  public WidgetModule_ProvideWidgetForegroundTrackingFactory(WidgetModule module,
      Provider<WidgetForegroundTrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetForegroundTracking get() {
    return provideWidgetForegroundTracking(module, implProvider.get());
  }

  public static WidgetModule_ProvideWidgetForegroundTrackingFactory create(WidgetModule module,
      Provider<WidgetForegroundTrackingImpl> implProvider) {
    return new WidgetModule_ProvideWidgetForegroundTrackingFactory(module, implProvider);
  }

  // Throws NullPointerException if the module method returns null, keeping consumers from ever
  // receiving a null tracker.
  public static WidgetForegroundTracking provideWidgetForegroundTracking(WidgetModule instance,
      WidgetForegroundTrackingImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetForegroundTracking(impl));
  }
}
