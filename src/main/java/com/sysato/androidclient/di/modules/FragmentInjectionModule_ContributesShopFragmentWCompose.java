/*
 * Registers a subcomponent that injects ShopComposeFragment. Its factory is bound into a
 * class-keyed map that dagger.android's dispatching injector reads when the fragment requests
 * injection.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.shop.ShopComposeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {
        FragmentInjectionModule_ContributesShopFragmentWCompose.ShopComposeFragmentSubcomponent.class,
    }
)
public abstract class FragmentInjectionModule_ContributesShopFragmentWCompose {

    private FragmentInjectionModule_ContributesShopFragmentWCompose() {}

    // Keyed by ShopComposeFragment.class, so only that exact class finds this factory; a subclass
    // would need its own map entry.
    @Binds
    @IntoMap
    @ClassKey(ShopComposeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ShopComposeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ShopComposeFragmentSubcomponent
            extends AndroidInjector<ShopComposeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopComposeFragment> {
        }
    }

}
