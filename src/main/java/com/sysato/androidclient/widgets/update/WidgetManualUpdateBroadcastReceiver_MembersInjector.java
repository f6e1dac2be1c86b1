/*
 * Injects a WidgetManualUpdateBroadcastReceiver with its GlobalWidgetResolver and WidgetInventory
 * after construction. The constructor stores both providers, and injectMembers takes one value
 * from each and hands it to a static helper that assigns the receiver's field. Unlike the other
 * receiver injectors in this package, this one supplies a resolver instead of a
 * WidgetReceiverStorage.
 */
package com.sysato.androidclient.widgets.update;

import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetManualUpdateBroadcastReceiver_MembersInjector implements MembersInjector<WidgetManualUpdateBroadcastReceiver> {
  // Read once per injectMembers call, so each injected receiver gets whatever resolver this
  // provider returns at that moment.
  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  public WidgetManualUpdateBroadcastReceiver_MembersInjector(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
  }

  public static MembersInjector<WidgetManualUpdateBroadcastReceiver> create(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    return new WidgetManualUpdateBroadcastReceiver_MembersInjector(globalWidgetResolverProvider, widgetInventoryProvider);
  }

  @Override
  public void injectMembers(WidgetManualUpdateBroadcastReceiver instance) {
    // The resolver is set before the inventory; both must be injected before the receiver uses
    // either field.
    injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
  }

  // Static, so a component can call it with a resolver it already holds; the target field must be
  // reachable from this package.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver.globalWidgetResolver")
  public static void injectGlobalWidgetResolver(WidgetManualUpdateBroadcastReceiver instance,
      GlobalWidgetResolver globalWidgetResolver) {
    instance.globalWidgetResolver = globalWidgetResolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver.widgetInventory")
  public static void injectWidgetInventory(WidgetManualUpdateBroadcastReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }
}
