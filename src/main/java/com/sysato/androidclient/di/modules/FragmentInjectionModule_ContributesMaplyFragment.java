/*
 * Registers a MaplyFragment injector with dagger.android. The bound method puts the subcomponent's
 * factory into the multibound map of AndroidInjector.Factory keyed by MaplyFragment.class, where a
 * dispatching injector looks it up by the fragment's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.maplysupport.MaplyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentInjectionModule_ContributesMaplyFragment.MaplyFragmentSubcomponent.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class FragmentInjectionModule_ContributesMaplyFragment {
  // The constructor is private because the module carries only abstract bindings and is never
  // instantiated.
  private FragmentInjectionModule_ContributesMaplyFragment() {
  }

  @Binds
  @ClassKey(MaplyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MaplyFragmentSubcomponent.Factory builder);

  // This declares no modules of its own, so it relies on bindings inherited from its parent
  // component.
  @Subcomponent
  public interface MaplyFragmentSubcomponent extends AndroidInjector<MaplyFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MaplyFragment> {
    }
  }
}
