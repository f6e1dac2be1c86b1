/*
 * Registers ConsentTestFragment for injection by mapping its class to the Factory of the
 * subcomponent declared below.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.privacy.ConsentTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesConsentTestFragment.ConsentTestFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesConsentTestFragment {
  private FragmentInjectionModule_ContributesConsentTestFragment() {}

  /**
   * The map key is ConsentTestFragment.class itself, so only instances of exactly that class
   * resolve to this Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsentTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsentTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConsentTestFragmentSubcomponent extends AndroidInjector<ConsentTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentTestFragment> {}
  }
}
