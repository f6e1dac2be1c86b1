/*
 * Registers WidgetTestActivity for injection. The map entry keyed by its class points at the
 * nested subcomponent Factory, which creates the injector for an instance.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.debug.WidgetTestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityInjectionModule_ContributesWidgetTestActivity.WidgetTestActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributesWidgetTestActivity {
  private ActivityInjectionModule_ContributesWidgetTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetTestActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WidgetTestActivitySubcomponent extends AndroidInjector<WidgetTestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetTestActivity> {}
  }
}
