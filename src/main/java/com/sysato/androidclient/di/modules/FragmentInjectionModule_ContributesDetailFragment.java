/*
 * Dagger-android module that maps the DetailFragment class to the factory of a subcomponent that
 * injects that fragment, making the injector available by class lookup. The abstract bind method
 * supplies the map entry, and the private constructor stops instantiation.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.netatmo.detail.DetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentInjectionModule_ContributesDetailFragment.DetailFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesDetailFragment {
  private FragmentInjectionModule_ContributesDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailFragment> {}
  }
}
