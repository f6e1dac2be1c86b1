/*
 * Registers a Dagger Android subcomponent for ABTestPageFragment. Its factory goes into the
 * AndroidInjector factory map under the fragment's class, so injecting that fragment looks up this
 * subcomponent by class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.optimizely.ABTestPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributesABTestPageFragment.ABTestPageFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributesABTestPageFragment {
  private FragmentInjectionModule_ContributesABTestPageFragment() {}

  /**
   * The ClassKey must match the subcomponent's fragment type, because lookup uses the class of the
   * fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ABTestPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ABTestPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ABTestPageFragmentSubcomponent extends AndroidInjector<ABTestPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ABTestPageFragment> {
    }
  }
}
