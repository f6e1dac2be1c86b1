/*
 * Dagger members injector that fills eight injectable fields of a MaplyFragment from providers
 * supplied at construction. Each injectMembers call asks every provider for a value once, in a
 * fixed order, and passes it to a static setter. The first two values go through
 * PageFragment_MembersInjector's setters and the other six through this class's own setters, which
 * assign the fields directly. The injector keeps no state beyond the providers, so one instance
 * can inject any number of fragments.
 */
package com.sysato.androidclient.content.maply_support;

import android.content.SharedPreferences;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.content.locationoverview.radar.RadarPreviewSettings;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MaplyFragment_MembersInjector implements MembersInjector<MaplyFragment> {
  /**
   * Providers are stored rather than values, so get() runs at each injection; whether repeated
   * calls return the same object depends on how each binding is scoped.
   */
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<MaplyPreferences> maplyPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<RadarPreviewSettings> radarSettingsProvider;

  /**
   * Providers are stored exactly as passed, with no null checks, so a null provider only fails
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public MaplyFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<RadarPreviewSettings> radarSettingsProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.maplyPreferencesProvider = maplyPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.radarSettingsProvider = radarSettingsProvider;
  }

  /**
   * Static entry point for building the injector; its argument order must match the constructor's
   * because the values are forwarded positionally.
   */
  public static MembersInjector<MaplyFragment> create(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<MaplyPreferences> maplyPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<RadarPreviewSettings> radarSettingsProvider) {
    return new MaplyFragment_MembersInjector(adControllerProvider, locationCacheProvider, sharedPreferencesProvider, locationFacadeProvider, myFavoriteBOProvider, maplyPreferencesProvider, trackingInterfaceProvider, radarSettingsProvider);
  }

  /**
   * Fields are set one after another, so if a provider's get() throws, the fields before it stay
   * set and the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(MaplyFragment instance) {
    // Ad controller and location cache are written through PageFragment_MembersInjector's setters,
    // so changes to how those two are injected belong in that class.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectMaplyPreferences(instance, maplyPreferencesProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectRadarSettings(instance, radarSettingsProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the setter is public and static so it can
   * be called without an injector instance.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.sharedPreferences")
  public static void injectSharedPreferences(MaplyFragment instance,
      SharedPreferences sharedPreferences) {
    // Plain field assignment in the same package: the value is stored as given, including null,
    // and any earlier value is overwritten.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.locationFacade")
  public static void injectLocationFacade(MaplyFragment instance, LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.myFavoriteBO")
  public static void injectMyFavoriteBO(MaplyFragment instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.maplyPreferences")
  public static void injectMaplyPreferences(MaplyFragment instance,
      MaplyPreferences maplyPreferences) {
    instance.maplyPreferences = maplyPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.trackingInterface")
  public static void injectTrackingInterface(MaplyFragment instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.maply_support.MaplyFragment.radarSettings")
  public static void injectRadarSettings(MaplyFragment instance,
      RadarPreviewSettings radarSettings) {
    instance.radarSettings = radarSettings;
  }
}
