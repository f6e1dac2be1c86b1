/*
 * Builds DeepLinkResolverFactory objects for Dagger in two stages: the Context is passed to the
 * constructor, then the favorite data source and location preferences are set through
 * DeepLinkResolverFactory_MembersInjector. Each get() asks all three providers again and builds a
 * new object, so the Singleton scope in the metadata is not applied by this class.
 */
package com.sysato.androidclient.deeplink.resolver;

import android.content.Context;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkResolverFactory_Factory implements Factory<DeepLinkResolverFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  public DeepLinkResolverFactory_Factory(Provider<Context> contextProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public DeepLinkResolverFactory get() {
    // The object has to exist before the member injections below can write into it, so the
    // constructor cannot rely on the favorite data source or location preferences being set yet.
    DeepLinkResolverFactory instance = newInstance(contextProvider.get());
    DeepLinkResolverFactory_MembersInjector.injectFavoriteDataSource(instance, favoriteDataSourceProvider.get());
    DeepLinkResolverFactory_MembersInjector.injectLocationPreferences(instance, locationPreferencesProvider.get());
    return instance;
  }

  public static DeepLinkResolverFactory_Factory create(Provider<Context> contextProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new DeepLinkResolverFactory_Factory(contextProvider, favoriteDataSourceProvider, locationPreferencesProvider);
  }

  // This helper runs only the constructor, so the object it returns has no favorite data source or
  // location preferences set.
  public static DeepLinkResolverFactory newInstance(Context context) {
    return new DeepLinkResolverFactory(context);
  }
}
