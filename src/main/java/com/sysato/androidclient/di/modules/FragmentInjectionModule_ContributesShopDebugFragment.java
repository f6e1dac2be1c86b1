/*
 * Lets ShopDebugFragment be field-injected by declaring its own subcomponent and exposing that
 * subcomponent's factory in the class-keyed injector map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.shop.ShopDebugFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesShopDebugFragment.ShopDebugFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesShopDebugFragment {
  private FragmentInjectionModule_ContributesShopDebugFragment() {}

  /**
   * Binds the factory as a map value, so the injector can build a fresh subcomponent for each
   * fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopDebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopDebugFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopDebugFragmentSubcomponent extends AndroidInjector<ShopDebugFragment> {
    /**
     * The empty interface inherits create(instance) from AndroidInjector.Factory; Dagger supplies
     * its body.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopDebugFragment> {
    }
  }
}
