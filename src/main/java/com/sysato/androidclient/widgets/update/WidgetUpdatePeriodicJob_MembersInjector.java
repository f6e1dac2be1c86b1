/*
 * Sets the inventory field of a WidgetUpdatePeriodicJob after the job exists. The constructor
 * keeps one provider, and each injectMembers call takes one WidgetInventory from it and assigns it
 * through the static helper. The field keeps its construction value until injection runs.
 */
package com.sysato.androidclient.widgets.update;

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
public final class WidgetUpdatePeriodicJob_MembersInjector implements MembersInjector<WidgetUpdatePeriodicJob> {
  private final Provider<WidgetInventory> inventoryProvider;

  public WidgetUpdatePeriodicJob_MembersInjector(Provider<WidgetInventory> inventoryProvider) {
    this.inventoryProvider = inventoryProvider;
  }

  public static MembersInjector<WidgetUpdatePeriodicJob> create(
      Provider<WidgetInventory> inventoryProvider) {
    return new WidgetUpdatePeriodicJob_MembersInjector(inventoryProvider);
  }

  @Override
  public void injectMembers(WidgetUpdatePeriodicJob instance) {
    // The provider is asked once for each job injected.
    injectInventory(instance, inventoryProvider.get());
  }

  // Direct field write from this class, so the job's inventory field must be visible to this
  // package.
  @InjectedFieldSignature("com.sysato.androidclient.widgets.update.WidgetUpdatePeriodicJob.inventory")
  public static void injectInventory(WidgetUpdatePeriodicJob instance, WidgetInventory inventory) {
    instance.inventory = inventory;
  }
}
