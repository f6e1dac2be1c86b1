/*
 * Dagger members injector that fills the fields of a GeoInfoFragment. It holds one provider per
 * dependency, and injectMembers asks each provider for a value on every injection. It first sets
 * the two fields declared in the page fragment base, through that base's injector, and then the
 * three fields declared on GeoInfoFragment itself. The static inject methods each assign a single
 * field directly, so other injectors can call them the way this one calls
 * PageFragment_MembersInjector.
 */
package com.sysato.androidclient.geo;

import android.content.Context;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoInfoFragment_MembersInjector implements MembersInjector<GeoInfoFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<AppConfigController> appConfigControllerProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  public GeoInfoFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.appConfigControllerProvider = appConfigControllerProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GeoInfoFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<AppConfigController> appConfigControllerProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider) {
    // Factory equivalent to the constructor; the providers are only stored here and are not
    // queried until injectMembers runs.
    return new GeoInfoFragment_MembersInjector(adControllerProvider, locationCacheProvider, appConfigControllerProvider, locationObserverProvider, contextProvider);
  }

  @Override
  public void injectMembers(GeoInfoFragment instance) {
    // Base-class fields are set before this class's own fields; each get call may build a new
    // instance or return a shared one, depending on how the dependency is bound.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectAppConfigController(instance, appConfigControllerProvider.get());
    injectLocationObserver(instance, locationObserverProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; that field must stay non-private and
   * in this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.sysato.androidclient.geo.GeoInfoFragment.appConfigController")
  public static void injectAppConfigController(GeoInfoFragment instance,
      AppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.geo.GeoInfoFragment.locationObserver")
  public static void injectLocationObserver(GeoInfoFragment instance,
      LocationObserver locationObserver) {
    instance.locationObserver = locationObserver;
  }

  @InjectedFieldSignature("com.sysato.androidclient.geo.GeoInfoFragment.context")
  public static void injectContext(GeoInfoFragment instance, Context context) {
    instance.context = context;
  }
}
