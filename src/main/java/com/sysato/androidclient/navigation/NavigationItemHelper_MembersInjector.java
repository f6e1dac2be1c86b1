/*
 * Dagger members injector for NavigationItemHelper. It holds a provider of MyFavoriteBO, and on
 * each injectMembers call it takes a value from that provider and writes it into the helper's
 * package-private myFavoriteBO field.
 */
package com.sysato.androidclient.navigation;

import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class NavigationItemHelper_MembersInjector implements MembersInjector<NavigationItemHelper> {
  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public NavigationItemHelper_MembersInjector(Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  public static MembersInjector<NavigationItemHelper> create(
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new NavigationItemHelper_MembersInjector(myFavoriteBOProvider);
  }

  @Override
  public void injectMembers(NavigationItemHelper instance) {
    // The provider is asked on every call, so each injected instance gets whatever the provider
    // returns at that moment.
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.navigation.NavigationItemHelper.myFavoriteBO")
  public static void injectMyFavoriteBO(NavigationItemHelper instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }
}
