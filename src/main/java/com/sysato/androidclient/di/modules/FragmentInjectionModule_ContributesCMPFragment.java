/*
 * Registers a subcomponent factory that performs member injection for CMPFragment, placed in the
 * map of Android injector factories under CMPFragment's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.boarding.optinboarding.pur.CMPFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentInjectionModule_ContributesCMPFragment.CMPFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesCMPFragment {
  /**
   * The class serves only as a module declaration and is never instantiated.
   */
  private FragmentInjectionModule_ContributesCMPFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CMPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CMPFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent's factory is the one bound above; it injects one CMPFragment instance.
   */
  @Subcomponent
  public interface CMPFragmentSubcomponent extends AndroidInjector<CMPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CMPFragment> {}
  }
}
