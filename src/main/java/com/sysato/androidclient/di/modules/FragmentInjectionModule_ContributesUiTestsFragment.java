/*
 * Makes UiTestsFragment injectable by pairing it with a dedicated subcomponent, whose factory goes
 * into the class-keyed injector map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.views.UiTestsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesUiTestsFragment.UiTestsFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesUiTestsFragment {
  private FragmentInjectionModule_ContributesUiTestsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UiTestsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UiTestsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UiTestsFragmentSubcomponent extends AndroidInjector<UiTestsFragment> {
    /**
     * Factory has no methods of its own; create(instance) is inherited.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UiTestsFragment> {
    }
  }
}
