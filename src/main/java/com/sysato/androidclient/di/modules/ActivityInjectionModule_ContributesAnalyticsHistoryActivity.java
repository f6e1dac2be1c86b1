/*
 * Adds AnalyticsHistoryActivity to the class-keyed map of injector factories. The subcomponent
 * declared below supplies the factory that the map entry points to.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.testing.AnalyticsHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityInjectionModule_ContributesAnalyticsHistoryActivity.AnalyticsHistoryActivitySubcomponent.class
)
public abstract class ActivityInjectionModule_ContributesAnalyticsHistoryActivity {
  private ActivityInjectionModule_ContributesAnalyticsHistoryActivity() {}

  /**
   * The lookup uses the instance's exact runtime class. A subclass of AnalyticsHistoryActivity
   * therefore needs its own entry and would not match this one.
   */
  @Binds
  @IntoMap
  @ClassKey(AnalyticsHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnalyticsHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AnalyticsHistoryActivitySubcomponent extends AndroidInjector<AnalyticsHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalyticsHistoryActivity> {}
  }
}
