/*
 * Registers field injection for AnalyticsConfigActivity. The nested subcomponent's Factory is
 * bound into a map keyed by the activity's class. When an AnalyticsConfigActivity instance arrives
 * for injection, that key selects this Factory, which builds a subcomponent to inject it.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.testing.AnalyticsConfigActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityInjectionModule_ContributesAnalyticsConfigActivity.AnalyticsConfigActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributesAnalyticsConfigActivity {
  /**
   * The private constructor means the class only carries binding declarations and is never
   * instantiated.
   */
  private ActivityInjectionModule_ContributesAnalyticsConfigActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnalyticsConfigActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnalyticsConfigActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AnalyticsConfigActivitySubcomponent extends AndroidInjector<AnalyticsConfigActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalyticsConfigActivity> {}
  }
}
