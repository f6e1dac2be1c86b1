/*
 * Fills the injected fields of a WidgetInfoFragment from five providers held by one injector
 * object. injectMembers pulls one value from each provider on every call. It passes the ad
 * controller and location cache to PageFragment_MembersInjector's static setters, then sets the
 * shared preferences, widget inventory and context through this class's own static setters. Those
 * setters assign the fragment's fields directly, so the fields must stay visible to this package,
 * and the setters can be called without an injector instance.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetInfoFragment_MembersInjector implements MembersInjector<WidgetInfoFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The parameter order is ad controller, location cache, shared preferences, widget inventory,
   * context, which differs from the field order above; create takes the same order and just
   * forwards to this constructor.
   */
  public WidgetInfoFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WidgetInventory> widgetInventoryProvider, Provider<Context> contextProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WidgetInfoFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WidgetInventory> widgetInventoryProvider, Provider<Context> contextProvider) {
    return new WidgetInfoFragment_MembersInjector(adControllerProvider, locationCacheProvider, sharedPreferencesProvider, widgetInventoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(WidgetInfoFragment instance) {
    // get() is called anew on each injection, so whether two fragments share one object depends on
    // the provider's binding, not on this class.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWidgetInventory(instance, widgetInventoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetInfoFragment.sharedPreferences")
  public static void injectSharedPreferences(WidgetInfoFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetInfoFragment.widgetInventory")
  public static void injectWidgetInventory(WidgetInfoFragment instance,
      WidgetInventory widgetInventory) {
    instance.widgetInventory = widgetInventory;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetInfoFragment.context")
  public static void injectContext(WidgetInfoFragment instance, Context context) {
    instance.context = context;
  }
}
