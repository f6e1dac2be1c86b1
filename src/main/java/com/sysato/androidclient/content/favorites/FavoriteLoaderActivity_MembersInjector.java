/*
 * Fills the dependency fields of a FavoriteLoaderActivity from four providers. The constructor, or
 * create, stores the providers. Each injectMembers call then asks every provider for one value and
 * writes it into the instance. Tracking and session go through LoaderActivity_MembersInjector's
 * helpers, and the favorite data source and location service go through this class's own static
 * setters, which can also be called alone to set a single field.
 */
package com.sysato.androidclient.content.favorites;

import com.sysato.androidclient.content.LoaderActivity_MembersInjector;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.service.location.LocationApiService;
import com.sysato.shared.session.AppSessionManager;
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
    "rawtypes"
})
public final class FavoriteLoaderActivity_MembersInjector implements MembersInjector<FavoriteLoaderActivity> {
  // Each field holds a provider rather than a value, so every injectMembers call gets its values
  // from get(). Whether those values are new or shared objects depends on each provider's scope.
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocationApiService> locationApiServiceProvider;

  public FavoriteLoaderActivity_MembersInjector(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationApiService> locationApiServiceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.locationApiServiceProvider = locationApiServiceProvider;
  }

  // Does the same as the constructor but hands the result back typed as the MembersInjector
  // interface.
  public static MembersInjector<FavoriteLoaderActivity> create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationApiService> locationApiServiceProvider) {
    return new FavoriteLoaderActivity_MembersInjector(trackingInterfaceProvider, appSessionManagerProvider, favoriteDataSourceProvider, locationApiServiceProvider);
  }

  @Override
  public void injectMembers(FavoriteLoaderActivity instance) {
    // Writes happen in this order: tracking, session, data source, location service. If a provider
    // throws, injection stops there and the later fields stay unset.
    LoaderActivity_MembersInjector.injectTrackingInterface(instance, trackingInterfaceProvider.get());
    LoaderActivity_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    injectLocationApiService(instance, locationApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoriteLoaderActivity.favoriteDataSource")
  public static void injectFavoriteDataSource(FavoriteLoaderActivity instance,
      FavoriteDataSource favoriteDataSource) {
    // Plain field assignment, so this field of FavoriteLoaderActivity must be visible to this
    // package. A null argument is stored as it is.
    instance.favoriteDataSource = favoriteDataSource;
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.FavoriteLoaderActivity.locationApiService")
  public static void injectLocationApiService(FavoriteLoaderActivity instance,
      LocationApiService locationApiService) {
    // Works the same way as the setter above, and the annotation names the exact field it writes.
    instance.locationApiService = locationApiService;
  }
}
