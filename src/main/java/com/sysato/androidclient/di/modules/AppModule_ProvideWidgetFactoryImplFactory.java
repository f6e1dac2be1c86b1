/*
 * Supplies a WidgetInventory by calling AppModule.provideWidgetFactoryImpl with a Context from
 * contextProvider. Despite the method name, the bound type is WidgetInventory.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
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

  /**
   * The module's return value goes through checkNotNullFromProvides, which throws a
   * NullPointerException on null. A missing inventory therefore fails here rather than later at
   * use.
   */
  public static WidgetInventory provideWidgetFactoryImpl(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFactoryImpl(context));
  }
}
