/*
 * Fills the four injected fields of an existing WidgetManualUpdateBroadcastReceiver: the global
 * widget resolver, the widget inventory, the IO dispatcher and the global coroutine scope.
 * injectMembers asks each provider once per call and passes the value to a static setter that
 * assigns the matching field. The dispatcher and scope are tied to the DispatcherIO and
 * GlobalScope qualifiers, so only those bindings fill them. Because the setters are public and
 * static, code holding ready values can set any single field without a provider.
 */
package com.sysato.widget.update;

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
public final class WidgetManualUpdateBroadcastReceiver_MembersInjector implements MembersInjector<WidgetManualUpdateBroadcastReceiver> {
  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  // Holds the provider for the DispatcherIO-qualified dispatcher, not any other
  // CoroutineDispatcher binding.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public WidgetManualUpdateBroadcastReceiver_MembersInjector(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  public static MembersInjector<WidgetManualUpdateBroadcastReceiver> create(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new WidgetManualUpdateBroadcastReceiver_MembersInjector(globalWidgetResolverProvider, widgetInventoryProvider, dispatcherIOProvider, globalScopeProvider);
  }

  @Override
  public void injectMembers(WidgetManualUpdateBroadcastReceiver instance) {
    injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectGlobalScope(instance, globalScopeProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver.globalWidgetResolver")
  public static void injectGlobalWidgetResolver(WidgetManualUpdateBroadcastReceiver instance,
      GlobalWidgetResolver globalWidgetResolver) {
    // This assigns the field directly, so it must stay non-private and reachable from this
    // package.
    instance.globalWidgetResolver = globalWidgetResolver;
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver.widgetInventory")
  public static void injectWidgetInventory(WidgetManualUpdateBroadcastReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver.dispatcherIO")
  public static void injectDispatcherIO(WidgetManualUpdateBroadcastReceiver instance,
      @DispatcherIO CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  @InjectedFieldSignature("com.sysato.widget.update.WidgetManualUpdateBroadcastReceiver.globalScope")
  public static void injectGlobalScope(WidgetManualUpdateBroadcastReceiver instance,
      @GlobalScope CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }
}
