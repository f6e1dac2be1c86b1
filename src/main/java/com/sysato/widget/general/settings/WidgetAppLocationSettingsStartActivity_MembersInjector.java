/*
 * Fills the injected fields of a WidgetAppLocationSettingsStartActivity that already exists: a
 * LocationFacade, a WidgetInventoryImpl and a CoroutineScope qualified with GlobalScope.
 * injectMembers reads each provider once per call and writes the values through the static inject
 * methods. Those methods assign the activity's fields directly, so the fields must stay visible to
 * this package and keep the names given in each InjectedFieldSignature.
 */
package com.sysato.widget.general.settings;

import com.sysato.location.legacy.LocationFacade;
import com.sysato.shared.di.GlobalScope;
import com.sysato.widget.WidgetInventoryImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lists GlobalScope because one injected value is a qualified CoroutineScope binding rather than a
 * plain one.
 */
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
public final class WidgetAppLocationSettingsStartActivity_MembersInjector implements MembersInjector<WidgetAppLocationSettingsStartActivity> {
  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<WidgetInventoryImpl> widgetInventoryProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public WidgetAppLocationSettingsStartActivity_MembersInjector(
      Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.locationFacadeProvider = locationFacadeProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  public static MembersInjector<WidgetAppLocationSettingsStartActivity> create(
      Provider<LocationFacade> locationFacadeProvider,
      Provider<WidgetInventoryImpl> widgetInventoryProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new WidgetAppLocationSettingsStartActivity_MembersInjector(locationFacadeProvider, widgetInventoryProvider, globalScopeProvider);
  }

  @Override
  public void injectMembers(WidgetAppLocationSettingsStartActivity instance) {
    // Fields are set in this order, locationFacade first and globalScope last. If a provider
    // throws, the fields after it are left unset.
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectGlobalScope(instance, globalScopeProvider.get());
  }

  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity.locationFacade")
  public static void injectLocationFacade(WidgetAppLocationSettingsStartActivity instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity.widgetInventory")
  public static void injectWidgetInventory(WidgetAppLocationSettingsStartActivity instance,
      WidgetInventoryImpl widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  /**
   * GlobalScope ties this parameter to the qualified CoroutineScope binding, so an unqualified
   * CoroutineScope binding does not satisfy it.
   */
  @GlobalScope
  @InjectedFieldSignature("com.sysato.widget.general.settings.WidgetAppLocationSettingsStartActivity.globalScope")
  public static void injectGlobalScope(WidgetAppLocationSettingsStartActivity instance,
      CoroutineScope globalScope) {
    instance.globalScope = globalScope;
  }
}
