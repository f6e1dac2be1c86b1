/*
 * Fills the locationFacade and widgetInventory fields of a WidgetAppLocationSettingsStartActivity.
 * injectMembers fetches one value from each stored provider and hands it to the matching static
 * setter. Each setter writes the package-visible field directly, so it can also be called alone to
 * set one field without touching the other. Nothing is cached, and every injectMembers call asks
 * both providers again.
 */
package com.sysato.androidclient.widgets.general.settings;

import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.widgets.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WidgetAppLocationSettingsStartActivity_MembersInjector implements MembersInjector<WidgetAppLocationSettingsStartActivity> {
  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  public WidgetAppLocationSettingsStartActivity_MembersInjector(
      Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    this.locationFacadeProvider = locationFacadeProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
  }

  public static MembersInjector<WidgetAppLocationSettingsStartActivity> create(
      Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventory> widgetInventoryProvider) {
    return new WidgetAppLocationSettingsStartActivity_MembersInjector(locationFacadeProvider, widgetInventoryProvider);
  }

  /**
   * The location facade is assigned before the widget inventory. If the second provider throws,
   * the first field is already set and the second keeps its previous value.
   */
  @Override
  public void injectMembers(WidgetAppLocationSettingsStartActivity instance) {
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
  }

  /**
   * The annotation string names the exact activity field that the setter below writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetAppLocationSettingsStartActivity.locationFacade")
  public static void injectLocationFacade(WidgetAppLocationSettingsStartActivity instance,
      LocationFacade locationFacade) {
    // This is a plain assignment with no check, so whatever value is passed is stored as it is.
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.general.settings.WidgetAppLocationSettingsStartActivity.widgetInventory")
  public static void injectWidgetInventory(WidgetAppLocationSettingsStartActivity instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }
}
