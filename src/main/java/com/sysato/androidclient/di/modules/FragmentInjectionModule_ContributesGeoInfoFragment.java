/*
 * Maps GeoInfoFragment's class to its subcomponent Factory, so injecting a GeoInfoFragment goes
 * through the subcomponent declared here.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.geo.GeoInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesGeoInfoFragment.GeoInfoFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesGeoInfoFragment {
  private FragmentInjectionModule_ContributesGeoInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GeoInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeoInfoFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector supplies the inject method. The Factory creates one subcomponent for
   * the fragment instance it is given.
   */
  @Subcomponent
  public interface GeoInfoFragmentSubcomponent extends AndroidInjector<GeoInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeoInfoFragment> {}
  }
}
