/*
 * Sets the two dependency fields of a WrappedItemList from stored Dagger Providers. The
 * constructor and create only keep the providers. injectMembers then resolves each one with get()
 * and writes it through the matching static setter, first myFavoriteBO and then
 * generalPreferences.
 */
package com.sysato.androidclient.content.favorites.data.impl;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.utils.GeneralPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WrappedItemList_MembersInjector implements MembersInjector<WrappedItemList> {
  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  public WrappedItemList_MembersInjector(Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  public static MembersInjector<WrappedItemList> create(
      Provider<MyFavoriteBO> myFavoriteBOProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new WrappedItemList_MembersInjector(myFavoriteBOProvider, generalPreferencesProvider);
  }

  /**
   * If the first get() throws, generalPreferences stays unset. Calling this again replaces both
   * fields with new get() results.
   */
  @Override
  public void injectMembers(WrappedItemList instance) {
    injectMyFavoriteBO(instance, myFavoriteBOProvider.get());
    injectGeneralPreferences(instance, generalPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemList.myFavoriteBO")
  public static void injectMyFavoriteBO(WrappedItemList instance, MyFavoriteBO myFavoriteBO) {
    instance.myFavoriteBO = myFavoriteBO;
  }

  /**
   * Assigns directly to WrappedItemList's field, which is reachable because both classes share
   * this package; a null argument is stored as is.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.favorites.data.impl.WrappedItemList.generalPreferences")
  public static void injectGeneralPreferences(WrappedItemList instance,
      GeneralPreferences generalPreferences) {
    instance.generalPreferences = generalPreferences;
  }
}
