/*
 * Fills eight dependency fields of an ItemList from Dagger Providers. The constructor and the
 * static create factory only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider in declaration order and hands each result to a
 * static setter for one field. Those setters write straight into ItemList's fields, so the fields
 * must be non-private and non-final. The setters are public and static, so a caller can also
 * replace a single field without running the rest.
 */
package com.sysato.androidclient.content.favorites.data;

import android.content.SharedPreferences;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.GeneralPreferences;
import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ItemList_MembersInjector implements MembersInjector<ItemList> {
  /**
   * The provider is kept, not its value, so each injectMembers call asks again through get();
   * whether that returns the same object each time depends on how the binding is scoped.
   */
  private final Provider<OptimizelyCoreImpl> optimizelyCoreProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  /**
   * The providers are stored with no null check, so a null provider only fails, with a
   * NullPointerException, when injectMembers reaches its get() call.
   */
  public ItemList_MembersInjector(Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface;
   * it adds no behaviour of its own.
   */
  public static MembersInjector<ItemList> create(
      Provider<OptimizelyCoreImpl> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new ItemList_MembersInjector(optimizelyCoreProvider, generalPreferencesProvider, sharedPreferencesProvider, locationPreferencesProvider, locationFacadeProvider, myFavoriteBOProvider, trackingInterfaceProvider, weatherDataUtilsProvider);
  }

  /**
   * Each get() runs just before its own field is written, so order decides what a failure leaves
   * behind. If the fourth call, locationPreferencesProvider.get(), throws, the first three fields
   * are already set and the last five stay untouched. A second call overwrites all eight fields
   * with new get() results.
   */
  @Override
  public void injectMembers(ItemList instance) {
    // With a null instance the argument get() is still evaluated first, and only then does the
    // assignment inside the setter throw NullPointerException, so the first provider is resolved
    // before the failure.
    injectOptimizelyCore(instance, optimizelyCoreProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
  }

  /**
   * The annotation string spells out the fully qualified path of the field this setter writes, so
   * renaming the field means changing this string together with the setter.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.optimizelyCore")
  public static void injectOptimizelyCore(ItemList instance, OptimizelyCoreImpl optimizelyCore) {
    // A plain field write with no check: passing null stores null and clears the dependency.
    instance.optimizelyCore = optimizelyCore;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.generalPreferences")
  public static void injectGeneralPreferences(ItemList instance, GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.sharedPreferences")
  public static void injectSharedPreferences(ItemList instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.locationPreferences")
  public static void injectLocationPreferences(ItemList instance, LocationPreferences locationPreferences) {
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.locationFacade")
  public static void injectLocationFacade(ItemList instance, LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.myFavoriteBO")
  public static void injectMyFavoriteBO(ItemList instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.trackingInterface")
  public static void injectTrackingInterface(ItemList instance, TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemList.weatherDataUtils")
  public static void injectWeatherDataUtils(ItemList instance, WeatherDataUtils weatherDataUtils) {
    // This field is written last, so it stays unset whenever any of the seven earlier get() calls
    // throws.
    instance.weatherDataUtils = weatherDataUtils;
  }
}
