/*
 * Supplies a WidgetInventory to Dagger by handing a WidgetInventoryImpl to WidgetModule's provider
 * method, which returns it as the interface type. Each get() pulls an impl from implProvider and
 * passes it through the static helper, which rejects a null result.
 */
package com.sysato.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory implements Factory<WidgetInventory> {
  private final WidgetModule module;

  private final Provider<WidgetInventoryImpl> implProvider;

  public WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory(WidgetModule module,
      Provider<WidgetInventoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WidgetInventory get() {
    // The impl is fetched from its provider on every get(), so whether callers share one instance
    // depends on how that provider is scoped.
    return provideWidgetInventory$widget_weatherRelease(module, implProvider.get());
  }

  public static WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory create(
      WidgetModule module, Provider<WidgetInventoryImpl> implProvider) {
    return new WidgetModule_ProvideWidgetInventory$widget_weatherReleaseFactory(module, implProvider);
  }

  public static WidgetInventory provideWidgetInventory$widget_weatherRelease(
      WidgetModule instance, WidgetInventoryImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetInventory$widget_weatherRelease(impl));
  }
}
