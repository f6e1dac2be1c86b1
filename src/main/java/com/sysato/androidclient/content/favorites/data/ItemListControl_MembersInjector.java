/*
 * Fills the nine dependency fields of an ItemListControl from javax.inject providers during
 * Dagger's members-injection step. The constructor or create stores one provider per field.
 * injectMembers later pulls a value from each provider and passes it to a matching static setter,
 * which writes the field directly. Nothing is resolved until injectMembers runs, so the providers
 * can be built before the objects they supply exist. The static setters can also be called one at
 * a time to set a single field on an existing instance.
 */
package com.sysato.androidclient.content.favorites.data;

import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ItemListControl_MembersInjector implements MembersInjector<ItemListControl> {
  // Providers are kept instead of values, so every injectMembers call asks each one again; whether
  // that yields a shared object or a new one depends on how the provider is bound.
  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  // Only stores the nine providers; no get() is called here, so a provider that cannot yet supply
  // its object does not fail at construction.
  public ItemListControl_MembersInjector(Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  // Static entry point that builds the injector; it adds nothing beyond the constructor and takes
  // the providers in the same order.
  public static MembersInjector<ItemListControl> create(
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<WeatherDataUtils> weatherDataUtilsProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new ItemListControl_MembersInjector(locationPreferencesProvider, locationFacadeProvider, deviceLocationServiceProvider, favoriteDataSourceProvider, favoriteRepositoryProvider, trackingInterfaceProvider, weatherDataUtilsProvider, locationPermissionManagerProvider, generalPreferencesProvider);
  }

  @Override
  public void injectMembers(ItemListControl instance) {
    // This is the first object requested, so a failure in this provider leaves every field unset.
    injectLocationPreferences(instance, locationPreferencesProvider.get());
    injectLocationFacade(instance, locationFacadeProvider.get());
    injectDeviceLocationService(instance, deviceLocationServiceProvider.get());
    injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectTrackingInterface(instance, trackingInterfaceProvider.get());
    injectWeatherDataUtils(instance, weatherDataUtilsProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
  }

  // The annotation names the exact field this setter writes. The field is assigned directly, so it
  // must stay non-private and visible to this package; renaming it or making it private breaks
  // this class.
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.locationPreferences")
  public static void injectLocationPreferences(ItemListControl instance,
      LocationPreferences locationPreferences) {
    // There is no null check, here or in any setter below: a null argument is stored as given.
    instance.locationPreferences = locationPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.locationFacade")
  public static void injectLocationFacade(ItemListControl instance, LocationFacade locationFacade) {
    instance.locationFacade = locationFacade;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.deviceLocationService")
  public static void injectDeviceLocationService(ItemListControl instance,
      DeviceLocationService deviceLocationService) {
    instance.deviceLocationService = deviceLocationService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.favoriteDataSource")
  public static void injectFavoriteDataSource(ItemListControl instance,
      FavoriteDataSource favoriteDataSource) {
    instance.favoriteDataSource = favoriteDataSource;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.favoriteRepository")
  public static void injectFavoriteRepository(ItemListControl instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.trackingInterface")
  public static void injectTrackingInterface(ItemListControl instance,
      TrackingInterface trackingInterface) {
    instance.trackingInterface = trackingInterface;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.weatherDataUtils")
  public static void injectWeatherDataUtils(ItemListControl instance,
      WeatherDataUtils weatherDataUtils) {
    instance.weatherDataUtils = weatherDataUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.locationPermissionManager")
  public static void injectLocationPermissionManager(ItemListControl instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.ItemListControl.generalPreferences")
  public static void injectGeneralPreferences(ItemListControl instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }
}
