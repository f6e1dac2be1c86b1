/*
 * Registers a Dagger-Android injector for PollenPushTestActivity: the nested subcomponent injects
 * the activity, and its factory is bound into the class-keyed injector-factory map, so that
 * injection code can look the factory up by the activity's class.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.impl.PollenPushTestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityInjectionModule_ContributesPollenPushTestActivity.PollenPushTestActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributesPollenPushTestActivity {
  private ActivityInjectionModule_ContributesPollenPushTestActivity() {
  }

  /**
   * The class key must match the activity type of the factory, or the map would hand out an
   * injector for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(PollenPushTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PollenPushTestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PollenPushTestActivitySubcomponent extends AndroidInjector<PollenPushTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PollenPushTestActivity> {
    }
  }
}
