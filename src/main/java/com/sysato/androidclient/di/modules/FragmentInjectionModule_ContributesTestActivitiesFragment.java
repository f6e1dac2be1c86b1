/*
 * Gives TestActivitiesFragment its own injection subcomponent and exposes the subcomponent's
 * factory in a map keyed by fragment class. The dispatching injector uses that map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.settings.advanced.TestActivitiesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesTestActivitiesFragment.TestActivitiesFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesTestActivitiesFragment {
  private FragmentInjectionModule_ContributesTestActivitiesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TestActivitiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestActivitiesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TestActivitiesFragmentSubcomponent extends AndroidInjector<TestActivitiesFragment> {
    /**
     * inject(instance) comes from AndroidInjector and fills the fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestActivitiesFragment> {
    }
  }
}
