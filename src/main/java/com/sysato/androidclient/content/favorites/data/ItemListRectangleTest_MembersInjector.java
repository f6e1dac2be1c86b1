/*
 * Injects eight dependencies into the fields of an ItemListRectangleTest that already exists,
 * instead of building one through a constructor. The injector holds one provider per field.
 * injectMembers pulls a value from each provider and passes it to the matching static inject
 * method, which does a single field assignment. The static methods can also be called alone to set
 * or replace one field. Nothing is cached here, so what a provider returns on repeated injection
 * depends on how its binding is scoped.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.SharedPreferences;

import com.sysato.androidclient.favorites.FavoriteBO;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Unlike the factories, this class has no ScopeMetadata: a members injector creates no instance
 * and only fills the fields of the one it is given.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemListRectangleTest_MembersInjector implements MembersInjector<ItemListRectangleTest> {
  // Providers are stored, not resolved, at construction, and each one is first read when
  // injectMembers runs.
  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<FavoriteBO> favoriteBOProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public ItemListRectangleTest_MembersInjector(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider, Provider<FavoriteBO> favoriteBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.favoriteBOProvider = favoriteBOProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  // Returns the MembersInjector interface rather than this concrete class, so callers depend only
  // on injectMembers.
  public static MembersInjector<ItemListRectangleTest> create(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider, Provider<FavoriteBO> favoriteBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new ItemListRectangleTest_MembersInjector(optimizelyCoreProvider, generalPreferencesProvider, sharedPreferencesProvider, locationPreferencesProvider, locationFacadeProvider, favoriteBOProvider, trackingInterfaceProvider, weatherDataUtilsProvider);
  }

  // Fields are filled in the fixed order listed, and each get() may construct or look up its
  // dependency at that point. A null instance throws NullPointerException at the first assignment,
  // after optimizelyCoreProvider.get() has already run. If any provider throws partway through,
  // the fields set earlier keep their new values and the later ones stay untouched.
  @Override
  public void injectMembers(ItemListRectangleTest instance) {
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectFavoriteBO(instance, favoriteBOProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  // The annotation records the full name of the target field. The direct assignment below needs
  // that field to be non-private, which works here because both classes share a package.
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.optimizelyCore")
  public static void injectOptimizelyCore(ItemListRectangleTest instance,
      OptimizelyCoreImpl optimizelyCore) {
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.generalPreferences")
  public static void injectGeneralPreferences(ItemListRectangleTest instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  // The SharedPreferences passed in is whatever the graph binds for that type; this method picks
  // no preferences file or mode.
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.sharedPreferences")
  public static void injectSharedPreferences(ItemListRectangleTest instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.locationPreferences")
  public static void injectLocationPreferences(ItemListRectangleTest instance,
      LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.locationFacade")
  public static void injectLocationFacade(ItemListRectangleTest instance,
      LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  // Like the other setters, it overwrites the field unconditionally, with null too if called
  // directly with null.
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.favoriteBO")
  public static void injectFavoriteBO(ItemListRectangleTest instance, FavoriteBO favoriteBO) {
    instance.favoriteBO = favoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.trackingInterface")
  public static void injectTrackingInterface(ItemListRectangleTest instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  // This is the last field injectMembers sets. When it returns normally, the seven earlier fields
  // have already been assigned.
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListRectangleTest.weatherDataUtils")
  public static void injectWeatherDataUtils(ItemListRectangleTest instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }
}
