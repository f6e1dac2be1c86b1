/*
 * Registers RadarMapPreviewFragment for dagger.android member injection. The module declares a
 * subcomponent for that fragment and binds its factory into the injector-factory map under the
 * fragment's class, which is the key used when a fragment of that class is injected.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.locationoverview.radar.RadarMapPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRadarMapPreviewFragment.RadarMapPreviewFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRadarMapPreviewFragment {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries
   * declarations.
   */
  private FragmentInjectionModule_ContributesRadarMapPreviewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RadarMapPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RadarMapPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RadarMapPreviewFragmentSubcomponent extends AndroidInjector<RadarMapPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RadarMapPreviewFragment> {
    }
  }
}
