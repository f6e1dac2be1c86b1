/*
 * Fills the shopScreenViewModelFactory field of a ShopComposeFragment that was created elsewhere.
 * create builds the injector around one provider; injectMembers takes a
 * ViewModelFactory<ShopScreenViewModel> from it and hands it to the static setter, which assigns
 * the field. The fragment must be injected before it uses that factory to obtain its view model.
 */
package com.sysato.androidclient.shop;

import com.sysato.androidclient.shop.pur.ShopScreenViewModel;
import com.sysato.base.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopComposeFragment_MembersInjector implements MembersInjector<ShopComposeFragment> {
  /**
   * Read once per injectMembers call; injecting the same fragment twice replaces the earlier
   * factory with the provider's next result.
   */
  private final Provider<ViewModelFactory<ShopScreenViewModel>> shopScreenViewModelFactoryProvider;

  public ShopComposeFragment_MembersInjector(
      Provider<ViewModelFactory<ShopScreenViewModel>> shopScreenViewModelFactoryProvider) {
    this.shopScreenViewModelFactoryProvider = shopScreenViewModelFactoryProvider;
  }

  public static MembersInjector<ShopComposeFragment> create(
      Provider<ViewModelFactory<ShopScreenViewModel>> shopScreenViewModelFactoryProvider) {
    return new ShopComposeFragment_MembersInjector(shopScreenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopComposeFragment instance) {
    // The static setter is also usable on its own when the caller already holds a factory and has
    // no injector.
    injectShopScreenViewModelFactory(instance, shopScreenViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopComposeFragment.shopScreenViewModelFactory")
  public static void injectShopScreenViewModelFactory(ShopComposeFragment instance,
      ViewModelFactory<ShopScreenViewModel> shopScreenViewModelFactory) {
    // Writing the field from outside the fragment means it cannot be private in
    // ShopComposeFragment.
    instance.shopScreenViewModelFactory = shopScreenViewModelFactory;
  }
}
