/*
 * Dagger members injector that fills the @Inject fields of WidgetDebugFragment. It holds one
 * provider per field, and injectMembers pulls one value from each and assigns them in a fixed
 * order. The ad controller and location cache go first, through PageFragment_MembersInjector's
 * static setters. The fragment's own location observer, custom location settings and context
 * follow, through the static setters in this class.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WidgetDebugFragment_MembersInjector implements MembersInjector<WidgetDebugFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<CustomLocationSettings> customLocationSettingsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public WidgetDebugFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<Context> contextProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.customLocationSettingsProvider = customLocationSettingsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * result typed as a MembersInjector.
   */
  public static MembersInjector<WidgetDebugFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<LocationObserver> locationObserverProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<Context> contextProvider) {
    return new WidgetDebugFragment_MembersInjector(adControllerProvider, locationCacheProvider, locationObserverProvider, customLocationSettingsProvider, contextProvider);
  }

  @Override
  public void injectMembers(WidgetDebugFragment instance) {
    // Each injectMembers call asks every provider again, so a second call on the same fragment may
    // assign new instances unless a provider hands back a shared one.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectLocationObserver(instance, locationObserverProvider.get());
    injectCustomLocationSettings(instance, customLocationSettingsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These static per-field setters write the package-visible fields directly; the annotation
   * records the fully qualified field that each one fills.
   */
  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetDebugFragment.locationObserver")
  public static void injectLocationObserver(WidgetDebugFragment instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetDebugFragment.customLocationSettings")
  public static void injectCustomLocationSettings(WidgetDebugFragment instance,
      CustomLocationSettings customLocationSettings) {
    instance.customLocationSettings = customLocationSettings;
  }

  @InjectedFieldSignature("com.sysato.androidclient.widgets.WidgetDebugFragment.context")
  public static void injectContext(WidgetDebugFragment instance, Context context) {
    instance.context = context;
  }
}
