/*
 * Fills the three injected fields of a TestLocationsFragment from providers. The ad controller and
 * location cache are set through PageFragment_MembersInjector's static setters, then myFavoriteBO
 * through this class's own setter. The constructor and create only store the providers; nothing is
 * fetched until injectMembers runs.
 */
package com.sysato.androidclient.debug;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.location.LocationCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TestLocationsFragment_MembersInjector implements MembersInjector<TestLocationsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its values again.
   */
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public TestLocationsFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider, Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  public static MembersInjector<TestLocationsFragment> create(
      Provider<AdController> adControllerProvider, Provider<LocationCache> locationCacheProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    // Builds the same injector as the public constructor, with the providers in the same order.
    return new TestLocationsFragment_MembersInjector(adControllerProvider, locationCacheProvider, myFavoriteBOProvider);
  }

  @Override
  public void injectMembers(TestLocationsFragment instance) {
    // The fields declared on the parent page fragment are set first through that class's injector,
    // then the field declared on this class.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.debug.TestLocationsFragment.myFavoriteBO")
  public static void injectMyFavoriteBO(TestLocationsFragment instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }
}
