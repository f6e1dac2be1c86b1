/*
 * Wires TestLocationsFragment into class-keyed fragment injection by declaring a subcomponent and
 * mapping the fragment class to its factory.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.debug.TestLocationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesTestLocationsFragment.TestLocationsFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesTestLocationsFragment {
  private FragmentInjectionModule_ContributesTestLocationsFragment() {}

  /**
   * Dagger takes the map key from the annotation, not from the method name. The method itself has
   * no body and is never run.
   */
  @Binds
  @IntoMap
  @ClassKey(TestLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestLocationsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can use any binding of the component that installs this module.
   */
  @Subcomponent
  public interface TestLocationsFragmentSubcomponent extends AndroidInjector<TestLocationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestLocationsFragment> {
    }
  }
}
