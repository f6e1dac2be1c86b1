/*
 * Registers a Dagger-Android injector for PollenAdvertisementTestActivity by declaring a
 * subcomponent for it and binding that subcomponent's factory into the class-keyed map of injector
 * factories; code that injects the activity finds its factory through that map.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectionModule_ContributesPollenAdvertisementTestActivity.PollenAdvertisementTestActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributesPollenAdvertisementTestActivity {
  private ActivityInjectionModule_ContributesPollenAdvertisementTestActivity() {
  }

  /**
   * Without this entry, a lookup for PollenAdvertisementTestActivity's class finds no factory in
   * the map. A duplicate entry under the same class key fails the map binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PollenAdvertisementTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollenAdvertisementTestActivitySubcomponent.Factory builder);

  /**
   * The subcomponent's injector does nothing beyond member injection of this one activity type.
   */
  @Subcomponent
  public interface PollenAdvertisementTestActivitySubcomponent extends AndroidInjector<PollenAdvertisementTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollenAdvertisementTestActivity> {
    }
  }
}
