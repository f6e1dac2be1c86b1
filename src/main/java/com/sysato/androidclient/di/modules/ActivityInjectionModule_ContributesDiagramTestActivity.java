/*
 * Makes DiagramTestActivity injectable by binding its subcomponent Factory into the map of
 * injector factories, under the activity's class as key.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.debug.DiagramTestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityInjectionModule_ContributesDiagramTestActivity.DiagramTestActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributesDiagramTestActivity {
  private ActivityInjectionModule_ContributesDiagramTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DiagramTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiagramTestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DiagramTestActivitySubcomponent extends AndroidInjector<DiagramTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiagramTestActivity> {}
  }
}
