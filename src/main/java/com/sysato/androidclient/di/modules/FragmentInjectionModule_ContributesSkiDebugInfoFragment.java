/*
 * Declares the injection subcomponent for SkiDebugInfoFragment and publishes its factory in the
 * injector map keyed by that fragment class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.snow.debug.SkiDebugInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesSkiDebugInfoFragment.SkiDebugInfoFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesSkiDebugInfoFragment {
  private FragmentInjectionModule_ContributesSkiDebugInfoFragment() {}

  /**
   * The map key ties this factory to SkiDebugInfoFragment.class. Adding another module with the
   * same key to one component breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(SkiDebugInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkiDebugInfoFragmentSubcomponent.Factory builder);

  /**
   * Each instance of this subcomponent injects exactly one fragment passed to its factory.
   */
  @Subcomponent
  public interface SkiDebugInfoFragmentSubcomponent extends AndroidInjector<SkiDebugInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkiDebugInfoFragment> {
    }
  }
}
