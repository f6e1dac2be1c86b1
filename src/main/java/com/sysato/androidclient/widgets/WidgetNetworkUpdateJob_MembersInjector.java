/*
 * Supplies a WidgetNetworkUpdateJob with its WidgetInventory. create or the constructor wraps one
 * provider, and injectMembers asks it for a value and writes that value into the job's inventory
 * field through the static injectInventory.
 */
package com.sysato.androidclient.widgets;

import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetNetworkUpdateJob_MembersInjector implements MembersInjector<WidgetNetworkUpdateJob> {
  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetNetworkUpdateJob_MembersInjector(Provider<WidgetInventory> inventoryProvider) {
    this.inventoryProvider = inventoryProvider;
  }

  public static MembersInjector<WidgetNetworkUpdateJob> create(
      Provider<WidgetInventory> inventoryProvider) {
    return new WidgetNetworkUpdateJob_MembersInjector(inventoryProvider);
  }

  @Override
  public void injectMembers(WidgetNetworkUpdateJob instance) {
    // A value is requested from the provider on each call, so injecting the same job twice
    // replaces the field with whatever the provider returns at that time.
    injectInventory(instance, inventoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetNetworkUpdateJob.inventory")
  public static void injectInventory(WidgetNetworkUpdateJob instance,
      WidgetInventory inventory) {
    instance.inventory = inventory;
  }
}
