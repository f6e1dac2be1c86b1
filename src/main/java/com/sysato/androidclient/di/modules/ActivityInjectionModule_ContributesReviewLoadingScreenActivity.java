/*
 * Registers a Dagger Android subcomponent for ReviewLoadingScreenActivity. The subcomponent's
 * factory is bound into the map of AndroidInjector factories under the activity's class, so
 * injecting that activity looks up this subcomponent by class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.review.loadingscreen.ReviewLoadingScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityInjectionModule_ContributesReviewLoadingScreenActivity.ReviewLoadingScreenActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributesReviewLoadingScreenActivity {
  /**
   * A private constructor stops instances from being created, because Dagger only needs the
   * abstract binding.
   */
  private ActivityInjectionModule_ContributesReviewLoadingScreenActivity() {}

  /**
   * The ClassKey must name the same activity as the subcomponent, because the map entry is looked
   * up by the class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewLoadingScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewLoadingScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReviewLoadingScreenActivitySubcomponent extends
      AndroidInjector<ReviewLoadingScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewLoadingScreenActivity> {
    }
  }
}
