/*
 * Assembles a LocationFacade from six dependencies: widget inventory, favorites, the system
 * LocationManager, a Context, custom location settings and location preferences. Each dependency
 * sits behind its own Provider field. get() resolves all six on every call and passes them by
 * position to AppModule.provideLocationFacade, and the static helper rejects a null result. The
 * constructor and create only store the module and the providers, so no dependency is built until
 * the first get().
 */
package com.sysato.androidclient.injection;

import android.content.Context;
import android.location.LocationManager;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.location.LocationFacade;
import com.sysato.androidclient.location.LocationPreferences;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationFacadeFactory implements Factory<LocationFacade> {
  private final AppModule module;

  private final Provider<WidgetInventory> widgetInventoryProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CustomLocationSettings> customLocationSettingsProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  /**
   * The parameter order here must match create and the static provideLocationFacade; the providers
   * are stored, not invoked.
   */
  public AppModule_ProvideLocationFacadeFactory(AppModule module,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.module = module;
    this.widgetInventoryProvider = widgetInventoryProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.contextProvider = contextProvider;
    this.customLocationSettingsProvider = customLocationSettingsProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public LocationFacade get() {
    // Providers are read left to right in the same order as the module method's parameters. With
    // six distinct types, a mismatched position does not compile. Adding a dependency means
    // updating the fields, the constructor, create, this call and the static helper together.
    return provideLocationFacade(module, widgetInventoryProvider.get(), myFavoriteBOProvider.get(), locationManagerProvider.get(), contextProvider.get(), customLocationSettingsProvider.get(), locationPreferencesProvider.get());
  }

  public static AppModule_ProvideLocationFacadeFactory create(AppModule module,
      Provider<WidgetInventory> widgetInventoryProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider,
      Provider<CustomLocationSettings> customLocationSettingsProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new AppModule_ProvideLocationFacadeFactory(module, widgetInventoryProvider, myFavoriteBOProvider, locationManagerProvider, contextProvider, customLocationSettingsProvider, locationPreferencesProvider);
  }

  public static LocationFacade provideLocationFacade(AppModule instance,
      WidgetInventory widgetInventory, MyFavoriteBO myFavoriteBO, LocationManager locationManager,
      Context context, CustomLocationSettings customLocationSettings,
      LocationPreferences locationPreferences) {
    // NullPointerException with this message replaces a null from the module, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideLocationFacade(widgetInventory, myFavoriteBO, locationManager, context, customLocationSettings, locationPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
