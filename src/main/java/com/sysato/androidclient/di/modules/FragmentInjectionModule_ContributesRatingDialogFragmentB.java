/*
 * Makes the RatingDialogFragment from package rating.fragment.b injectable by binding its
 * subcomponent Factory under that class as map key.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.rating.fragment.b.RatingDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRatingDialogFragmentB.RatingDialogFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRatingDialogFragmentB {
  private FragmentInjectionModule_ContributesRatingDialogFragmentB() {}

  /**
   * The package-c RatingDialogFragment is also bound elsewhere. The two classes are different
   * keys, so their entries do not collide.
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
