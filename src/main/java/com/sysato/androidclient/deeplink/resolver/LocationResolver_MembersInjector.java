/*
 * Fills the favoriteBO field of a LocationResolver: injectMembers asks the single stored provider
 * for a value on each call and hands it to the static setter, which other code can also call
 * directly.
 */
package com.sysato.androidclient.deeplink.resolver;

import com.sysato.androidclient.favorites.FavoriteBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationResolver_MembersInjector implements MembersInjector<LocationResolver> {
  private final Provider<FavoriteBO> favoriteBOProvider;

  public LocationResolver_MembersInjector(Provider<FavoriteBO> favoriteBOProvider) {
    this.favoriteBOProvider = favoriteBOProvider;
  }

  public static MembersInjector<LocationResolver> create(Provider<FavoriteBO> favoriteBOProvider) {
    return new LocationResolver_MembersInjector(favoriteBOProvider);
  }

  @Override
  public void injectMembers(LocationResolver instance) {
    // The provider's result is stored as it is, with no null check here; a provider that throws
    // leaves the field untouched.
    injectFavoriteBO(instance, favoriteBOProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.deeplink.resolver.LocationResolver.favoriteBO")
  public static void injectFavoriteBO(LocationResolver instance, FavoriteBO favoriteBO) {
    instance.favoriteBO = favoriteBO;
  }
}
