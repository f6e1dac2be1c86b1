/*
 * Fills the injected fields of an AdvertisementDebugFragment from three providers held since
 * construction. Each injectMembers call runs get() on every provider and hands the results to
 * static setters. The ad controller and location cache go through PageFragment_MembersInjector,
 * and the session preferences go through this class's own setter. Whether the same instances come
 * back on each call depends on how the providers are scoped.
 */
package com.sysato.androidclient.ads.debug;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.session.AppSessionPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisementDebugFragment_MembersInjector implements MembersInjector<AdvertisementDebugFragment> {
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public AdvertisementDebugFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  public static MembersInjector<AdvertisementDebugFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new AdvertisementDebugFragment_MembersInjector(adControllerProvider, locationCacheProvider, appSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(AdvertisementDebugFragment instance) {
    // The two inherited fields are filled first through the parent's injector, then the field
    // declared on this fragment; no setter reads another injected value, so the order carries no
    // dependency.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
  }

  // Assigns the field directly with no null check, so the field must be visible to this package
  // and a null argument is stored as is.
  @InjectedFieldSignature("com.sysato.androidclient.ads.debug.AdvertisementDebugFragment.appSessionPreferences")
  public static void injectAppSessionPreferences(AdvertisementDebugFragment instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }
}
