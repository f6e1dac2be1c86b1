/*
 * Fills a WarningLocationsSettingsFragment with its ad controller, favorites repository and push
 * controller. The ad controller goes through SettingsFragmentInjector, and the other two are
 * written directly to the fragment's package-private fields.
 */
package com.sysato.androidclient.push;

import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.settings.SettingsFragmentInjector;
import com.sysato.androidclient.favorites.FavoriteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningLocationsSettingsFragment_MembersInjector implements MembersInjector<WarningLocationsSettingsFragment> {
  /**
   * Each provider is read once per injectMembers call.
   */
  private final Provider<AdController> adControllerProvider;

  private final Provider<FavoriteRepository> myFavoriteBOProvider;

  private final Provider<PushController> pushControllerProvider;

  public WarningLocationsSettingsFragment_MembersInjector(Provider<AdController> adControllerProvider, Provider<FavoriteRepository> myFavoriteBOProvider, Provider<PushController> pushControllerProvider) {
    this.adControllerProvider = adControllerProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<WarningLocationsSettingsFragment> create(Provider<AdController> adControllerProvider, Provider<FavoriteRepository> myFavoriteBOProvider, Provider<PushController> pushControllerProvider) {
    return new WarningLocationsSettingsFragment_MembersInjector(adControllerProvider, myFavoriteBOProvider, pushControllerProvider);
  }

  @Override
  public void injectMembers(WarningLocationsSettingsFragment instance) {
    // Sets the inherited settings-fragment member first, then the two fields declared on this
    // fragment.
    SettingsFragmentInjector.injectAdController(instance, adControllerProvider.get());
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectMyFavoriteBO(WarningLocationsSettingsFragment instance, FavoriteRepository myFavoriteBO) {
    // A direct field write, which works only because this injector shares the fragment's package.
    instance.myFavoriteBO = myFavoriteBO;
  }

  public static void injectPushController(WarningLocationsSettingsFragment instance, PushController pushController) {
    // The fragment relies on this value in onStop, so injection must happen before the screen
    // stops.
    instance.pushController = pushController;
  }
}
