/*
 * Registers the RatingAppStoreDialogFragment from the rating.fragment.c package. Its class key
 * points at the nested subcomponent Factory, which builds the injector for that fragment.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.rating.fragment.c.RatingAppStoreDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentInjectionModule_ContributesRatingAppStoreDialogFragmentC.RatingAppStoreDialogFragmentSubcomponent.class
)
public abstract class FragmentInjectionModule_ContributesRatingAppStoreDialogFragmentC {
  private FragmentInjectionModule_ContributesRatingAppStoreDialogFragmentC() {}

  /**
   * The key is the class imported from package c. A same-named class in another package would be a
   * separate key and would need its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(RatingAppStoreDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RatingAppStoreDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RatingAppStoreDialogFragmentSubcomponent extends AndroidInjector<RatingAppStoreDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingAppStoreDialogFragment> {}
  }
}
