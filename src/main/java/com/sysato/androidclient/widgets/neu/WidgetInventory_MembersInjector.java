/*
 * Fills four fields of a WidgetInventory from dependency providers, following Dagger's
 * members-injection pattern. A caller builds it with create or the constructor, passing one
 * provider per field, then calls injectMembers. That method asks each provider once per call, in a
 * fixed order, and assigns the results straight to the instance's fields. The static inject
 * methods each do one assignment and can be called alone. The target fields must be reachable from
 * this package.
 */
package com.sysato.androidclient.widgets.neu;

import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetFactory;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetInventory_MembersInjector implements MembersInjector<WidgetInventory> {
  /**
   * Providers are kept rather than their values, so every injectMembers call fetches values anew;
   * whether these are new objects depends on the provider bindings.
   */
  private final Provider<GeneralWidgetFactory> generalWidgetFactoryProvider;

  private final Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<UpdateEntryBO> updateEntryBOProvider;

  public WidgetInventory_MembersInjector(
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider) {
    this.generalWidgetFactoryProvider = generalWidgetFactoryProvider;
    this.livecamWidgetFactoryProvider = livecamWidgetFactoryProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.updateEntryBOProvider = updateEntryBOProvider;
  }

  public static MembersInjector<WidgetInventory> create(
      Provider<GeneralWidgetFactory> generalWidgetFactoryProvider,
      Provider<LivecamWidgetFactory> livecamWidgetFactoryProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<UpdateEntryBO> updateEntryBOProvider) {
    return new WidgetInventory_MembersInjector(generalWidgetFactoryProvider, livecamWidgetFactoryProvider, widgetPreferencesProvider, updateEntryBOProvider);
  }

  /**
   * The order is general factory, livecam factory, preferences, then update entry, so a provider
   * that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(WidgetInventory instance) {
    injectGeneralWidgetFactory(instance, generalWidgetFactoryProvider.get());
    injectLivecamWidgetFactory(instance, livecamWidgetFactoryProvider.get());
    injectWidgetPreferences(instance, widgetPreferencesProvider.get());
    injectUpdateEntryBO(instance, updateEntryBOProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.neu.WidgetInventory.generalWidgetFactory")
  public static void injectGeneralWidgetFactory(WidgetInventory instance,
      GeneralWidgetFactory generalWidgetFactory) {
    instance.generalWidgetFactory = generalWidgetFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.neu.WidgetInventory.livecamWidgetFactory")
  public static void injectLivecamWidgetFactory(WidgetInventory instance,
      LivecamWidgetFactory livecamWidgetFactory) {
    instance.livecamWidgetFactory = livecamWidgetFactory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.neu.WidgetInventory.widgetPreferences")
  public static void injectWidgetPreferences(WidgetInventory instance,
      WidgetPreferences widgetPreferences) {
    instance.widgetPreferences = widgetPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.neu.WidgetInventory.updateEntryBO")
  public static void injectUpdateEntryBO(WidgetInventory instance, UpdateEntryBO updateEntryBO) {
    instance.updateEntryBO = updateEntryBO;
  }
}
