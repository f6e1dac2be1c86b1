/*
 * Makes RadarPreferenceFragment injectable through dagger.android by putting its subcomponent
 * factory into the multibound map of injector factories, keyed by the fragment class. A fragment
 * of that class asking to be injected gets a subcomponent created from that factory, which fills
 * its fields.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.RadarPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRadarPreferenceFragment.RadarPreferenceFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRadarPreferenceFragment {
  private FragmentInjectionModule_ContributesRadarPreferenceFragment() {
  }

  /**
   * The abstract binding is never called. The map key must be the exact fragment class, because
   * lookups use the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(RadarPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RadarPreferenceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RadarPreferenceFragmentSubcomponent extends AndroidInjector<RadarPreferenceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RadarPreferenceFragment> {
    }
  }
}
