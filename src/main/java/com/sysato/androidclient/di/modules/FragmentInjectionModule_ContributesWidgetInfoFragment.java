/*
 * Provides field injection for WidgetInfoFragment through its own subcomponent, whose factory is
 * registered under the fragment's class in the injector map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.WidgetInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesWidgetInfoFragment.WidgetInfoFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesWidgetInfoFragment {
  private FragmentInjectionModule_ContributesWidgetInfoFragment() {}

  /**
   * The method has no body; Dagger adds the factory to the map under WidgetInfoFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WidgetInfoFragmentSubcomponent extends AndroidInjector<WidgetInfoFragment> {
    /**
     * The factory's create(instance) is inherited and yields a subcomponent bound to that one
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetInfoFragment> {
    }
  }
}
