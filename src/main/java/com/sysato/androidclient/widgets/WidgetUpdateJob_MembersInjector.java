/*
 * Supplies a WidgetUpdateJob with its WidgetInventory and Context from two providers.
 * injectMembers pulls one value from each provider on every call and writes them through the
 * static injectInventory and injectContext. Those setters assign the job's fields directly and can
 * be used without an injector instance.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetUpdateJob_MembersInjector implements MembersInjector<WidgetUpdateJob> {
  private final Provider<WidgetInventory> inventoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Takes the inventory provider first and the context provider second; create forwards them in
   * the same order.
   */
  public WidgetUpdateJob_MembersInjector(Provider<WidgetInventory> inventoryProvider,
      Provider<Context> contextProvider) {
    this.inventoryProvider = inventoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WidgetUpdateJob> create(
      Provider<WidgetInventory> inventoryProvider, Provider<Context> contextProvider) {
    return new WidgetUpdateJob_MembersInjector(inventoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(WidgetUpdateJob instance) {
    injectInventory(instance, inventoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetUpdateJob.inventory")
  public static void injectInventory(WidgetUpdateJob instance, WidgetInventory inventory) {
    instance.inventory = inventory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetUpdateJob.context")
  public static void injectContext(WidgetUpdateJob instance, Context context) {
    instance.context = context;
  }
}
