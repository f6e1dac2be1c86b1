/*
 * Declares a subcomponent that can inject a CmpDebugActivity and puts its factory into the
 * multibound map of AndroidInjector factories keyed by CmpDebugActivity.class. An injector looking
 * up that class in the map gets this factory and builds one subcomponent per activity.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.settings.advanced.dev.CmpDebugActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityInjectionModule_ContributesCmpResurfaceActivity.CmpDebugActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributesCmpResurfaceActivity {
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private ActivityInjectionModule_ContributesCmpResurfaceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CmpDebugActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CmpDebugActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CmpDebugActivitySubcomponent extends AndroidInjector<CmpDebugActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CmpDebugActivity> {}
  }
}
