/*
 * Binds the subcomponent Factory for the RatingDialogFragment in package rating.fragment.c into
 * the class-keyed injector map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.rating.fragment.c.RatingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRatingDialogFragmentC.RatingDialogFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRatingDialogFragmentC {
  private FragmentInjectionModule_ContributesRatingDialogFragmentC() {}

  /**
   * The package-b RatingDialogFragment has its own entry. Because the keys are distinct classes,
   * each fragment gets the injector for its own type.
   */
  @Binds
  @IntoMap
  @ClassKey(RatingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingDialogFragmentSubcomponent extends AndroidInjector<RatingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingDialogFragment> {}
  }
}
