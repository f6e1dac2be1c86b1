/*
 * Supplies WidgetInventory through AppModule.provideWidgetFactoryImpl. get() resolves a Context
 * and passes it through the static helper of the same name. The helper keeps the module method's
 * name, provideWidgetFactoryImpl, although it returns WidgetInventory, so search for that name
 * when tracing this binding.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWidgetFactoryImplFactory implements Factory<WidgetInventory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWidgetFactoryImplFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetInventory get() {
    return provideWidgetFactoryImpl(module, contextProvider.get());
  }

  public static AppModule_ProvideWidgetFactoryImplFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWidgetFactoryImplFactory(module, contextProvider);
  }

  public static WidgetInventory provideWidgetFactoryImpl(AppModule instance, Context context) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWidgetFactoryImpl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
