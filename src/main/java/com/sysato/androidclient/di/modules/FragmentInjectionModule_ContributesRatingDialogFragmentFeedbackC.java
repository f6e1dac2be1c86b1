/*
 * Registers a Dagger subcomponent that injects RatingDialogFragmentFeedback instances, so a
 * dispatching injector can find it by the fragment's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.rating.fragment.c.RatingDialogFragmentFeedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackC.RatingDialogFragmentFeedbackSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackC {
  private FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackC() {}

  /**
   * Puts the subcomponent factory into the multibound injector map under
   * RatingDialogFragmentFeedback.class. A second binding with the same class key in one component
   * makes the graph build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RatingDialogFragmentFeedback.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingDialogFragmentFeedbackSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingDialogFragmentFeedbackSubcomponent extends
      AndroidInjector<RatingDialogFragmentFeedback> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingDialogFragmentFeedback> {
    }
  }
}
