/*
 * Declares how WidgetDebugFragment is injected: a dedicated subcomponent whose factory is mapped
 * under the fragment's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.widgets.WidgetDebugFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesWidgetDebugFragment.WidgetDebugFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesWidgetDebugFragment {
  private FragmentInjectionModule_ContributesWidgetDebugFragment() {}

  /**
   * The key must be the fragment's concrete class, since lookup goes by the class of the instance
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetDebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetDebugFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector gives this interface an inject method for the fragment type.
   */
  @Subcomponent
  public interface WidgetDebugFragmentSubcomponent extends AndroidInjector<WidgetDebugFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetDebugFragment> {
    }
  }
}
