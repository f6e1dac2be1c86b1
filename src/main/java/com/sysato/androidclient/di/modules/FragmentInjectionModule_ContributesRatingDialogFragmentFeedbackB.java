/*
 * Registers RatingDialogFragmentFeedback from package rating.fragment.b for injection. Its class
 * is mapped to the Factory of the subcomponent declared below.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.rating.fragment.b.RatingDialogFragmentFeedback;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackB.RatingDialogFragmentFeedbackSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackB {
  private FragmentInjectionModule_ContributesRatingDialogFragmentFeedbackB() {}

  @Binds
  @IntoMap
  @ClassKey(RatingDialogFragmentFeedback.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingDialogFragmentFeedbackSubcomponent.Factory builder);

  /**
   * The subcomponent's Factory receives the feedback fragment instance and returns an
   * AndroidInjector whose inject method fills that fragment's fields.
   */
  @Subcomponent
  public interface RatingDialogFragmentFeedbackSubcomponent extends AndroidInjector<RatingDialogFragmentFeedback> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingDialogFragmentFeedback> {}
  }
}
