/*
 * Fills the four injected fields of a WidgetSwitchLocationBroadcastReceiver that already exists;
 * it does not construct the receiver. injectMembers takes one value from each provider and writes
 * it into the matching field through a static setter: the widget resolver, the widget inventory,
 * the IO dispatcher and the global coroutine scope. The dispatcher and scope come under the
 * DispatcherIO and GlobalScope qualifiers. Those qualifiers pick those exact bindings rather than
 * any CoroutineDispatcher or CoroutineScope. The public static setters can also be called one at a
 * time to set a single field without the providers.
 */
package com.sysato.widget.switchable;

import com.sysato.shared.di.DispatcherIO;
import com.sysato.shared.di.GlobalScope;
import com.sysato.widget.GlobalWidgetResolver;
import com.sysato.widget.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifiers used by the dispatcher and scope setters below. Without them, the plain
 * CoroutineDispatcher and CoroutineScope types would not say which binding is meant.
 */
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
public final class WidgetSwitchLocationBroadcastReceiver_MembersInjector implements MembersInjector<WidgetSwitchLocationBroadcastReceiver> {
  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  // Holds the provider for the DispatcherIO-qualified dispatcher, not just any dispatcher.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public WidgetSwitchLocationBroadcastReceiver_MembersInjector(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  public static MembersInjector<WidgetSwitchLocationBroadcastReceiver> create(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new WidgetSwitchLocationBroadcastReceiver_MembersInjector(globalWidgetResolverProvider, widgetInventoryProvider, dispatcherIOProvider, globalScopeProvider);
  }

  @Override
  public void injectMembers(WidgetSwitchLocationBroadcastReceiver instance) {
    injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectGlobalScope(instance, globalScopeProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver.globalWidgetResolver")
  public static void injectGlobalWidgetResolver(WidgetSwitchLocationBroadcastReceiver instance,
      GlobalWidgetResolver globalWidgetResolver) {
    // This writes straight to the field, so the field must be visible from this package and cannot
    // be private.
    instance.globalWidgetResolver = globalWidgetResolver;
  }

  @InjectedFieldSignature("com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver.widgetInventory")
  public static void injectWidgetInventory(WidgetSwitchLocationBroadcastReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  @InjectedFieldSignature("com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver.dispatcherIO")
  public static void injectDispatcherIO(WidgetSwitchLocationBroadcastReceiver instance,
      @DispatcherIO CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  @InjectedFieldSignature("com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver.globalScope")
  public static void injectGlobalScope(WidgetSwitchLocationBroadcastReceiver instance,
      @GlobalScope CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }
}
