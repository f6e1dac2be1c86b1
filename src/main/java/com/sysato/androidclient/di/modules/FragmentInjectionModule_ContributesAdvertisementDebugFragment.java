/*
 * Lets AdvertisementDebugFragment be injected. A subcomponent Factory is bound into the
 * class-keyed map of injector factories, so that a fragment of this exact class selects it.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.ads.debug.AdvertisementDebugFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesAdvertisementDebugFragment.AdvertisementDebugFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesAdvertisementDebugFragment {
  private FragmentInjectionModule_ContributesAdvertisementDebugFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AdvertisementDebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdvertisementDebugFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits inject from AndroidInjector<AdvertisementDebugFragment>. Its nested
   * Factory takes the fragment instance and builds the subcomponent used to fill its fields.
   */
  @Subcomponent
  public interface AdvertisementDebugFragmentSubcomponent extends AndroidInjector<AdvertisementDebugFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvertisementDebugFragment> {}
  }
}
