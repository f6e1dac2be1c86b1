/*
 * Registers a Dagger Android subcomponent for PollenDetailsFragment. Its factory is added to the
 * map of AndroidInjector factories keyed by class, so injecting that fragment resolves to this
 * subcomponent.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentInjectionModule_ContributesPollenDetailsFragment.PollenDetailsFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributesPollenDetailsFragment {
  private FragmentInjectionModule_ContributesPollenDetailsFragment() {}

  /**
   * The key and the subcomponent's type argument must name the same fragment class, or the lookup
   * would find no entry for it.
   */
  @Binds
  @IntoMap
  @ClassKey(PollenDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollenDetailsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no bindings of its own, so it only injects PollenDetailsFragment from
   * its parent's graph.
   */
  @Subcomponent
  public interface PollenDetailsFragmentSubcomponent extends AndroidInjector<PollenDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollenDetailsFragment> {
    }
  }
}
