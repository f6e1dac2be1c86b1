package com.sysato.androidclient.widgets.switchable;

import com.sysato.androidclient.widgets.GlobalWidgetResolver;
import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetSwitchLocationBroadcastReceiver_MembersInjector implements MembersInjector<WidgetSwitchLocationBroadcastReceiver> {
  private final Provider<GlobalWidgetResolver> globalWidgetResolverProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  public WidgetSwitchLocationBroadcastReceiver_MembersInjector(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    this.globalWidgetResolverProvider = globalWidgetResolverProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
  }

  public static MembersInjector<WidgetSwitchLocationBroadcastReceiver> create(
      Provider<GlobalWidgetResolver> globalWidgetResolverProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    return new WidgetSwitchLocationBroadcastReceiver_MembersInjector(globalWidgetResolverProvider, widgetInventoryProvider);
  }

  @Override
  public void injectMembers(WidgetSwitchLocationBroadcastReceiver instance) {
    injectGlobalWidgetResolver(instance, globalWidgetResolverProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver.globalWidgetResolver")
  public static void injectGlobalWidgetResolver(
      WidgetSwitchLocationBroadcastReceiver instance, GlobalWidgetResolver globalWidgetResolver) {
    instance.globalWidgetResolver = globalWidgetResolver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver.widgetInventory")
  public static void injectWidgetInventory(WidgetSwitchLocationBroadcastReceiver instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }
}
