/*
 * Fills the injectable fields of a WeatherWidgetProvider that was already constructed elsewhere,
 * rather than creating one. injectMembers resolves the three providers and assigns the inventory,
 * then the IO dispatcher, then the global scope, each through its own static setter. The setters
 * write straight to the target's fields, so those fields must be visible from this package and not
 * private. The qualifiers tell the dispatcher and scope apart from other CoroutineDispatcher or
 * CoroutineScope bindings.
 */
package com.sysato.widget.base;

import com.sysato.shared.di.DispatcherIO;
import com.sysato.shared.di.GlobalScope;
import com.sysato.widget.WidgetInventoryImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({
    "com.sysato.shared.di.DispatcherIO",
    "com.sysato.shared.di.GlobalScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherWidgetProvider_MembersInjector implements MembersInjector<WeatherWidgetProvider> {
  private final Provider<WidgetInventoryImpl> widgetInventoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public WeatherWidgetProvider_MembersInjector(
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  public static MembersInjector<WeatherWidgetProvider> create(
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new WeatherWidgetProvider_MembersInjector(widgetInventoryProvider, dispatcherIOProvider, globalScopeProvider);
  }

  @Override
  public void injectMembers(WeatherWidgetProvider instance) {
    // Every provider is queried on each injectMembers call, so two injected instances may receive
    // different objects unless the bindings are scoped.
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectGlobalScope(instance, globalScopeProvider.get());
  }

  // Public and static so a component can inject this one field without building an injector. It
  // overwrites any value already in the field.
  @InjectedFieldSignature("com.sysato.widget.base.WeatherWidgetProvider.widgetInventory")
  public static void injectWidgetInventory(WeatherWidgetProvider instance,
      WidgetInventoryImpl widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  // The DispatcherIO qualifier selects which CoroutineDispatcher binding feeds this field.
  @InjectedFieldSignature("com.sysato.widget.base.WeatherWidgetProvider.dispatcherIO")
  @DispatcherIO
  public static void injectDispatcherIO(WeatherWidgetProvider instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  @InjectedFieldSignature("com.sysato.widget.base.WeatherWidgetProvider.globalScope")
  @GlobalScope
  public static void injectGlobalScope(WeatherWidgetProvider instance,
      CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }
}
