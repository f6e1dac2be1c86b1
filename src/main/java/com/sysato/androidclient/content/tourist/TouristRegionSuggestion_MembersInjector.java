/*
 * Fills the TouristRegionBO field of a TouristRegionSuggestion from a provider. injectMembers asks
 * the provider for a value on each call and writes it through the static helper, which callers can
 * also use directly when they already hold a value.
 */
package com.sysato.androidclient.content.tourist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TouristRegionSuggestion_MembersInjector implements MembersInjector<TouristRegionSuggestion> {
  private final Provider<TouristRegionFavoriteBO> touristRegionFavoriteBOProvider;

  public TouristRegionSuggestion_MembersInjector(
      Provider<TouristRegionFavoriteBO> touristRegionFavoriteBOProvider) {
    this.touristRegionFavoriteBOProvider = touristRegionFavoriteBOProvider;
  }

  public static MembersInjector<TouristRegionSuggestion> create(
      Provider<TouristRegionFavoriteBO> touristRegionFavoriteBOProvider) {
    return new TouristRegionSuggestion_MembersInjector(touristRegionFavoriteBOProvider);
  }

  @Override
  public void injectMembers(TouristRegionSuggestion instance) {
    injectTouristRegionFavoriteBO(instance, touristRegionFavoriteBOProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.tourist.TouristRegionSuggestion.touristRegionFavoriteBO")
  public static void injectTouristRegionFavoriteBO(TouristRegionSuggestion instance,
      TouristRegionFavoriteBO touristRegionFavoriteBO) {
    // The direct field write works because the field is package-private and this class is in the
    // same package; it replaces any earlier value.
    instance.touristRegionFavoriteBO = touristRegionFavoriteBO;
  }
}
