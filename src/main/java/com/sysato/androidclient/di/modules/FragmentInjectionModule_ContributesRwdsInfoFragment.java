/*
 * Registers a Dagger subcomponent that injects RwdsInfoFragment, reachable through a class-keyed
 * map of injector factories.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.dataservices.RwdsInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesRwdsInfoFragment.RwdsInfoFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRwdsInfoFragment {
  /**
   * The private constructor keeps the module uninstantiated; Dagger reads only its annotations.
   */
  private FragmentInjectionModule_ContributesRwdsInfoFragment() {}

  /**
   * The fragment's class is the map key, so lookup matches the exact runtime class, and a subclass
   * would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RwdsInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RwdsInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RwdsInfoFragmentSubcomponent extends AndroidInjector<RwdsInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RwdsInfoFragment> {
    }
  }
}
