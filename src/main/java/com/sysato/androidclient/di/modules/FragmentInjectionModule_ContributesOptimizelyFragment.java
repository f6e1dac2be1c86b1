/*
 * Registers OptimizelyFragment for injection by binding the Factory of its subcomponent into the
 * map keyed by fragment class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.boarding.debug.OptimizelyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesOptimizelyFragment.OptimizelyFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesOptimizelyFragment {
  private FragmentInjectionModule_ContributesOptimizelyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OptimizelyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptimizelyFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OptimizelyFragmentSubcomponent extends AndroidInjector<OptimizelyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizelyFragment> {}
  }
}
